/*
 * Immutable payload for a page back-mode setting, carrying three strings fixed at construction:
 * the real home URL, the back mode and the last layer URL. JsSupportWebAcitivity$$EventBinder
 * receives it from PluginBus, not from the default RxBus, and passes it to the activity's
 * onSetPageBackMode.
 */
package com.yy.mobile.plugin.main.events;

public class ISettingClient_onSetPageBackMode_EventArgs {

    private final String realHomeUrl;
    private final String backMode;
    private final String lastLayerUrl;

    public ISettingClient_onSetPageBackMode_EventArgs(String realHomeUrl, String backMode, String lastLayerUrl) {
        this.realHomeUrl = realHomeUrl;
        this.backMode = backMode;
        this.lastLayerUrl = lastLayerUrl;
    }

    public String getRealHomeUrl() {
        return realHomeUrl;
    }

    public String getBackMode() {
        return backMode;
    }

    public String getLastLayerUrl() {
        return lastLayerUrl;
    }
}
