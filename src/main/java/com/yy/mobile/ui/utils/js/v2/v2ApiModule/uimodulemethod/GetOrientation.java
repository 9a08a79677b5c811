/*
 * Answers "landscape" or "portrait" from the orientation in the calling context's current
 * configuration.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.res.Configuration;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Collections;

public class GetOrientation {
    public String invoke(Context context, IApiModule.IJSCallback callback) {
        // Any value other than landscape, including undefined, is answered as portrait.
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return JsReply.reply(callback, Collections.singletonMap("orientation", landscape ? "landscape" : "portrait"));
    }
}
