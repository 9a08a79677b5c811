package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnCloseTaskWebDialog {
    // The task page runs in the act window in front.
    public String invoke(IApiModule.IJSCallback callback) {
        // The answer follows closeActWindow's boolean: true gives OK, false gives fail.
        return UiCall.closeActWindow(UiCall.current()) ? UiCall.ok(callback) : UiCall.fail(callback);
    }
}
