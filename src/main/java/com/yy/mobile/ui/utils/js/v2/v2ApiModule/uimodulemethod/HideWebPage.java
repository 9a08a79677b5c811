package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.support.v4.app.Fragment;
import android.view.View;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class HideWebPage {
    // Hides the act window in front and keeps its page; openActWindow shows it again.
    public Object invoke(IApiModule.IJSCallback callback) {
        Fragment window = UiCall.actWindow(UiCall.current());
        if (window == null) return UiCall.answer(callback, UiCall.FAIL);
        // The view is looked up only when this runs. If it is null by then, nothing is hidden, yet
        // OK was already answered.
        YYTaskExecutor.postToMainThread(() -> {
            View container = UiCall.actWindowView(window);
            if (container != null) container.setVisibility(View.GONE);
        });
        return UiCall.answer(callback, UiCall.OK);
    }
}
