/*
 * Lets a viewer spend a stock of small Q counts shown in tvSmallQ, one per tap, batching taps and
 * sending each batch over WebSocketUtils once taps stop. Each tap lowers the shown stock, adds to
 * pendingCount, pulses the counter, plays a fly effect and restarts a Handler countdown of five
 * ticks. When that countdown runs out, or the stock falls below one, send_smallq sends
 * pendingCount with showId and resets it. refreshState and setSmallQ enable or disable the button
 * from the stock, and refreshState also starts countDownView, whose finish asks the socket for
 * more. Detaching sends any unsent batch, then clears queued ticks and bindings.
 */
package com.valbevo.live.view.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.GradientTextUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.CountDownView;
import com.valbevo.live.view.StaticGiftEffectView;

import org.jetbrains.annotations.NotNull;

public class SmallQView extends FrameLayout {

    @BindView(R.id.tv_small_q)
    TextView tvSmallQ;
    @BindView(R.id.countDownView)
    CountDownView countDownView;

    @BindView(R.id.q_svgaImageView)
    SVGAImageView qSvgaImageView;
    @BindView(R.id.tv_small_q_count)
    TextView tvSmallQCount;
    @BindView(R.id.tv_send_small_q_count)
    TextView tvSendSmallQCount;
    @BindView(R.id.send_q)
    FrameLayout sendQ;
    @BindView(R.id.fl_small_q)
    FrameLayout flSmallQ;
    @BindView(R.id.defaultEffect)
    StaticGiftEffectView defaultEffect;

    private AnimatorSet animatorSet;
    private  Unbinder unbinder;
    private SVGAParser svgaParser;
    /**
     * Message.what value that marks a tick; the handler ignores messages with any other value.
     */
    private final int tickMessage=1254;
    /**
     * Ticks left before the batch goes out; tapSmallQ resets it to 5.
     */
    private int remainingTicks=0;

    public SmallQView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SmallQView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmallQView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SmallQView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Read once in initView; refreshState uses this captured object rather than asking
     * AppStateManager again.
     */
    private UserInfo userInfo;

