/*
 * Shows an attached popup that plays an SVGA animation decoded from the app assets and runs a
 * countdown beside it, dismissing itself when the count runs out. The countdown lives in a Handler
 * that reposts one message kind to itself each tick, lowering secondsLeft and writing it into
 * countDownText. onCreate must look up countDownText before sending the first message, because
 * every tick writes to it. A tap on the animation cancels queued ticks and restarts from 30, and
 * onDestroy cancels them so none outlives the popup.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

public class GiftSelectSendBtnPop extends AttachPopupView implements View.OnClickListener {

    /**
     * Message code for every countdown tick; removeMessages uses it so restarts and teardown
     * cancel only queued ticks.
     */
    private final int countDownMessage = 1254;
    /**
     * Lowered before it is shown, so from 30 the first tick shows 29 and the thirtieth tick
     * reaches 0 and dismisses.
     */
    private int secondsLeft = 30;
    private TextView countDownText;

    public interface OnSendClickListener{
        void onSendClick(int giftCount);
    }

    private OnSendClickListener clickListener;

    private Context hostContext;

    public GiftSelectSendBtnPop(@NonNull Context context, OnSendClickListener onClickListener) {
        super(context);
        clickListener = onClickListener;
        hostContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_gift_select_send;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SVGAImageView svgaImageView = findViewById(R.id.svgaImageView);
        countDownText = findViewById(R.id.prgss_count_down_tv);
        SVGAParser.Companion.shareParser().decodeFromAssets("lianji.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setClickArea("img_10");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);

        // Tapping the animation restarts the countdown
        svgaImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queued ticks are removed first; otherwise the old chain and the new one would
                // both repost and the count would fall twice as fast.
                countDownHandler.removeMessages(countDownMessage);
                secondsLeft = 30;
                countDownText.setText(""+secondsLeft);
                countDownHandler.sendEmptyMessage(countDownMessage);
            }
        });
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }
        });

        // Sent with no delay, so the first tick runs at once and later ticks follow 100 ms apart,
        // about 2.9 s from 30 to dismissal.
        countDownHandler.sendEmptyMessage(countDownMessage);
    }

    // Counts down every 100 ms and dismisses the popup when it reaches zero
    @SuppressLint("HandlerLeak")
    private Handler countDownHandler = new Handler() {

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == countDownMessage) {
                --secondsLeft;
                // A positive count schedules the next tick and shows the value; zero or below ends
                // the chain and closes the popup.
                if (secondsLeft > 0){
                    countDownHandler.sendEmptyMessageDelayed(countDownMessage,100);
                    countDownText.setText(""+secondsLeft);
                }else {
                    countDownHandler.removeMessages(countDownMessage);
                    dismiss();
                }
            }
        }
    };

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void onDestroy() {
        // Dropping queued ticks before teardown keeps the handler from writing the text or calling
        // dismiss on a destroyed popup.
        countDownHandler.removeMessages(countDownMessage);
        super.onDestroy();
    }
}
