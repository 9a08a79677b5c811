package com.yymobile.core.share;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface IShareCore {

    /** The Android share sheet with the text, url and image (any may be empty); the result goes to callback. */
    void share(Activity activity, String text, String url, String image, IApiModule.IJSCallback callback);

    /**
     * Same arguments as Activity.onActivityResult.
     */
    void onShareResultCall(int requestCode, int resultCode, Intent data);
}
