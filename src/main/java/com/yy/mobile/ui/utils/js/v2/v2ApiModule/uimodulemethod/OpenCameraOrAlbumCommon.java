package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

public class OpenCameraOrAlbumCommon {
    // The page's {"source": "camera" | "album", "max"}; the pictures reach the page through WebViewFragment's
    // result of request 2011 (camera) or 2010 (album).
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        // Any source but "camera", including a missing one, means the album.
        boolean camera = "camera".equals(json.optString("source"));
        // Not range-checked like OpenCameraOrAlbum. The cast throws unless the context is an
        // Activity.
        boolean started = ICoreManagerBase.getCore(IPhotoComponent.class)
                .pickPhotos((Activity) context, camera ? 2011 : 2010, camera, json.optInt("max", 1));
        return JsReply.reply(callback, JsReply.map("result", started ? 1 : 0));
    }
}
