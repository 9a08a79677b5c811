/*
 * Replies with the imid from Magnet under the key imid, with no login check and no result code.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MyImId {
    public String myImid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("imid", Magnet.INSTANCE.getImid()));
    }
}
