/*
 * Serves the page's showDialog call. invoke parses the message, shows the dialog through the
 * host's IDataCallback on the main thread and returns an empty string at once. The answer reaches
 * the page later, through the JS callback, when a button is pressed.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/** JS module "channel": showDialog({message}) asks the user and answers '{"result":1}' (ok) or 0. */
public class ChannelModule implements IApiModule {
    private final IDataCallback dataCallback;

    public ChannelModule(IDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public String moduleName() {
        return "channel";
    }

    @Override
    public String invoke(String methodName, String param, final IJSCallback callback) {
        // Any other method name, or no host to show the dialog, is only logged; the page gets an
        // empty result and no callback.
        if (!"showDialog".equals(methodName) || dataCallback == null) {
            MLog.warn("ChannelModule", "not handled: %s", methodName);
            return "";
        }
        String message;
        try {
            // A param that is not a JSON object is shown as the message text unchanged. A JSON
            // object without message shows an empty string.
            message = new JSONObject(param).optString("message");
        } catch (Exception e) {
            message = param;
        }
        final String text = message;
        // Dialogs need the main thread, so the call is posted to the main looper whatever thread
        // invoke runs on.
        new Handler(Looper.getMainLooper()).post(() -> dataCallback.showDialog(text, new IAlertDialogCallBack() {
            @Override
            public void onPositiveButtonClicked() {
                answer(callback, 1);
            }

            @Override
            public void onNegativeButtonClicked() {
                answer(callback, 0);
            }
        }));
        return "";
    }

    private static void answer(IJSCallback callback, int result) {
        // The JSON is passed wrapped in single quotes, e.g. '{"result":1}' for ok and
        // '{"result":0}' for cancel.
        if (callback != null) callback.invokeCallback("'{\"result\":" + result + "}'");
    }

    @Override
    public void release() {
    }

    public interface IDataCallback {
        /** Calls the page function fn with params. */
        void invokeJSCallback(String fn, JSONObject params);

        void showDialog(String message, IAlertDialogCallBack callBack);
    }
}
