/*
 * Closes the act window of the front activity through UiCall, answering OK when UiCall reports
 * success and FAIL otherwise.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CloseWeekStarWeb {
    // Closes the act window in front.
    public Object invoke(IApiModule.IJSCallback callback) {
        return UiCall.answer(callback, UiCall.closeActWindow(UiCall.current()) ? UiCall.OK : UiCall.FAIL);
    }
}
