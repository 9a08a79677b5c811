/*
 * Queues a file for download; position is its place in the download list.
 */
package com.yymobile.core.download;

public interface IDownLoadCore {

    void addFileToDownLoadList(DownLoadFileInfo info, int position);
}
