/*
 * Shows one chat message at a time as a sliding banner, in one of two styles. showBarrage routes
 * on the extra's subtype. "noble_dm" goes to a banner styled by noble level. Other subtypes go to
 * a banner with an avatar, whose background depends on whether the subtype is "dm". Either banner
 * slides in, stays for 2500 ms through a Handler post, slides out and is set GONE. The plain
 * banner's animations are static fields loaded in initViews, while the noble path loads a new pair
 * on each call. The constructor must have run initViews outside edit mode before showBarrage or
 * setJumpListener is called, since both use the looked-up views.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.R;
import com.valbevo.live.util.NobleLevelHelper;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;

/**
 * 喇叭和弹幕消息
 */
public class BarrageOrHornView extends LinearLayout {
    /**
     * Static, so every instance shares the plain banner's in and out animations, and each
     * constructor call replaces them for all instances.
     */
    private static TranslateAnimation inAnimation;
    private static TranslateAnimation outAnimation;

    private LinearLayout hornLayout;//喇叭弹幕name&content
    private CircleImageView headPicView;
    private TextView nicknameView;
    private TextView contentView;
    private ImageView jumpIconView;
    /**
     * guizuLayout is the noble banner view that slides and hides; guizuBackground inside it
     * receives the level's color array.
     */
    private RelativeLayout guizuLayout;
    private RLinearLayout guizuBackground;
    private ImageView danmuIconView;
    private TextView userNameView;
    private TextView danmuMsgView;

    public BarrageOrHornView(Context context) {
        super(context);
        initViews();
    }

    public BarrageOrHornView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BarrageOrHornView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BarrageOrHornView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Returns early in the layout editor, which leaves every view field null. Otherwise the
     * inflated layout is added full width with wrap-content height, which must happen before the
     * findViewById lookups below.
     */
    private void initViews() {
        if (isInEditMode()) return;
        addView(
                LayoutInflater.from(getContext()).inflate(R.layout.view_room_barrage_horn, null),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        );

        inAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_in);
        outAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_out);

        hornLayout = findViewById(R.id.vrbh_ll);
        headPicView = findViewById(R.id.vrbh_head_pic_iv);
        nicknameView = findViewById(R.id.vrbh_nickname_tv);
        contentView = findViewById(R.id.vrbh_content_tv);
        jumpIconView = findViewById(R.id.mJumpNewRoomIv);
        guizuLayout = findViewById(R.id.mGuizuDanmuRl);
        guizuBackground = findViewById(R.id.mGuizuDanmuLayout);
        danmuIconView = findViewById(R.id.mDanmuChatIv);
        userNameView = findViewById(R.id.mUserNameTv);
        danmuMsgView = findViewById(R.id.mDanMuMsgTv);
    }

    /**
     * Fills the noble banner's name and message and starts its slide-in. It then styles the banner
     * from the level text: NobleLevelHelper's pair gives the icon resource id first and the
     * background color array second.
     */
    private void showNobleBarrage(SFMInfo info) {
        guizuLayout.setVisibility(VISIBLE);
        userNameView.setText(info.getFromname());
        danmuMsgView.setText(info.getMsg());
        guizuLayout.setVisibility(VISIBLE);
        final Animation nobleInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_in);
        final Animation nobleOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.lp_float_screen_out);
        guizuLayout.startAnimation(nobleInAnimation);

        Pair<Integer, int[]> pair = NobleLevelHelper.INSTANCE.getNobleIconAndColorsByText(info.getGuizuLevele());
        danmuIconView.setImageResource(pair.getFirst());
        guizuBackground.getHelper().setBackgroundColorNormalArray(pair.getSecond());

        // Each call loads its own animations, so its listeners drive only the noble layout's
        // hold-then-out step.
        nobleInAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // The Handler is created here, bound to the looper of the thread running this
                    // callback; the banner holds for 2500 ms before sliding out.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            guizuLayout.startAnimation(nobleOutAnimation);
                        }
                    },2500);
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        nobleOutAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Hidden only once the slide-out has finished so the exit stays visible; GONE
                    // also removes the banner's space from the layout.
                    guizuLayout.setVisibility(GONE);
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A null subtype passes the null-safe "noble_dm" check and then throws at type.equals.
     */
    public void showBarrage(SFMInfo info, CostumFlyMsgExtra extra) {
        String type = extra.getSfm_type();
        if ("noble_dm".equals(type)) {
            showNobleBarrage(info);
            return;
        }
        if (type.equals("dm")){//dm, horn
            hornLayout.setBackgroundResource(R.drawable.bg_room_barrage_bg);
        }else {
            hornLayout.setBackgroundResource(R.drawable.bg_room_horn_bg);
        }
        nicknameView.setText(info.getFromname());
        contentView.setText(info.getMsg());
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(info.getFromid(), ""), headPicView, 0, R.mipmap.default_head_pic_icon);

        // Made VISIBLE again here because the previous message's out listener left the banner
        // GONE.
        hornLayout.setVisibility(VISIBLE);
        hornLayout.startAnimation(inAnimation);

        // The listeners are replaced on every call, and the animation objects are shared across
        // instances. So the pair set by the most recent call in any instance drives the hold and
        // hide steps.
        inAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Same 2500 ms hold as the noble path, then the shared out animation runs on
                    // hornLayout.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hornLayout.startAnimation(outAnimation);
                        }
                    },2500);
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        outAnimation.setAnimationListener( new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    hornLayout.setVisibility(GONE);
                } finally {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * With isSet true the jump icon is shown and gets the listener. With false it is only set
     * GONE, and a listener attached earlier stays on it.
     */
    public void setJumpListener(boolean isSet, View.OnClickListener listener) {
        if (isSet) {
            jumpIconView.setVisibility(VISIBLE);
            jumpIconView.setOnClickListener(listener);
        } else {
            jumpIconView.setVisibility(GONE);
        }
    }

}