    private void initView(Context context)
    {
        if (isInEditMode()) return;
        userInfo= AppStateManager.getInstance().getUserInfo();
         // Inflating with this view as root attaches the layout here and returns this view, so
         // lookups happen inside it; the Unbinder is released in onDetachedFromWindow.
         unbinder=ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_small_q, this));
         // The effect layer is sized to the screen rather than to this view, and play receives
         // window coordinates from playFlyEffect.
         ViewGroup.LayoutParams layoutParams=defaultEffect.getLayoutParams();
        layoutParams.width= ScreenUtils.getScreenWidth(context);
        layoutParams.height= ScreenUtils.getContentHeight(context);
         svgaParser= SVGAParser.Companion.shareParser();
        // Decoding is asynchronous: until onComplete runs qSvgaImageView has no drawable, and a
        // decode error leaves it empty.
        svgaParser.decodeFromAssets("qlianji.svga",new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity=new SVGADynamicEntity();
                dynamicEntity.setClickArea("img_small_q");
                SVGADrawable drawable=new SVGADrawable(svgaVideoEntity,dynamicEntity);
                qSvgaImageView.setImageDrawable(drawable);
            }
            @Override
            public void onError() {

            }
        },null);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/Arial-Black.ttf");
        tvSmallQCount.setTypeface(typeface);
        tvSendSmallQCount.setTypeface(typeface);
        tvSmallQ.setTypeface(typeface);
        GradientTextUtils.applyVerticalGradient(tvSmallQCount, R.color.color_fff30c, R.color.color_ff33d3);
    }

    private void playFlyEffect()
    {
        // x is the button's left edge in the window minus half its width, y its top: a button at
        // (900, 1500) that is 120 px wide gives a target of (840, 1500).
        int[] loc=new int[2];
        flSmallQ.getLocationInWindow(loc);
        int halfWidth=flSmallQ.getWidth()/2;
        float[] target={loc[0]-halfWidth,loc[1]};
        defaultEffect.play(target, R.mipmap.icon_small_q);
    }

    private void tapSmallQ()
    {
        // Each tap drops any queued tick and restarts the countdown, so the batch goes out only
        // after taps stop.
        tickHandler.removeMessages(tickMessage);
        remainingTicks=5;
        // The first tick runs at once and takes remainingTicks to 4; ticks at 1, 2, 3 and 4 s take
        // it to 0, so the batch is sent about four seconds after the last tap.
        tickHandler.sendEmptyMessage(tickMessage);
        // The stock text must parse as an integer, or parseInt throws NumberFormatException; both
        // labels get the lowered value, e.g. 3 becomes 2.
        int smallQ=Integer.parseInt(tvSmallQ.getText().toString().trim());
        tvSendSmallQCount.setText(""+(smallQ-1));
        tvSmallQ.setText(""+(smallQ-1));
        pendingCount++;

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();

            // Keyframes 1, 1, 2, 1 over 200 ms hold the counter still for the first third, double
            // it by two thirds and shrink it back by the end.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(tvSmallQCount, "scaleX", 1.0f, 1.0f,2.0f, 1.0f).setDuration(200);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(tvSmallQCount, "scaleY", 1.0f, 1.0f,2.0f, 1.0f).setDuration(200);
            animatorSet.playTogether(scaleXAnim, scaleYAnim);
        }

        // Cancelling first restarts the pulse from scale 1 when taps come faster than 200 ms.
        animatorSet.cancel();
        animatorSet.start();
        tvSmallQCount.setText(""+pendingCount);
        //飞小q
        playFlyEffect();
    }

    /**
     * Taps counted since the last send; each of the three send paths sends it as a string and
     * resets it to 0.
     */
    public int pendingCount=0;
    public void refreshState()
    {
         // The button is disabled and half transparent when there is no user, no stock value, or a
         // stock of "0".
         if (userInfo==null || StringUtils.isNullOrEmpty(userInfo.getSmallq()) || "0".equals(userInfo.getSmallq()))
        {
            flSmallQ.setClickable(false);flSmallQ.setAlpha(.5f);
            tvSmallQ.setVisibility(GONE);

        }else{
             tvSmallQ.setText(userInfo.getSmallq());
             tvSmallQ.setVisibility(VISIBLE);
             flSmallQ.setClickable(true);
             flSmallQ.setAlpha(1f);
         }
         // Each call registers a fresh listener and calls startCountdown again.
         countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
             @Override
             public void onCountdownFinished() {
                 //刷新小q
                 WebSocketUtils.getInstance().smallq_add();
             }
         });
        countDownView.startCountdown();

    }

    private String showId;

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Unlike refreshState, sets the stock without checking for zero or empty, and also shows the
     * send counter.
     */
    public void setSmallQ(String smallQ)
    {
        tvSmallQ.setText(smallQ);
        tvSmallQ.setVisibility(VISIBLE);
        tvSendSmallQCount.setVisibility(VISIBLE);
        flSmallQ.setClickable(true);
        flSmallQ.setAlpha(1f);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view, so
     * ticks run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler tickHandler=new Handler()
    {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what==tickMessage)
            {

                remainingTicks--;
                // Running out of stock ends the batch at once without waiting for the remaining
                // ticks, and also disables the button.
                if (Integer.parseInt(tvSmallQ.getText().toString().trim())<1)
                {
                    sendQ.setVisibility(GONE);
                    qSvgaImageView.stopAnimation();
                    tickHandler.removeMessages(tickMessage);
                    WebSocketUtils.getInstance().send_smallq(pendingCount+"",showId);
                    pendingCount=0;
                    flSmallQ.setClickable(false);flSmallQ.setAlpha(.5f);
                    tvSmallQ.setVisibility(GONE);
                    tvSendSmallQCount.setVisibility(GONE);
                }else{
                    if (remainingTicks>0)
                    {
                        tickHandler.sendEmptyMessageDelayed(tickMessage,1000L);
                    }else{
                        // Countdown over with stock left: the batch is sent but the button stays
                        // enabled for further taps.
                        sendQ.setVisibility(GONE);
                        qSvgaImageView.stopAnimation();
                        tickHandler.removeMessages(tickMessage);
                        WebSocketUtils.getInstance().send_smallq(pendingCount+"",showId);
                        pendingCount=0;
                    }
                }
            }
        }
    };

    @OnClick({R.id.fl_small_q, R.id.q_svgaImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_small_q:
                // A tap on the button counts only when the stock label has text; it then reveals
                // sendQ and starts the SVGA animation.
                if (tvSmallQ.getText()!=null && !StringUtils.isNullOrEmpty(tvSmallQ.getText().toString()))
                {
                    //飞小q
                    tapSmallQ();
                    sendQ.setVisibility(VISIBLE);
                    qSvgaImageView.startAnimation();
                }
                break;
            case R.id.q_svgaImageView:
                // Taps on the animation view go straight to tapSmallQ without the empty-text
                // check.
                tapSmallQ();
                break;

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // One try wraps every step, so a failure in release or in sending still lets
        // super.onDetachedFromWindow run.
        try {
            countDownView.release();
            // Any batch that has not been sent yet goes out before the queued ticks are removed.
            if (pendingCount>0)
            {
                WebSocketUtils.getInstance().send_smallq(pendingCount+"",showId);
                pendingCount=0;
            }
            // Ticks must be removed before unbinding, because handleMessage reads the bound views
            // and unbind sets them to null.
            tickHandler.removeCallbacksAndMessages(null);
            if (null != unbinder) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setX(float x) {
        // super.setX is not called, so this view stays put and only the button and sendQ move,
        // with sendQ 89 dp left of the button; the null checks cover calls before binding and
        // after unbind.
        if (flSmallQ!=null) flSmallQ.setX(x);
        if (sendQ!=null) sendQ.setX(x- ScreenUtils.dip2px(89,getContext()));
    }
}
