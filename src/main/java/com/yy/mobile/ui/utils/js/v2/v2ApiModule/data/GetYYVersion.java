/*
 * Replies with the app's versionName, looked up in the package manager under the app's own package
 * name.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;

public class GetYYVersion {
    public String getYYVersion(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // Starts empty so that a failed lookup, after it is logged, still replies with a version
        // key holding an empty string.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MLog.error("GetYYVersion", e);
        }
        return JsReply.reply(callback, Collections.singletonMap("version", version));
    }
}
