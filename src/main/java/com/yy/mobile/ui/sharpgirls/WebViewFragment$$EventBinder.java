/*
 * Subscribes a WebViewFragment to seven bus events and releases them all in unBindEvent. JS-run
 * requests and the login-fail, login-succeed and logout events come from the default RxBus. Shake
 * start, end and count come from PluginBus. Each event is forwarded to the fragment's matching
 * handler, and every subscription goes into one CompositeDisposable.
 */
package com.yy.mobile.ui.sharpgirls;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeCountEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeEndEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeStartEvent_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.IWebViewClient_reqRunJsFun_EventArgs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class WebViewFragment$$EventBinder implements EventBinder {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final WebViewFragment t = (WebViewFragment) target;
        // This is the only subscription moved to the main thread; the others run on whatever
        // thread posts the event.
        mDisposables.add(RxBus.getDefault().register(IWebViewClient_reqRunJsFun_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> t.onReqRunJsFunction(e)));
        // Shake events come from the plug-in's own bus, so posts to RxBus.getDefault() never reach
        // these handlers.
        mDisposables.add(PluginBus.get().register(IShakeClient_onShakeStartEvent_EventArgs.class)
                .subscribe(e -> t.onShakeStartEvent(e)));
        mDisposables.add(PluginBus.get().register(IShakeClient_onShakeEndEvent_EventArgs.class)
                .subscribe(e -> t.onShakeEndEvent(e)));
        mDisposables.add(PluginBus.get().register(IShakeClient_onShakeCountEvent_EventArgs.class)
                .subscribe(e -> t.onShakeCountEvent(e)));
        mDisposables.add(RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs.class)
                .subscribe(e -> t.onLoginFail(e)));
        mDisposables.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class)
                .subscribe(e -> t.onLoginSucceed(e)));
        mDisposables.add(RxBus.getDefault().register(IAuthClient_onLogout_EventArgs.class)
                .subscribe(e -> t.onLogout(e)));
    }

    @Override
    public void unBindEvent() {
        // Handlers stay live from bindEvent until this call; calling bindEvent twice without it
        // subscribes each event twice. clear keeps the container usable, so binding again
        // afterwards works.
        mDisposables.clear();
    }
}
