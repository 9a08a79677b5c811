package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import com.yy.android.sniper.api.event.EventCompat;

/** Popup whose bus events are bound while it exists (subclasses bind in onEventBind). */
public class BasePopupComponent extends PopupComponent implements EventCompat {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy mirrors binding after super.onCreate, so events arrive
        // only between the two.
        onEventUnBind();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
