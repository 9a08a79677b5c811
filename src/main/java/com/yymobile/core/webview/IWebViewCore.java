package com.yymobile.core.webview;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

public interface IWebViewCore {

    /** Extra JS modules that other plug-ins add to every web page. */
    List<IApiModule> getAll();

    /**
     * Appends, so the same module added twice appears twice.
     */
    void addApiModule(IApiModule module);
}
