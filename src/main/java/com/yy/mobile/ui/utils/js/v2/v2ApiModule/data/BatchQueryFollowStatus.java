/*
 * Serves two JS calls that ask whether the signed-in user follows each uid in a list. Both share
 * query and differ only in the shape of the reply: a map keyed by uid, or a list of uid and follow
 * pairs. A failed query answers result 0 with a reason; result 1 carries the data.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.subscribe.ISubscribeCore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BatchQueryFollowStatus {
    // {"uids": [..]} -> {"status": {uid: followed}}
    public String batchQueryFollowStatus(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        Map<Long, Boolean> status = query(param);
        // The reason is picked by checking login again: if the user is logged in, the uids list is
        // taken as absent or empty.
        if (status == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", LoginUtil.isLogined() ? "missing uids" : "not logged in"));
        return JsReply.reply(callback, JsReply.map("result", 1, "status", status));
    }

    // {"uids": [..]} -> {"list": [{uid, follow}]}
    public String batchQueryFollowStatusV2(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        Map<Long, Boolean> status = query(param);
        if (status == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", LoginUtil.isLogined() ? "missing uids" : "not logged in"));
        List<Map<String, Object>> list = new ArrayList<>();
        // Order follows the map the core returns, e.g. {10:true, 20:false} becomes
        // [{uid:10,follow:true},{uid:20,follow:false}].
        for (Map.Entry<Long, Boolean> e : status.entrySet()) list.add(JsReply.map("uid", e.getKey(), "follow", e.getValue()));
        return JsReply.reply(callback, JsReply.map("result", 1, "list", list));
    }

    // null when logged out or no uids are asked
    private static Map<Long, Boolean> query(String param) {
        JSONArray array = JsReply.json(param).optJSONArray("uids");
        // Login is tested first in this condition, so a logged-out call never reaches the
        // subscribe core.
        if (!LoginUtil.isLogined() || array == null || array.length() == 0) return null;
        List<Long> uids = new ArrayList<>();
        // optLong turns an entry that is not a number into 0 instead of failing, so ["5","x"]
        // queries uids 5 and 0.
        for (int i = 0; i < array.length(); i++) uids.add(array.optLong(i));
        return ICoreManagerBase.getCore(ISubscribeCore.class).queryFollowStatus(LoginUtil.getUid(), uids);
    }
}
