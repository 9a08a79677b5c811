package com.yymobile.core.vip;

import com.example.liveservice.LiveServer;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The signed-in user's privileges as the server keeps them; the vip info is kept until disposed or refreshed. */
public class VipController {

    /**
     * Cache of {uid, grade, isVip} for one user, guarded by the class lock.
     */
    private static Map<String, Object> myVipInfo;

    /** {uid, grade, isVip}; asks the server again when refresh is set or another user signed in. */
    public static synchronized Map<String, Object> queryMyVipInfo(boolean refresh) {
        long uid = LoginUtil.getUid();
        // A cache made for another uid is dropped, e.g. after switching accounts. Both sides box
        // to Long, so equals matches the long from getUid.
        if (refresh || myVipInfo == null || !myVipInfo.get("uid").equals(uid)) {
            int grade = LiveServer.instance().getVipGrade(uid);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", uid);
            info.put("grade", grade);
            // Any grade above 0 counts as vip, e.g. grade 3 gives true and grade 0 gives false.
            info.put("isVip", grade > 0);
            myVipInfo = info;
            MLog.info("VipController", "queryMyVipInfo %s", info);
        }
        // Returns the cached map itself, shared by all callers until the next refresh.
        return myVipInfo;
    }

    /**
     * Not cached: this and the calls below ask the server every time.
     */
    public static long getDiamonds() {
        return LiveServer.instance().getDiamonds(LoginUtil.getUid());
    }

    /** Gift id to count. */
    public static Map<Integer, Integer> queryFreeGifts() {
        return LiveServer.instance().getFreeGifts(LoginUtil.getUid());
    }

    public static boolean isCheckedIn() {
        return LiveServer.instance().isCheckedIn(LoginUtil.getUid());
    }

    public static synchronized void disposeVipController() {
        myVipInfo = null;
    }
}
