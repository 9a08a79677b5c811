/*
 * Answers the SIM operator code and the operator name from the system TelephonyManager, each in a
 * one-key map. The manager is fetched from the application context on each call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Collections;

public class Carrier {
    public String carrier(IApiModule.IJSCallback callback) {
        // getSimOperator returns the MCC and MNC as one digit string, which may be empty when no
        // SIM is ready.
        return JsReply.reply(callback, Collections.singletonMap("carrier", telephony().getSimOperator()));
    }

    public String carrierName(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("carrierName", telephony().getSimOperatorName()));
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
