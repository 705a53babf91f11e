/*
 * Records microphone audio for the page between two JS calls, keeping the live MediaRecorder and
 * its file in fields. Both calls answer with a ResultData through ApplicationInfo.answer. On
 * success data holds the file path; on failure code is -1 and msg holds the exception message.
 * release, which is also the JsLifecycleProvider hook, frees the recorder and clears the field; a
 * null field is how stopRecordAudio tells that nothing is recording.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.media.MediaRecorder;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import java.io.File;

/**
 * <p>Description: 录音：start 开始录到应用 files/audio 下的文件，stop 结束并在 data 里返回文件路径</p>
 */
public class AudioJS implements JsLifecycleProvider {
    private static final String AUDIO_JS_TAG = "AudioJS";
    private MediaRecorder recorder;
    private File file;

    @JsMethod(module = "device", name = "startRecordAudio")
    public String startRecordAudio(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        // Any earlier recorder is released first, so a second start drops the previous session and
        // begins a new file.
        release();
        try {
            File dir = new File(ApplicationInfo.context().getFilesDir(), "audio");
            dir.mkdirs();
            // The millisecond timestamp gives each recording its own file name.
            file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder and file, then
            // prepare and start; setting them out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            result.data = file.getAbsolutePath();
        } catch (Exception e) {
            Logger.logException(AUDIO_JS_TAG, e);
            // The half-built recorder is released, so a later stopRecordAudio reports not
            // recording.
            release();
            result.code = -1;
            result.msg = String.valueOf(e.getMessage());
        }
        return ApplicationInfo.answer(callback, result);
    }

    @JsMethod(module = "device", name = "stopRecordAudio")
    public String stopRecordAudio(@Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        if (recorder == null) {
            result.code = -1;
            result.msg = "not recording";
        } else {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when stopped right after start; the error goes to the page, and the recorder is
                // still released below.
                recorder.stop();
                result.data = file.getAbsolutePath();
            } catch (RuntimeException e) {
                Logger.logException(AUDIO_JS_TAG, e);
                result.code = -1;
                result.msg = String.valueOf(e.getMessage());
            }
            release();
        }
        return ApplicationInfo.answer(callback, result);
    }

    @Override
    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
