package lib.util;

import android.os.CountDownTimer;

/**
 * A countdown over millisInFuture, ticking every countDownInterval on the main thread. Screens
 * take the ticks, the end and a cancel either as onTick/onFinish/onCancel or as
 * onTimerTick/onTimerFinish/onTimerCancel; what a screen leaves alone does nothing.
 */
public abstract class CountDownHelper {

    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Starts from the full time again; a countdown still running is stopped first, without onCancel.
     */
    public synchronized void start() {
        if (timer != null) {
            timer.cancel();
        }
        onStart();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownHelper.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                CountDownHelper.this.onFinish();
            }
        };
        timer.start();
    }

    /**
     * Stops a running countdown and reports onCancel; a finished or never started one stays quiet.
     */
    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            onCancel();
        }
    }

    public void startTimer() {
        start();
    }

    public void cancelTimer() {
        cancel();
    }

    public void onStart() {
    }

    public void onTick(long millisUntilFinished) {
        onTimerTick(millisUntilFinished);
    }

    public void onFinish() {
        onTimerFinish();
    }

    public void onCancel() {
        onTimerCancel();
    }

    public void onTimerTick(long millisUntilFinished) {
    }

    public void onTimerFinish() {
    }

    public void onTimerCancel() {
    }
}
