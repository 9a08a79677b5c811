/*
 * Marker event for a logout that carries no fields, so subscribers react to its class alone.
 */
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLogout_EventArgs {
}
