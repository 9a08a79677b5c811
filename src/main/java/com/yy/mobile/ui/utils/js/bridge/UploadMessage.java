/*
 * Wraps the WebView's file-chooser callback and turns the chooser activity's result into the Uri
 * array that callback expects.
 */
package com.yy.mobile.ui.utils.js.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/** A pending file chooser of the page; the chooser activity's result answers it once. */
public class UploadMessage {
    private ValueCallback<Uri[]> callback;

    public UploadMessage(ValueCallback<Uri[]> callback) {
        this.callback = callback;
    }

    /**
     * The callback is answered at most once and then dropped, so a repeated result is ignored. A
     * cancelled pick or empty data answers null, meaning no file was chosen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null) return;
        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // A multiple selection arrives as ClipData, giving one Uri per item; a single pick
            // comes as the intent's data.
            if (clip != null) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) uris[i] = clip.getItemAt(i).getUri();
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        callback.onReceiveValue(uris);
        callback = null;
    }
}
