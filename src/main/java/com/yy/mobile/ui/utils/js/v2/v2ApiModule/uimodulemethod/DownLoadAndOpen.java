/*
 * Starts a file download for a page: the body is parsed into DownLoadFileInfo and passed to the
 * page's UI delegate on the main thread.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.download.DownLoadFileInfo;

public class DownLoadAndOpen {
    // url, fileName: the page's download (IDownLoadCore), opened from its notification when done
    public Object invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        DownLoadFileInfo info = JsonParser.parseJsonObject(param, DownLoadFileInfo.class);
        // A body that does not parse or has no url is refused before anything is posted.
        if (info == null || TextUtils.isEmpty(info.url)) return UiCall.answer(callback, UiCall.FAIL);
        YYTaskExecutor.postToMainThread(() -> jsApiParam.getUIDelegate().delegateDownLoadFile(info));
        // OK means only that the request was queued; the download's outcome is not reported here.
        return UiCall.answer(callback, UiCall.OK);
    }
}
