/*
 * Records voice clips from the microphone into files and reports progress and results to one
 * IAudioRecordListener. startRecord takes transient audio focus, starts a MediaRecorder writing
 * under the save path and posts a message. handleMessage answers that message every second with
 * the elapsed time and stops on its own at the maximum duration. stopRecord cancels the tick,
 * gives focus back and releases the recorder; unless cancelled, it reports either onFinish or a
 * too-short error. Losing focus stops without a result, reports an error and deletes the file.
 * Call setAudioSavePath before startRecord, since the file goes into SAVE_PATH.
 */
package com.cyretor.du.im.util.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

/***
 * 录音管理
 */
public class ChatAudioRecordManager implements Handler.Callback {
    private MediaRecorder mMediaRecorder;
    private IAudioRecordListener mAudioRecordListener;
    private static String TAG = "ChatAudioRecordManager:";
    /*
     * 上下文
     */
    private Context mContext;
    /*
     * 保存路径
     */
    private String SAVE_PATH;
    /**
     * Shared instance built by getInstance; as a static field it keeps the first context passed
     * in.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ChatAudioRecordManager mInstance;
    /**
     * Wall-clock milliseconds taken right after recording starts; every elapsed time is measured
     * from it.
     */
    private long mStartRecTime;
    /*
     * 录音名
     */
    private Uri mAudioPath;
    Uri uri;

    private Handler mHandler;

    private AudioManager.OnAudioFocusChangeListener mAfChangeListener;
    private AudioManager mAudioManager;

    /*
     * 大于该值才发送
     */
    private int limitTime = 3000;
    /*
     * 最长录制时间
     */
    private int maxTime;

    public ChatAudioRecordManager(Context context) {
        this.mContext = context;
        mHandler = new Handler(this);
        // Default maximum is 60,000 ms, one minute.
        maxTime = 1000 * 60;
    }

    /**
     * 获取单例
     *
     * @param context 　上下文
     * @return instance
     */

    public static ChatAudioRecordManager getInstance(Context context) {

        if (mInstance == null) {
            synchronized (ChatAudioRecordManager.class) {
                if (mInstance == null) {
                    // Once the instance exists, later calls ignore their context argument.
                    mInstance = new ChatAudioRecordManager(context);
                }
            }
        }
        return mInstance;
    }

    private void muteAudioFocus(AudioManager audioManager, boolean bMute) {
        if (bMute) {
            // Transient focus on the music stream; mAfChangeListener is registered so a focus loss
            // reaches it.
            audioManager.requestAudioFocus(mAfChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(mAfChangeListener);
            mAfChangeListener = null;
        }
    }

    public int getMaxVoiceDuration() {
        return this.maxTime;
    }

    /**
     * 每秒回调一次录制时长，达到最长录制时间时自动停止录制
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        // With maxTime 60000, ticks arrive about once a second, and the tick at or past 60000 ms
        // reports the time and then stops with cancel false.
        if (message.what == 1) {
            long reocrdTime = System.currentTimeMillis();
            if (reocrdTime - mStartRecTime >= this.maxTime) {
                if (mAudioRecordListener != null)
                    mAudioRecordListener.showTime((int) (reocrdTime - mStartRecTime));
                stopRecord(false);
            } else {
                if (mAudioRecordListener != null)
                    mAudioRecordListener.showTime((int) (reocrdTime - mStartRecTime));
                // Reposts itself, so the tick keeps running until stopRecord removes message 1.
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
        return false;
    }

    public void setAudioSavePath(String path) {
        if (TextUtils.isEmpty(path)) {
            // An empty or null path falls back to the app's cache directory.
            SAVE_PATH = mContext.getCacheDir().getAbsolutePath();
        } else {
            SAVE_PATH = path;
        }
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setMaxVoiceDuration(int mCurrentDuration) {
        this.maxTime = mCurrentDuration;
    }

    public void setRecordListener(IAudioRecordListener audioRecordListener) {
        this.mAudioRecordListener = audioRecordListener;
    }


    /*
     * 开始录音
     */
    public void startRecord() {
        try {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (mAfChangeListener != null) {
                mAudioManager.abandonAudioFocus(mAfChangeListener);
                mAfChangeListener = null;
            }
            mAfChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only a permanent loss stops recording; transient losses are ignored.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        //失去焦点
                        stopRecord(true);
                        if (mAudioRecordListener != null)
                            mAudioRecordListener.error("焦点丢失");
                        deleteAudioFile();
                    }
                }
            };
            muteAudioFocus(mAudioManager, true);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mMediaRecorder = new MediaRecorder();
            // Records 8000 Hz mono AAC at 7950 bit/s in an MPEG-4 container; source, format and
            // encoder are set in that order before prepare, as MediaRecorder requires.
            mMediaRecorder.setAudioSamplingRate(8000);
            mMediaRecorder.setAudioEncodingBitRate(7950);
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mAudioPath = Uri.fromFile(new File(SAVE_PATH, System.currentTimeMillis() + "recording_temp.mp3"));
            mMediaRecorder.setOutputFile(mAudioPath.getPath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mStartRecTime = System.currentTimeMillis();
            mHandler.sendEmptyMessageDelayed(1, 1000);
        } catch (Exception e) {
            // On any failure the recorder is released and focus is handed back, so a later
            // startRecord starts from scratch.
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            if (mAudioManager != null && mAfChangeListener != null)
                muteAudioFocus(mAudioManager, false);
            if (mAudioRecordListener != null)
                mAudioRecordListener.error("录音失败");
        }
    }

    /*
     * 停止录制
     * cancel为true时只停止录制，不回调结果
     */
    public void stopRecord(boolean cancel) {
        try {
            // Stops the one-second tick first, so handleMessage cannot call stopRecord again.
            mHandler.removeMessages(1);
            muteAudioFocus(mAudioManager, false);
            long recordTime = System.currentTimeMillis();
            if (mMediaRecorder != null) {
                try {
                    // MediaRecorder.stop throws if no valid data was recorded; the finally block
                    // still releases the recorder, and the exception goes to the outer catch.
                    mMediaRecorder.stop();
                } finally {
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
                // With limitTime 3000, a 2500 ms clip reports 最少3s, and so does exactly 3000 ms
                // since the test uses <=; a 3500 ms clip calls onFinish with the path and 3500.
                if (!cancel) {
                    // 录制时长不超过limitTime时，提示录音时间太短
                    if (recordTime - mStartRecTime <= limitTime) {
                        if (mAudioRecordListener != null)
                            mAudioRecordListener.error("最少" + limitTime / 1000 + "s");
                    } else {
                        if (mAudioRecordListener != null)
                            mAudioRecordListener.onFinish(mAudioPath.getPath(), recordTime - mStartRecTime);
                    }
                }
            }
        } catch (Exception e) {
            // A cancelled stop stays silent even when it fails.
            if (!cancel && mAudioRecordListener != null)
                mAudioRecordListener.error("录音失败");
        }

    }

    /**
     * Used after a focus loss to remove the partial recording.
     */
    private void deleteAudioFile() {
        if (mAudioPath != null) {
            File file = new File(mAudioPath.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
    }


}
