package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.SpdtFlavor;
import com.teldafen.mobile.spdt.annotation.MEIPAI;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Collections;

public class MeipaiInterface {
    // The Meipai client id: the app id of the MEIPAI build, empty in the other builds.
    public String mpClientId(IApiModule.IJSCallback callback) {
        SpdtFlavor flavor = Spdt.currentFlavor();
        // Decided by the flavor's type at run time. Other builds answer an empty string, never
        // null.
        return JsReply.reply(callback, Collections.singletonMap("mpClientId", flavor instanceof MEIPAI ? flavor.getAppid() : ""));
    }
}
