/*
 * Event type with no fields; any subscriber reacts to its class alone, since it carries no data.
 */
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_requestFinishActivity_EventArgs {
}
