/*
 * Reads and writes a per-account flag, kept as an int under one key in the account preferences of
 * the current uid.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.pref.AccountPref;

import org.json.JSONObject;

/** Whether the user's chicken game record is shown (kept per user; shown by default). */
public class ChickenRecordShow {
    private static final String KEY = "chicken_record_show";

    public String getChickenRecordShow(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // A missing key reads as 1, so a user who never chose sees true.
        return JsReply.reply(callback, JsReply.map("show", AccountPref.instance(LoginUtil.getUid()).getInt(KEY, 1) == 1));
    }

    // {"show"}
    public String setChickenRecordShow(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        // has() is needed because optBoolean would turn an absent show into false and hide the
        // record.
        if (!p.has("show")) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing show"));
        // Stored as 1 or 0 so the getter's == 1 test and its default of 1 stay consistent.
        AccountPref.instance(LoginUtil.getUid()).putInt(KEY, p.optBoolean("show") ? 1 : 0);
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
