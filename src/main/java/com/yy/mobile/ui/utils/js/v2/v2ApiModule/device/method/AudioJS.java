package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class AudioJS {
    public static boolean isRecording;

    public String startRecordAudio(IApiModule.IJSCallback callback) {
        return null;
    }

    public String stopRecordAudio(IApiModule.IJSCallback callback) {
        return null;
    }

    public static class TranslateAudioEvent {
        public int code;
        public String filePath;
    }

    public static class TranslateAudioEventResult {
        public int code;
        public String errorMsg;
        public String content;
        public long len;
    }
}
