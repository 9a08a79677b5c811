/*
 * Opens a web popup that a page asks for. Gson, through JsonParser, turns the page's JSON into a
 * WebViewPopupParam, and the popup core shows it over the calling Activity. The page gets {result:
 * 1} when the core returns a popup and {result: 0} otherwise.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.webview.popup.IWebViewPopupCore;
import com.yymobile.core.webview.popup.WebViewPopupParam;

import java.util.Collections;

// The page's JSON has WebViewPopupParam's fields: url, cancelable, dimAlpha, backGroundColor,
// backGroundAlpha, portrait/landscape {width, height, sizeType, horizontalGravity, verticalGravity}
// and titleBarParam {withTitleBar, titleText, titleTextColor, titleTextSize, titleBarType}.
public class WebViewPopupApiModule {
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        // The raw parameters are logged before parsing, so the log keeps even input that fails to
        // parse.
        MLog.info("WebViewPopupApiModule", "showWebPopupWindow: %s", param);
        WebViewPopupParam popupParam = JsonParser.parseJsonObject(param, WebViewPopupParam.class);
        // The checks short-circuit: a parse failure (JsonParser logs it and returns null) or a
        // non-Activity context skips the core, and a null from showWebPopup also counts as not
        // shown.
        boolean shown = popupParam != null && context instanceof Activity
                && CoreFactory.getCore(IWebViewPopupCore.class).showWebPopup((Activity) context, popupParam, null) != null;
        return JsReply.reply(callback, Collections.singletonMap("result", shown ? 1 : 0));
    }
}
