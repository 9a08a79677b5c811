package com.yy.mobile.util.javascript;

import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

/** The object a page sees as AndroidJSInterfaceV2: dispatches its calls to the API modules by name. */
public class JavaScriptInterface {
    private final WebView webView;
    /**
     * One module per name; adding a module under a taken name replaces the old one.
     */
    private final Map<String, IApiModule> modules = new ConcurrentHashMap<>();

    public JavaScriptInterface(WebView webView) {
        this.webView = webView;
    }

    public void addApiModule(IApiModule module) {
        if (module != null && module.moduleName() != null) modules.put(module.moduleName(), module);
    }

    public void removeApiModule(String moduleName) {
        if (moduleName != null) modules.remove(moduleName);
    }

    public void release() {
        // Each module is released before the map is cleared, since afterwards none can be reached.
        for (IApiModule module : modules.values()) module.release();
        modules.clear();
    }

    // A WebView calls this on its own background thread; the handlers touch the page's views and
    // fragments, so the call runs on the main thread and this thread waits for its answer.
    @JavascriptInterface
    public String invoke(String module, String name, String parameters, String callback) {
        // Already on the main thread, the call runs directly; posting and then waiting would block
        // the very thread that must run it.
        if (Looper.myLooper() == Looper.getMainLooper()) return dispatch(module, name, parameters, callback);
        FutureTask<String> call = new FutureTask<>(() -> dispatch(module, name, parameters, callback));
        YYTaskExecutor.postToMainThread(call);
        try {
            // Blocks the page's JS thread until the main thread has run the call.
            return call.get();
        } catch (Exception e) {
            MLog.error("JavaScriptInterface", "%s.%s failed: %s", module, name, e);
            // Any failure reaches the page as an empty string, including one thrown by the module,
            // which get() wraps.
            return "";
        }
    }

    private String dispatch(String module, String name, String parameters, String callback) {
        IApiModule apiModule = module == null ? null : modules.get(module);
        if (apiModule == null) {
            MLog.warn("JavaScriptInterface", "no module %s for %s", module, name);
            return "";
        }
        // An empty callback name means the page wants no callback, so the module gets null.
        return apiModule.invoke(name, parameters, TextUtils.isEmpty(callback) ? null : new JsCallback(callback));
    }

    /** Runs {@code <callback>(<result>)} in the page, on the WebView's thread. */
    private class JsCallback implements IApiModule.IJSCallback {
        private final String function;

        JsCallback(String function) {
            this.function = function;
        }

        @Override
        public void invokeCallback(String result) {
            // The result goes into the script as-is, so it must already be a JS expression such as
            // quoted JSON. Null calls the function with no argument.
            final String script = function + "(" + (result == null ? "" : result) + ")";
            // evaluateJavascript must run on the WebView's thread, and invokeCallback may come
            // from any thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }
}
