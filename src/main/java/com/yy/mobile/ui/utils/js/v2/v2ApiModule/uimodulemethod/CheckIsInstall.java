/*
 * Answers whether a package named by the page is installed, by asking the package manager for that
 * package's info.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

import java.util.Collections;

public class CheckIsInstall {
    // packageName -> {"installed": true|false}
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("CheckIsInstall", param);
        // A body that JsReply.parse cannot read answers fail.
        if (json == null) return UiCall.fail(callback);
        // The flag starts true and turns false only on NameNotFoundException, so any lookup that
        // returns counts as installed.
        boolean installed = true;
        try {
            // A missing packageName field makes optString look up the empty string.
            context.getPackageManager().getPackageInfo(json.optString("packageName"), 0);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return JsReply.reply(callback, Collections.singletonMap("installed", installed));
    }
}
