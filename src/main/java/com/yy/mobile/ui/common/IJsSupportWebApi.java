package com.yy.mobile.ui.common;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/** Title-bar and page actions the JS "ui" module asks of the hosting web screen; params are JSON. */
public interface IJsSupportWebApi {
    void setNavigationBarTitle(String title);

    void hideBackBtn();

    void showBackBtn();

    /**
     * Methods that take a callback answer the JS caller through it; the title and back-button ones
     * return nothing.
     */
    void setNavigationBar(String param, IApiModule.IJSCallback callback);

    void setNavigationRightButton(String param, IApiModule.IJSCallback callback);

    void setTitleWithBackground(String param, IApiModule.IJSCallback callback);

    void onShortCutPayDialog(String param, IApiModule.IJSCallback callback);

    void setNavigationBarAppearance(String param, IApiModule.IJSCallback callback);
}
