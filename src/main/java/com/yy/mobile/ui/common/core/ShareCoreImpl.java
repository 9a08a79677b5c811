/*
 * Opens the system share chooser for text, a URL or an image and reports the outcome to a JS
 * callback. share stores the callback and launches the chooser for a result under REQUEST_SHARE.
 * The host must pass its activity result to onShareResultCall, which answers the stored callback
 * once and then forgets it.
 */
package com.yy.mobile.ui.common.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.share.IShareCore;

import java.util.Collections;

public class ShareCoreImpl implements IShareCore {

    public static final int REQUEST_SHARE = 7300;

    /**
     * Holds one callback only; a second share before the first result replaces it, and the first
     * caller then never gets an answer.
     */
    private IApiModule.IJSCallback pending;

    @Override
    public void share(Activity activity, String text, String url, String image, IApiModule.IJSCallback callback) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? text : (text + " " + url).trim());
        if (!TextUtils.isEmpty(image)) send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        pending = callback;
        activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_SHARE);
    }

    @Override
    public void onShareResultCall(int requestCode, int resultCode, Intent data) {
        MLog.info("ShareCoreImpl", "onShareResultCall requestCode=%s resultCode=%s", requestCode, resultCode);
        // Results for other request codes, and any result with no stored callback, are only
        // logged.
        if (requestCode != REQUEST_SHARE || pending == null) return;
        // RESULT_OK maps to 1 and any other code to 0; the JSON map is wrapped in single quotes
        // before it is passed to invokeCallback.
        pending.invokeCallback("'" + JsonParser.toJson(Collections.singletonMap("result", resultCode == Activity.RESULT_OK ? 1 : 0)) + "'");
        pending = null;
    }
}
