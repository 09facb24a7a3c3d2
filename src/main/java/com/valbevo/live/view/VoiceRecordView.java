/*
 * Wraps a MediaRecorder in a layout that shows a microphone icon and a tip label. A caller sets a
 * RecordListener, calls startRecord with a file path, then ends the session with finishRecord or
 * cancelRecord. Either ending stops and releases the recorder, hides the view and reports through
 * the listener. The recorder field is non-null only from a start attempt until the next release,
 * and getVolumeValue reads its amplitude to pick the icon level.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;

import java.io.File;
import java.io.IOException;

/*
* 录音布局
* */
public class VoiceRecordView extends RelativeLayout {

    /**
     * Divisor applied to the recorder's peak amplitude before the logarithm; peaks under 1200 give
     * a ratio of 0 or 1 and so level 0.
     */
    private static final int amplitudeScale = 600;

    private MediaRecorder recorder;
    /**
     * Timestamps from DateUtils2.now; duration is their difference and is what onSuccess receives.
     */
    private long startTime = 0, stopTime = 0, duration = 0;

    private ImageView volumeIcon;
    private TextView tipText;
    private String savePath;
    private boolean recording = false;

    public VoiceRecordView(Context context) {
        super(context);
        initView();
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_voicerecord, null);
        addView(parentView);
        volumeIcon = (ImageView) parentView.findViewById(R.id.iv_volume);
        tipText = (TextView) parentView.findViewById(R.id.tv_tip);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Maps the level from getVolumeValue, 0 to 8, onto five microphone images, with some
     * neighbouring levels sharing an image, then posts a message 500 ms later.
     */
    private void updateVolumeIcon() {
        switch (getVolumeValue()) {
            case 0:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone1));
                break;
            case 1:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone2));
                break;
            case 2:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone3));
                break;
            case 3:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone3));
                break;
            case 4:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone4));
                break;
            case 5:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone4));
                break;
            case 6:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone5));
                break;
            case 7:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone5));
                break;
            case 8:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone5));
                break;
            default:
                volumeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.microphone1));
                break;

        }
        handler.sendEmptyMessageDelayed(0, 500);
    }


    // 根据最大振幅换算出音量等级（分贝值除以4）
    private int getVolumeValue() {
        int value = 0;
        if (recorder != null) {
            // getMaxAmplitude reports the peak since its previous call. Example: a peak of 32767
            // gives ratio 54, and 20·log10(54) ≈ 34.6 truncates to 34, then 34 / 4 gives level 8;
            // a peak of 6000 gives ratio 10 and level 5.
            int ratio = recorder.getMaxAmplitude() / amplitudeScale;
            if (ratio > 1) {
                value = (int) (20 * Math.log10(ratio)) / 4;
            }
        }
        return value;
    }


    public void showTip(String tip) {

    }

    public void cancelRecord() {
        RecordListener listener = this.listener;
        recording = false;
        try {
            // stop throws if the recorder holds no usable audio or recorder is null; the catch
            // still releases, hides and reports onCancel, without updating the timestamps.
            recorder.stop();
            recorder.reset();
            releaseRecorder();
            this.stopTime = DateUtils2.now();
            this.duration = stopTime - startTime;
            setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onCancel();
            }
        } catch (Exception e) {
            releaseRecorder();
            setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onCancel();
            }
        }catch (Throwable e){
            setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onCancel();
            }
            throw e;
        }

    }

    public void startRecord(String savepath) {

        showTip(getResources().getString(R.string.text_shqxfs));

        RecordListener listener = this.listener;
        this.savePath = savepath;
        // A missing file and its parent folders are created first; an IOException is swallowed and
        // recording is still attempted.
        File file = new File(savePath);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
            }
        }
        try {
            // Any recorder from an earlier session is released first. The setters follow
            // MediaRecorder's required order: source, output format, then file and encoder, then
            // prepare before start.
            releaseRecorder();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setOutputFile(savePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            // startTime and recording change only after start returns, so a failure leaves them as
            // they were and reports onError.
            this.startTime = DateUtils2.now();
            recording = true;
            if (listener != null) {
                listener.onStart();
            }
        } catch (Exception e) {
            releaseRecorder();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void finishRecord() {
        RecordListener listener = this.listener;
        try {
            // Same teardown as cancelRecord but reports onSuccess with the path and elapsed
            // duration; if stop throws, onError is sent instead.
            recorder.stop();
            recorder.reset();
            releaseRecorder();
            this.stopTime = DateUtils2.now();
            this.duration = stopTime - startTime;
            if (listener != null) {
                listener.onSuccess(savePath, this.duration);
            }
        } catch (Exception e) {
            releaseRecorder();
            if (listener != null) {
                listener.onError();
            }
        } finally {
            // Runs on both paths, so the view ends hidden with recording false.
            recording = false;
            setVisibility(View.INVISIBLE);
        }

    }

    private RecordListener listener;

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    private void releaseRecorder() {
        // The field is cleared after release, so later calls do nothing.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }


    /**
     * Callbacks with empty bodies, so a caller overrides only the events it needs.
     */
    public static class RecordListener {
        // 取消录音
        public void onCancel() {

        }

        // 录音出错
        public void onError() {

        }

        // 录音成功
        public void onSuccess(String filepath, long duration) {

        }

        // 开始录音
        public void onStart() {

        }
    }

}
