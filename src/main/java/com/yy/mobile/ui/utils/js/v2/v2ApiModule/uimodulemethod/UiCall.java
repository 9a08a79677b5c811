package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.CoreFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/** What the page-side "ui" handlers share: their param, their answer and the page's screen. */
final class UiCall {
    /**
     * These are shared answers, and singletonMap makes them unchangeable by any handler.
     */
    static final Map<String, Integer> OK = Collections.singletonMap("result", 1);
    static final Map<String, Integer> FAIL = Collections.singletonMap("result", 0);

    static String ok(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, OK);
    }

    static String fail(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, FAIL);
    }

    /** For the handlers whose result the binder turns into JSON. */
    static Object answer(IApiModule.IJSCallback callback, Map<String, Integer> result) {
        // The callback gets the map, and the same map is returned for the binder to serialize.
        JsReply.reply(callback, result);
        return result;
    }

    /** A string array from the param's JSON array. */
    static String[] strings(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        // A missing or non-array key gives length 0, and each entry becomes its string form.
        String[] strings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < strings.length; i++) strings[i] = array.optString(i);
        return strings;
    }

    /** Shows a dialog of the dialog core on the main thread; the pressed button's index goes to the callback ("index", -1 when cancelled). */
    static String showDialog(Activity activity, IApiModule.IJSCallback callback, DialogShow show) {
        // Without a screen the handler fails at once and nothing is posted.
        if (activity == null) return fail(callback);
        IUnionDialogCore core = CoreFactory.getCore(IUnionDialogCore.class);
        YYTaskExecutor.postToMainThread(() -> {
            // show returns false when the core could not show the dialog; the callback then gets
            // result 0 instead of an index.
            if (!show.show(core, activity, index -> JsReply.reply(callback, Collections.singletonMap("index", index)))) fail(callback);
        });
        // ok skips the callback, which is kept for the index; it only says the dialog was posted.
        return ok(null);
    }

    interface DialogShow {
        boolean show(IUnionDialogCore core, Activity activity, IUnionDialogCore.OnButtonListener listener);
    }

    /** An OK/cancel dialog; the callback gets result 1 for OK, 0 for cancel. */
    static String showOkCancel(Activity activity, IApiModule.IJSCallback callback, String title, String message, String ok, String cancel) {
        // The OK/cancel listener answers with result 1 or 0, so this dialog sends no index.
        return showDialog(activity, callback, (core, a, listener) -> core.showOkCancelDialog(a, title, message, ok, cancel,
                new DialogLinkManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        ok(callback);
                    }

                    @Override
                    public void onCancel() {
                        fail(callback);
                    }
                }));
    }

    /** The resumed screen, for handlers the binder gives no page. */
    static Activity current() {
        return GlobalActivityManager.INSTANCE.getCurrentActivity();
    }

    /** The page's activity, else the resumed screen. */
    static Activity activity(Context context) {
        // Non-activity contexts, such as the application, fall back to the resumed screen.
        return context instanceof Activity ? (Activity) context : current();
    }

    /** The act window (the web dialog that WebViewFragment.attachWebDialogToActivity adds) of the activity, or null. */
    static Fragment actWindow(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        // The tag must match the one the act window is added under, or no window is found.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("web_dialog_fragment");
    }

    /** The view that holds the act window. */
    static View actWindowView(Fragment window) {
        // Null once the fragment is detached from its activity.
        return window.getActivity() == null ? null : window.getActivity().findViewById(R.id.dialog_webview_fragment);
    }

    /** Places the act window in front (px); a negative value leaves that one as it is. False when there is none. */
    static boolean layoutActWindow(int x, int y, int width, int height) {
        // Looked up on the calling thread; the window can be gone when the post runs, so the view
        // is checked for null.
        Fragment window = actWindow(current());
        if (window == null) return false;
        YYTaskExecutor.postToMainThread(() -> {
            View view = actWindowView(window);
            if (view == null) return;
            // The cast assumes the holder view has margin layout params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Zero is applied; only negative values, such as the -1 for a missing key, keep the
            // old value.
            if (x >= 0) lp.leftMargin = x;
            if (y >= 0) lp.topMargin = y;
            if (width >= 0) lp.width = width;
            if (height >= 0) lp.height = height;
            // Setting the params back requests a new layout; changing the fields alone would not
            // re-lay out the view.
            view.setLayoutParams(lp);
        });
        // true means the change was posted, not that it was applied.
        return true;
    }

    /** Removes the activity's act window; false when it has none. */
    static boolean closeActWindow(Activity activity) {
        Fragment window = actWindow(activity);
        if (window == null) return false;
        // The removal is posted, so true returns before the window is gone.
        YYTaskExecutor.postToMainThread(() -> WebViewFragment.removeWebDialog(window));
        return true;
    }
}
