/*
 * Carries no data, so only its class distinguishes it, for example when passed to RxBus.register.
 */
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onKickOff_EventArgs {
}
