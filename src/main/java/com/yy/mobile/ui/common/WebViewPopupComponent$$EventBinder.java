/*
 * Subscribes a WebViewPopupComponent to kick-off events on the default RxBus and calls its
 * onKickOff on the posting thread, since no scheduler is set. unBindEvent clears the subscription
 * and keeps the container reusable for a later bindEvent.
 */
package com.yy.mobile.ui.common;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;

import io.reactivex.disposables.CompositeDisposable;

public class WebViewPopupComponent$$EventBinder implements EventBinder {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final WebViewPopupComponent t = (WebViewPopupComponent) target;
        mDisposables.add(RxBus.getDefault().register(IAuthClient_onKickOff_EventArgs.class)
                .subscribe(e -> t.onKickOff(e)));
    }

    @Override
    public void unBindEvent() {
        mDisposables.clear();
    }
}
