/*
 * Builds base64 thumbnails for local files the page names, or for the list it left in its web
 * cache when the call has no uris. Each path is tried as an image, then as a video.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailBase64 {
    private static final String URIS_CACHE = "android_client_uris_cache";

    // {"uris": [path or {"uri": path}]}; without uris, the files the page picked before it was made again.
    public String transmitData(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        // The cached entry replaces the whole parameter, so type is then read from the cache too.
        if (!p.has("uris")) p = JsReply.json(jsApiParam.getDataCallback().getWebCache(URIS_CACHE));
        JSONArray uris = p.optJSONArray("uris");
        List<Object> data = new ArrayList<>();
        for (int i = 0; uris != null && i < uris.length(); i++) {
            Object uri = uris.opt(i);
            // Entries may be plain paths or objects with uri, e.g. ["a.jpg", {"uri": "b.mp4"}]
            // gives a.jpg and b.mp4.
            String path = uri instanceof JSONObject ? ((JSONObject) uri).optString("uri") : String.valueOf(uri);
            JSONObject thumb = WebViewFragment.handleImgThumbnailToBase64(path);
            if (thumb == null) thumb = WebViewFragment.handleVideoThumbnailToBase64(path);
            // A path that yields no thumbnail either way is dropped instead of failing the call.
            if (thumb != null) data.add(JsReply.map("localFileName", path, "thumbnail", thumb.optString("thumbnail")));
        }
        // The reply is result 0 only when no path produced a thumbnail.
        if (data.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no thumbnails"));
        return JsReply.reply(callback, JsReply.map("result", 1, "type", p.optInt("type"), "data", data));
    }
}
