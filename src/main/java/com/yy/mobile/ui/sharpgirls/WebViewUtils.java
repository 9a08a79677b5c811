package com.yy.mobile.ui.sharpgirls;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewUtils {

    /** JSON array of WebViewFragment.handleImgThumbnailToBase64 for each path; unreadable files are skipped. */
    public static String handleImageToBase64JsonStr(String[] paths) {
        JSONArray array = new JSONArray();
        for (String path : paths) {
            JSONObject item = WebViewFragment.handleImgThumbnailToBase64(path);
            // Null items are dropped, so array positions need not match paths; an empty paths
            // array gives "[]".
            if (item != null) array.put(item);
        }
        return array.toString();
    }
}
