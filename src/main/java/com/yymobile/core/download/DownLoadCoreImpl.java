package com.yymobile.core.download;

import com.yy.mobile.util.log.MLog;

public class DownLoadCoreImpl implements IDownLoadCore {

    @Override
    public void addFileToDownLoadList(DownLoadFileInfo info, int position) {
        MLog.info("DownLoadCoreImpl", "addFileToDownLoadList url=%s position=%s", info == null ? null : info.url, position);
    }
}
