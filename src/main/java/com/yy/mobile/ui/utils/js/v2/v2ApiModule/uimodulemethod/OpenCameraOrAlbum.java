package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

public class OpenCameraOrAlbum {
    // The page's {"type"}: 2 the camera, 1 or 3 the album (up to "max"); the pictures reach the page through
    // WebViewFragment's result of request 6100 + type.
    public String openCameraOrAlbum(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        int type = json.optInt("type");
        // Types outside 1..3 short-circuit and start nothing. For example, type 2 asks for request
        // 6102 with the camera.
        boolean started = type >= 1 && type <= 3 && ICoreManagerBase.getCore(IPhotoComponent.class)
                .pickPhotos((Activity) context, 6100 + type, type == 2, json.optInt("max", 1));
        return JsReply.reply(callback, JsReply.map("result", started ? 1 : 0));
    }
}
