package com.yy.mobile.ui.utils.js.delegate;

import com.yymobile.core.download.DownLoadFileInfo;

import org.json.JSONObject;

/** What the JS "ui" handlers ask of the web page that hosts them. */
public interface UIDelegate {
    void delegateProgress(JSONObject param);

    void delegateLoginDialog(JSONObject param);

    void delegateToast(JSONObject param);

    void delegateSetWebHeight(JSONObject param);

    void delegatePlayAnim(JSONObject param);

    void delegateDownLoadFile(DownLoadFileInfo downLoadFileInfo);

    /**
     * A Boolean, so a null value can arrive here.
     */
    void delegateRefreshEable(Boolean isRefresh);
}
