/*
 * Returns the logged-in user's VIP info from VipController with result 1 added ahead of its
 * entries, or result 0 with a message when no one is logged in.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.vip.VipController;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyVipInfo {
    public String getVipInfo(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        return JsReply.reply(callback, withResult(VipController.queryMyVipInfo(false)));
    }

    /**
     * A LinkedHashMap keeps result as the first key, and because putAll runs after it, an info
     * entry named result replaces the 1.
     */
    static Map<String, Object> withResult(Map<String, Object> info) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", 1);
        map.putAll(info);
        return map;
    }
}
