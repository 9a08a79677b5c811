/*
 * Answers the page with the display's full size in pixels as {width, height}.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ScreenWidthHeight {
    // The whole screen in px, system bars included (getScreenSizePX gives the app's area).
    public String invoke(Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // getRealMetrics fills this object in place. For example, a 1080x2340 panel reports width
        // 1080 and height 2340 even while bars are showing.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return JsReply.reply(callback, JsReply.map("width", dm.widthPixels, "height", dm.heightPixels));
    }
}
