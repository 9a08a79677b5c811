/*
 * Records microphone audio for a page into a fixed cache file. When recording stops, a
 * TranslateAudioEvent carrying that file's path is posted on the default RxBus. The static
 * isRecording flag links the two calls, so stopRecordAudio acts only after a start whose
 * startRecord returned true.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.AudioRecoder;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.io.File;

public class AudioJS {
    public static boolean isRecording;

    // Records the microphone to a file until stopRecordAudio.
    public String startRecordAudio(IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        // Without RECORD_AUDIO granted, the recorder is not started and isRecording keeps its
        // previous value.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no permission"));
        }
        // Every recording targets the same path in the cache directory. The flag takes
        // startRecord's result, so a failed start is answered with result 0.
        isRecording = AudioRecoder.getInstanse().startRecord(new File(context.getCacheDir(), "js_record_audio.m4a").getPath());
        return JsReply.reply(callback, JsReply.map("result", isRecording ? 1 : 0));
    }

    // Stops recording and hands the file to the web page screen, which sends it to the page as base64.
    public String stopRecordAudio(IApiModule.IJSCallback callback) {
        if (!isRecording) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not recording"));
        AudioRecoder recoder = AudioRecoder.getInstanse();
        recoder.stopRecord();
        // Cleared before posting, so a second stop call is refused with "not recording".
        isRecording = false;
        TranslateAudioEvent event = new TranslateAudioEvent();
        // The path is read back from the recorder rather than rebuilt here.
        event.filePath = recoder.getFilePath();
        RxBus.getDefault().post(event);
        return JsReply.reply(callback, JsReply.map("result", 1));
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
