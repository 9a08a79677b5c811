package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsReply {
    // The JSON answer as the page reads it (quoted), also handed to the callback when there is one.
    public static String reply(IApiModule.IJSCallback callback, Object result) {
        // Wrapped in single quotes; e.g. {"result":1} becomes '{"result":1}'. The callback and the
        // return value carry the same text.
        String r = "'" + JsonParser.toJson(result) + "'";
        // A null callback means the page reads only the return value.
        if (callback != null) callback.invokeCallback(r);
        return r;
    }

    // The page's JSON param; null (logged under the caller's tag) when it is missing or bad.
    public static JSONObject parse(Object tag, String param) {
        try {
            // Any exception, including one for a null param, is caught, so callers only need to
            // check for null.
            return new JSONObject(param);
        } catch (Exception e) {
            MLog.error(tag, "bad param %s: %s", param, e);
            return null;
        }
    }

    // The page's JSON param; empty when it is missing or bad.
    public static JSONObject json(String param) {
        JSONObject json = parse("JsReply", param);
        // Callers can read with opt* defaults without a null check.
        return json == null ? new JSONObject() : json;
    }

    // An answer map from keys and values in turn, e.g. map("result", 1, "uid", uid).
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Pairs go in argument order, and the LinkedHashMap keeps that order in the JSON. A
        // trailing key without a value is dropped. A key that is not a String throws on the cast.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // For a page that needs a user: shows the login dialog (on the page's activity, else the current one).
    public static Map<String, Object> loggedOut(Context context) {
        // A context that is not an Activity cannot host the dialog, so the current activity is
        // used instead.
        Context c = context instanceof Activity ? context : GlobalActivityManager.INSTANCE.getCurrentActivity();
        // Posted to the main thread. The result-0 answer returns without waiting for the dialog.
        YYTaskExecutor.postToMainThread(() -> LoginUtil.showLoginDialog(c));
        return map("result", 0, "message", "not logged in");
    }
}
