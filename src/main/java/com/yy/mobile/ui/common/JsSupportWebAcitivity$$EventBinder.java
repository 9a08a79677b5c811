/*
 * Binds a JsSupportWebAcitivity to four bus events and releases them together. bindEvent takes the
 * back-mode event from PluginBus, and the feedback, password-change kick-off and close-button
 * events from the default RxBus. Each event goes to the matching method of the target, and every
 * subscription is added to one CompositeDisposable.
 */
package com.yy.mobile.ui.common;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class JsSupportWebAcitivity$$EventBinder implements EventBinder {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final JsSupportWebAcitivity t = (JsSupportWebAcitivity) target;
        // Subscriptions without observeOn run their handler on whatever thread posts the event.
        mDisposables.add(PluginBus.get().register(ISettingClient_onSetPageBackMode_EventArgs.class)
                .subscribe(e -> t.onSetPageBackMode(e)));
        mDisposables.add(RxBus.getDefault().register(ISuggestClient_onSendFeedback_EventArgs.class)
                .subscribe(e -> t.onSendFeedback(e)));
        mDisposables.add(RxBus.getDefault().register(IAuthClient_onModifyPwdKickOff_EventArgs.class)
                .subscribe(e -> t.onModifyPwdKickOff(e)));
        // Only the close-button event is moved to the main thread before it reaches the activity.
        mDisposables.add(RxBus.getDefault().register(WebCloseButtonSettingEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> t.onWebCloseButtonState(e)));
    }

    @Override
    public void unBindEvent() {
        // Unlike dispose, clear leaves the container usable, so a later bindEvent can subscribe
        // again.
        mDisposables.clear();
    }
}
