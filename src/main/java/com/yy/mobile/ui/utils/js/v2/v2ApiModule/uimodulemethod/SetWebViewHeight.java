package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetWebViewHeight {
    // The height (dp) of the act window in front.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        // Empty keys for x, y and width leave those sides as they are.
        return SetLayout.layout("SetWebViewHeight", param, true, callback, "", "", "", "height");
    }
}
