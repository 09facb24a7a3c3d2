/*
 * Centered popup that shows the logged-in user's avatar next to an anchor's, a pulsing heart and a
 * countdown on the go button. When the countdown ends the popup dismisses and calls onGo as if go
 * were tapped; a tap on go or close stops the heart and timer first. The countdown length comes
 * from the constructor, where 0 means 5 seconds. Views are bound with ButterKnife in onCreate, and
 * onDestroy cancels the timer before unbinding.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class CoverAnchorPopup extends CenterPopupView {
    private Context context;
    private String anchorId;
    private int countdownSeconds;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.iv_heart)
    ImageView ivHeart;
    @BindView(R.id.rl_part)
    RelativeLayout rlPart;
    @BindView(R.id.civ_avatar_loginer)
    CircleImageView civAvatarLoginer;
    @BindView(R.id.civ_avatar_anchor)
    CircleImageView civAvatarAnchor;
    @BindView(R.id.rl_part_1)
    RelativeLayout rlPart1;
    private CoverAnchorListener listener;
    private Unbinder unbinder;
    private CountDownTimer countDownTimer;

    public CoverAnchorPopup(@NonNull @NotNull Context context, String anchorId, int times, CoverAnchorListener coverAnchorListener) {
        super(context);
        this.context = context;
        this.anchorId = anchorId;
        // A value of 0 becomes 5 seconds; any other value, for example 3, is used as given.
        this.countdownSeconds = times == 0 ? 5 : times;
        this.listener = coverAnchorListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cover_anchor;
    }

    @OnClick({R.id.tv_go, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                ivHeart.clearAnimation();
                // The timer is created in onCreate, so it exists by the time any click arrives.
                countDownTimer.cancel();
                if (listener!=null){
                    listener.onClose();
                }
                break;
            case R.id.tv_go:
                dismiss();
                ivHeart.clearAnimation();
                countDownTimer.cancel();
                if (listener!=null){
                    listener.onGo();
                }
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        startCountdown();
    }

    private void startCountdown() {
        //头像部分
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        Glide.with(getContext())
                .load(ApiUrls.getAvatarUrl(userInfo.getId(), userInfo.getUpdate_avatar_time()))
                .into(civAvatarLoginer);
        Glide.with(getContext())
                .load(ApiUrls.getAvatarUrl(anchorId, null))
                .into(civAvatarAnchor);
        //倒计时部分
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                // The context is cast to Activity, so the popup must be built with an Activity;
                // ticks stop updating once that screen is gone.
                if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
                    return;
                }
                // tvGo is null after unbind, so a late tick is skipped.
                if (tvGo!=null){
                    tvGo.setText(ResourceUtils.getString(R.string.s_lyl)+"（"+l/1000+")");
                }
            }

            @Override
            public void onFinish() {
                if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
                    return;
                }
                // Reaching zero behaves like a go tap: dismiss, stop the heart and call onGo.
                dismiss();
                if (ivHeart!=null){
                    ivHeart.clearAnimation();
                }
                if (listener!=null){
                    listener.onGo();
                }
            }
        }.start();
        //心动动画
        Animation animation = new ScaleAnimation(1f, .7f, 1f, .7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        ivHeart.startAnimation(animation);
    }


    /**
     * 有绑定，必须解绑
     */
    @Override
    public void onDestroy() {
        // Cancelled before unbind so no tick or finish runs against cleared views.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public interface CoverAnchorListener{
        void onGo();
        void onClose();
    }
}
