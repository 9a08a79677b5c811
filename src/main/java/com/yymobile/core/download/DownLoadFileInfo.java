/*
 * A file to download: its url and an optional file name.
 */
package com.yymobile.core.download;

public class DownLoadFileInfo {

    public String url;
    public String fileName;
}
