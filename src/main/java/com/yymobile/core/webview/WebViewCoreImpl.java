/*
 * Keeps the JS modules added for web pages in a copy-on-write list, so readers can iterate while
 * other threads add. getAll returns that same list, not a copy.
 */
package com.yymobile.core.webview;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebViewCoreImpl implements IWebViewCore {

    private final List<IApiModule> modules = new CopyOnWriteArrayList<>();

    @Override
    public List<IApiModule> getAll() {
        return modules;
    }

    @Override
    public void addApiModule(IApiModule module) {
        modules.add(module);
    }
}
