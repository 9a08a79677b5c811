/*
 * Shows an OK/cancel confirmation with built-in texts on the resumed screen. It takes no param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ShowApplyTreasureDialog {
    public String invoke(IApiModule.IJSCallback callback) {
        return UiCall.showOkCancel(UiCall.current(), callback, "提示", "确定申请宝箱吗？", "申请", "取消");
    }
}
