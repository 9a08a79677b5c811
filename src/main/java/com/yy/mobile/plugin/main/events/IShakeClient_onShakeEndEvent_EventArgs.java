/*
 * Shake-end event with no fields; WebViewFragment$$EventBinder takes it from PluginBus and calls
 * onShakeEndEvent.
 */
package com.yy.mobile.plugin.main.events;

public class IShakeClient_onShakeEndEvent_EventArgs {
}
