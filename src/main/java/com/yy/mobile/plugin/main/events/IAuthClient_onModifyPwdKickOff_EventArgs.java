/*
 * Event type with no fields; JsSupportWebAcitivity$$EventBinder takes it from the default RxBus
 * and calls onModifyPwdKickOff.
 */
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onModifyPwdKickOff_EventArgs {
}
