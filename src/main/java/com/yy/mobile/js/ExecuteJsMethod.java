/*
 * Callback that runs with an Activity, handed to JsMethodDelegate.executeJsMethod.
 */
package com.yy.mobile.js;

import android.app.Activity;

public interface ExecuteJsMethod {
    void onExecuteJsMethod(Activity activity);
}
