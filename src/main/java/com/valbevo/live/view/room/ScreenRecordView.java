/*
 * Shows a recording indicator with an elapsed-time label for at most two minutes, and reports the
 * end of recording to a RecordStopListener. start makes the view visible, arms a tap-to-stop
 * handler and runs a CountDownTimer. Whichever comes first, a tap or the timer's finish, calls
 * onRecordStop, hides the view and clears the click handler. Detaching from the window cancels a
 * running timer.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyretor.du.base.module.utils.TimeUtils;
import com.valbevo.live.R;

public class ScreenRecordView extends LinearLayout {

    private LinearLayout recordLayout;private TextView timeText;private CountDownTimer timer;
    private RecordStopListener stopListener;

    /**
     * 2 × 60 × 1000 = 120000 ms, the longest a recording runs before the timer ends it.
     */
    private static final long maxDuration=2*60*1000;

    public ScreenRecordView(Context context) {
        super(context);
        initView();
    }

    public ScreenRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    private void initView()
    {
        // Skipped in the layout editor, so recordLayout and timeText stay null there.
        if (isInEditMode()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.view_screen_record,this,true);
        recordLayout = findViewById(R.id.ll_luping);
        timeText = findViewById(R.id.tv_luping_time);


    }

    public void setTime(String time)
    {
        timeText.setText(time);
    }

    public void start(final RecordStopListener listener)
    {
        this.stopListener=listener;
        setVisibility(VISIBLE);
        // A tap ends recording early; with a null listener the tap does nothing and the timer
        // keeps running.
        recordLayout.setOnClickListener(v ->{
            stopRecording(listener, v);
        });
        timer=new CountDownTimer(maxDuration,1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed rather than remaining time: with 115000 ms left the label is
                // formatted from 5000 ms, updated once a second.
                timeText.setText(TimeUtils.formatDuration(maxDuration - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (listener!=null)
                { listener.onRecordStop(); setVisibility(GONE); recordLayout.setOnClickListener(null);}
            }
        }; timer.start();
    }

    private void stopRecording( final RecordStopListener listener, View v) {
        if (listener!=null)
        { listener.onRecordStop(); setVisibility(GONE); recordLayout.setOnClickListener(null);
            // Cancelling here keeps onFinish from firing onRecordStop a second time after a manual
            // stop.
            if (timer!=null) timer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer!=null)
        {
            timer.cancel();
            timer=null;
        }
    }

    public interface RecordStopListener{

        void onRecordStop();

    }


}
