package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.ICoreManagerBase;

import java.util.Map;

public class OpenCameraOrAlbumForUrl {
    // The user picks the camera (request 3011) or the album (3010); the picture reaches the page through
    // WebViewFragment's result. The binder serialises the answer.
    public Object openCameraOrAlbumForUrl(IApiModule.IJSCallback callback, Context context) {
        // Cast on the calling thread, so a context that is not an Activity throws before anything
        // is posted.
        Activity activity = (Activity) context;
        YYTaskExecutor.postToMainThread(() -> new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) ->
                        ICoreManagerBase.getCore(IPhotoComponent.class).pickPhotos(activity, 3011 - which, which == 0, 1))
                .show());
        // Result 1 is answered once the dialog is queued, before the user chooses or cancels.
        Map<String, Object> answer = JsReply.map("result", 1);
        JsReply.reply(callback, answer);
        return answer;
    }
}
