/*
 * Finishes the front activity when it is a JsSupportWebAcitivity, and answers FAIL for any other
 * screen.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;

import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class CloseWebPage {
    // Closes the web page screen in front.
    public Object invoke(IApiModule.IJSCallback callback) {
        Activity activity = UiCall.current();
        // A null current activity also fails the instanceof test.
        if (!(activity instanceof JsSupportWebAcitivity)) return UiCall.answer(callback, UiCall.FAIL);
        // finish is posted to the main thread, so OK is answered before the screen closes.
        YYTaskExecutor.postToMainThread(activity::finish);
        return UiCall.answer(callback, UiCall.OK);
    }
}
