/*
 * Reads login state and uid from Magnet.INSTANCE afresh on each call, with no caching; the token
 * is read only when the Observable is subscribed, and the login dialog opens only from an
 * Activity.
 */
package com.yy.mobile.bizmodel.login;

import android.app.Activity;
import android.content.Context;

import com.teldafen.mobile.magnet.southpole.LoginDialog;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.bizmodel.accesstoken.OauthToken;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Observable;

/** Login state of the sign-in service (Magnet). */
public class LoginUtil {

    public static boolean isLogined() {
        return Magnet.INSTANCE.isLogined();
    }

    public static long getUid() {
        return Magnet.INSTANCE.getUid();
    }

    public static void showLoginDialog(Context context) {
        // Null and non-Activity contexts are logged and ignored, since a dialog needs an Activity
        // window.
        if (!(context instanceof Activity)) {
            MLog.warn("LoginUtil", "showLoginDialog needs an activity: %s", context);
            return;
        }
        new LoginDialog(context).show();
    }

    /** The web token of the signed-in user; empty when there is none. */
    public static Observable<OauthToken> getUnionToken() {
        // The callable runs on each subscription, on the subscriber's scheduler, not when
        // getUnionToken() is called.
        return Observable.fromCallable(() -> {
            String token = Magnet.INSTANCE.getWebToken();
            return new OauthToken(token == null ? "" : token);
        });
    }
}
