/*
 * Asks the page's UI delegate, cast to UIDelegateExtend, to close the web dialog holding the page,
 * then answers OK.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CloseWebDialog {
    // Removes the web dialog that holds the calling page.
    public Object invoke(UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        ((UIDelegateExtend) jsApiParam.getUIDelegate()).delegateCloseWebDialog();
        return UiCall.answer(callback, UiCall.OK);
    }
}
