/*
 * Answers the device module's app and system queries, each as a one-key map sent to the page's
 * callback through JsReply.reply. Version name and code come from the package lookup in
 * packageInfo and fall back to "" or 0 when that lookup fails. The other values come from Build,
 * NetworkUtils, WebViewFragment, HiidoSDK and HostStore, and are read fresh on each call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;

public class ApplicationInfo {
    public String appVersion(IApiModule.IJSCallback callback) {
        PackageInfo pi = packageInfo();
        // A failed lookup answers an empty version string instead of throwing.
        return JsReply.reply(callback, Collections.singletonMap("appVersion", pi == null ? "" : pi.versionName));
    }

    public String appBuild(IApiModule.IJSCallback callback) {
        PackageInfo pi = packageInfo();
        // versionCode is the integer build number; it is answered as 0 when the lookup fails.
        return JsReply.reply(callback, Collections.singletonMap("appBuild", pi == null ? 0 : pi.versionCode));
    }

    public String systemName(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("systemName", "Android"));
    }

    public String systemVersion(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("systemVersion", Build.VERSION.RELEASE));
    }

    // The JS bridge is only in the mobile YY (OnePiece) client.
    public String isMobileYY(IApiModule.IJSCallback callback) {
        // Answers true on every call.
        return JsReply.reply(callback, Collections.singletonMap("isMobileYY", true));
    }

    public String networkStatus(IApiModule.IJSCallback callback) {
        // Uses the application context, so the answer does not depend on the calling page.
        String name = NetworkUtils.getNetworkName(BasicConfig.getInstance().getAppContext());
        return JsReply.reply(callback, Collections.singletonMap("networkStatus", name));
    }

    public String environment(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("environment", WebViewFragment.getEnvironment()));
    }

    /**
     * Answers true on every call.
     */
    public String isMobileOnePiece(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("isMobileOnePiece", true));
    }

    public String hdid(IApiModule.IJSCallback callback) {
        // The hdid is asked of HiidoSDK with the application context each time.
        return JsReply.reply(callback, Collections.singletonMap("hdid", HiidoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext())));
    }

    public String getAppId(IApiModule.IJSCallback callback) {
        // Read from the current HostStore state on each call.
        return JsReply.reply(callback, Collections.singletonMap("appId", HostStore.INSTANCE.getState().getAppId()));
    }

    /**
     * Looks up the app's own package with flags 0. NameNotFoundException is logged and turned into
     * null, which the callers check.
     */
    private static PackageInfo packageInfo() {
        Context context = BasicConfig.getInstance().getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            MLog.error("ApplicationInfo", e);
            return null;
        }
    }
}
