/*
 * Event with no fields that JsSupportWebAcitivity$$EventBinder takes from the default RxBus and
 * passes to onSendFeedback.
 */
package com.yy.mobile.plugin.main.events;

public class ISuggestClient_onSendFeedback_EventArgs {
}
