/*
 * Shake-count event with no fields; WebViewFragment$$EventBinder takes it from PluginBus and calls
 * onShakeCountEvent.
 */
package com.yy.mobile.plugin.main.events;

public class IShakeClient_onShakeCountEvent_EventArgs {
}
