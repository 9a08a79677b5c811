package com.yymobile.core.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

public class DownLoadCoreImpl implements IDownLoadCore {

    // The system download manager keeps the list; its completed-download notification opens the file.
    // position (a place in that list, -1 for the end) has no meaning for it.
    @Override
    public void addFileToDownLoadList(DownLoadFileInfo info, int position) {
        Uri uri = Uri.parse(info.url);
        String name = TextUtils.isEmpty(info.fileName) ? uri.getLastPathSegment() : info.fileName;
        Context context = BasicConfig.getInstance().getAppContext();
        // Saved under that name in the public Downloads directory.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // enqueue returns at once. The id is only logged, so progress and failures are left to the
        // system.
        long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        MLog.info("DownLoadCoreImpl", "addFileToDownLoadList url=%s name=%s id=%s", info.url, name, id);
    }
}
