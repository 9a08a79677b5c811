/*
 * Keeps one shared MediaRecorder. startRecord first stops and releases any recording in progress,
 * then builds a new recorder and keeps it only if every setup step succeeded. stopRecord finalizes
 * the recording and releases the recorder. Both methods are synchronized on the single instance,
 * so a start and a stop never interleave.
 */
package com.yy.mobile.ui.utils;

import android.media.MediaRecorder;

import com.yy.mobile.util.log.MLog;

/** Records the microphone to a file (AAC in MPEG-4); one recording at a time. */
public class AudioRecoder {
    private static final AudioRecoder INSTANCE = new AudioRecoder();
    private MediaRecorder mRecorder;
    private String mFilePath;

    public static AudioRecoder getInstanse() {
        return INSTANCE;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public synchronized boolean startRecord(String path) {
        stopRecord();
        // MediaRecorder needs this order: source, then format, then encoder and file, then prepare
        // before start. A failing step throws, and the catch turns that into false.
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            MLog.error("AudioRecoder", e);
            recorder.release();
            return false;
        }
        // The fields change only on success, so after a failed start getFilePath still returns the
        // last path that did start.
        mRecorder = recorder;
        mFilePath = path;
        return true;
    }

    public synchronized void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet
            MLog.error("AudioRecoder", e);
        }
        mRecorder.release();
        mRecorder = null;
    }
}
