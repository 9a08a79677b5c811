package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.util.log.MLog;

/** Opens in-app URIs through the router; a URI that no route serves is logged by the router. */
public class NavRestHandler {

    /**
     * The handler keeps no state, so one shared instance serves all callers.
     */
    private static final NavRestHandler INSTANCE = new NavRestHandler();

    public static NavRestHandler getInstance() {
        return INSTANCE;
    }

    public void handleNavString(Activity activity, String uriString) {
        handleNavString(activity, uriString, null);
    }

    public void handleNav(Activity activity, Uri uri) {
        handleNav(activity, uri, null);
    }

    public void handleNavString(Activity activity, String uriString, Object others) {
        // Null and empty strings stop here with a warning; a blank one passes and trims to empty.
        if (TextUtils.isEmpty(uriString)) {
            MLog.warn("NavRestHandler", "empty uri");
            return;
        }
        // Trimmed so surrounding whitespace does not become part of the parsed URI.
        handleNav(activity, Uri.parse(uriString.trim()), others);
    }

    // others (the caller's extra data) is not used by any route yet.
    public void handleNav(Activity activity, Uri uri, Object others) {
        MLog.info("NavRestHandler", "handleNav %s", uri);
        ARouter.getInstance().build(uri).navigation(activity);
    }
}
