/*
 * Shake-start event with no fields; WebViewFragment$$EventBinder takes it from PluginBus and calls
 * onShakeStartEvent.
 */
package com.yy.mobile.plugin.main.events;

public class IShakeClient_onShakeStartEvent_EventArgs {
}
