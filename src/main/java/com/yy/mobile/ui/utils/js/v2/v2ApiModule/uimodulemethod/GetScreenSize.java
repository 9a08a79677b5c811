package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.util.DisplayMetrics;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.HashMap;
import java.util.Map;

public class GetScreenSize {
    public String invoke(Context context, IApiModule.IJSCallback callback) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Map<String, Integer> map = new HashMap<>();
        // Width and height in dp, rounded to the nearest integer; e.g. 1080 px at density 3.0
        // gives 360.
        map.put("width", Math.round(dm.widthPixels / dm.density));
        map.put("height", Math.round(dm.heightPixels / dm.density));
        return JsReply.reply(callback, map);
    }
}
