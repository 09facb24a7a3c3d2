/*
 * Receives a recorder's results: the finished file path with its duration in milliseconds, the
 * per-second elapsed time, and any error text.
 */
package com.cyretor.du.im.util.audio;

public interface IAudioRecordListener {
    void onFinish(String voicePath, long duration);

    void showTime(int time);

    void error(String error);
}
