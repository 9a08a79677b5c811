package com.yy.mobile.ui.sharpgirls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.yy.mobile.util.log.MLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class WebViewUtils {

    /** JSON array of {"thumbnail": base64 JPEG of about 96 px, "localFileName": path}; unreadable files are skipped. */
    public static String handleImageToBase64JsonStr(String[] paths) {
        JSONArray array = new JSONArray();
        for (String path : paths) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 96);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                MLog.warn("WebViewUtils", "cannot decode %s", path);
                continue;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            bitmap.recycle();
            try {
                JSONObject item = new JSONObject();
                item.put("thumbnail", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                item.put("localFileName", path);
                array.put(item);
            } catch (JSONException e) {
                MLog.error("WebViewUtils", e);
            }
        }
        return array.toString();
    }
}
