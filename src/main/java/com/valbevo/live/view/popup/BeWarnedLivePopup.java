/*
 * Centre popup that shows a warning text and counts down from the given number of seconds, or 60
 * when none is given. Each second it writes the remaining time into a label, and when the
 * countdown ends it tells the listener. Pressing OK stops the countdown and closes the popup.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

/**
 * 被警告弹窗
 */
public class BeWarnedLivePopup extends CenterPopupView {
    private Unbinder unbinder;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private String description;
    private String time;
    private CountDownTimer countDownTimer;
    private OnFinishListener timeListener;

    public BeWarnedLivePopup(@NonNull @NotNull Context context, String des, String time, OnFinishListener timeListener) {
        super(context);
        this.description = des;
        this.time = time;
        this.timeListener=timeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_be_warned_live;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // startCountDown reads the bound views, so it must run after ButterKnife.bind.
        startCountDown();
    }

    private void startCountDown() {
        tvDes.setText(description);
        // An empty or null time string falls back to 60 seconds. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        int ctime = 60;
        if (!TextUtils.isEmpty(time)) {
            ctime = Integer.parseInt(time);
        }
        // Seconds are turned into milliseconds as a long, so large values do not overflow int. For
        // example, "90" gives a 90000 ms timer that ticks every 1000 ms.
        countDownTimer = new CountDownTimer(ctime * 1000L, 1000L) {
            @Override
            public void onFinish() {
                LogUtils2.debug("timetime", "onFinish");//倒计时结束时回调
                if(timeListener!=null){
                    // The listener may be null, in which case the countdown ends silently.
                    timeListener.onCountDownFinished();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(CommonUtils.formatMinutesSecondsWithinHour(millisUntilFinished));
                LogUtils2.debug("timetime", "onTick====" + String.valueOf(millisUntilFinished / 1000L));//每1秒回调一次
            }
        };
        countDownTimer.start();
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        LogUtils2.debug("timetime", "click ok");
        // Cancelling before dismiss stops onFinish and further onTick calls after the user has
        // closed the popup. Dismissing in any other way does not cancel the timer.
        countDownTimer.cancel();
        dismiss();
    }

    /**
     * Callback run once when the countdown reaches zero without being cancelled.
     */
    public interface OnFinishListener{
        public void onCountDownFinished();
    }
}
