/*
 * A bottom sheet of switches that turns live-room effects and alerts on or off, plus three text
 * tabs of which one is highlighted at a time. onCreate binds the views, sets each switch from
 * stored state, then attaches change listeners that write the new state back. Some state lives
 * behind application getters and setters as strings, where an empty value means on and "1" means
 * off. The reward-voice, vibration and win-card switches use MMKV booleans. The video, gift,
 * platform and gift-voice switches also report changes through MaskSwitchListener, so setListener
 * must be called before the user can flip them, because those handlers call maskListener without a
 * null check.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.tencent.mmkv.MMKV;

import es.dmoral.toasty.Toasty;

public class RoomMaskMessagePopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Row holding the video switch; onCreate only ever makes it visible (for non-streamers) and
     * never hides it, so its hidden state for streamers must come from the layout.
     */
    @BindView(R.id.fl_video_switch)
    FrameLayout flVideoSwitch;

    @BindView(R.id.sb_video)
    SwitchButton sbVideo;
    @BindView(R.id.sb_gift)
    SwitchButton sbGift;
    @BindView(R.id.sb_gift_voice)
    SwitchButton sbGiftVoice;
    @BindView(R.id.sb_platform)
    SwitchButton sbPlatform;
    @BindView(R.id.sb_countdown_voice)
    SwitchButton sbCountdownVoice;
    @BindView(R.id.sb_chat_info)
    SwitchButton sbChatInfo;
    @BindView(R.id.mRewardVoiceTipSb)
    SwitchButton mRewardVoiceTipSb;//打赏音频提示
    @BindView(R.id.mVibrationTipSb)
    SwitchButton mVibrationTipSb;//震动提示
    @BindView(R.id.mSbWinCardTips)
    SwitchButton mSbWinCardTips;//中奖提示
    @BindView(R.id.tv_moren)
    TextView tvMoren;
    @BindView(R.id.tv_dingbu)
    TextView tvDingBu;
    @BindView(R.id.tv_quanju)
    TextView tvQuanJu;
    /**
     * Stored by the constructor but not read by any method shown here.
     */
    private Activity activity;
    private boolean isStreamer;
    /**
     * Read only by the video switch handler: when it equals "0" the switch refuses to turn off.
     */
    private String videoPlaying;

    /**
     * Callbacks for four of the switches, each receiving the switch's new checked state.
     */
    public interface MaskSwitchListener{
        void onVideoToggle(Boolean show);
        void onGiftToggle(Boolean show);
        void onPlatformToggle(Boolean show);
        void onGiftVoiceToggle(Boolean show);
    }

    /**
     * Null until setListener is called; dereferenced directly by the video, gift, platform and
     * gift-voice handlers.
     */
    private MaskSwitchListener maskListener;

    public RoomMaskMessagePopup(Activity activity,String videoPlaying,boolean isStreamer) {
        super(activity);
        this.activity = activity;
        this.videoPlaying = videoPlaying;
        this.isStreamer = isStreamer;
    }


    /**
     * Tab clicks only restyle the three text views; the selection is neither saved nor passed to
     * any listener.
     */
    @Override
    @OnClick({R.id.tv_moren,R.id.tv_quanju,R.id.tv_dingbu})
    public void onClick(View v) {
        // The clicked tab gets "#ffffff" text and the shape_ff8040ff_r15 background, and the other
        // two get "#808998" text with no background, so exactly one tab looks selected after any
        // click.
        switch (v.getId()){
            case R.id.tv_moren:
                tvMoren.setTextColor(Color.parseColor("#ffffff"));
                tvMoren.setBackgroundResource(R.drawable.shape_ff8040ff_r15);
                tvDingBu.setTextColor(Color.parseColor("#808998"));
                tvDingBu.setBackground(null);
                tvQuanJu.setTextColor(Color.parseColor("#808998"));
                tvQuanJu.setBackground(null);
                break;
            case R.id.tv_dingbu:
                tvDingBu.setTextColor(Color.parseColor("#ffffff"));
                tvDingBu.setBackgroundResource(R.drawable.shape_ff8040ff_r15);
                tvQuanJu.setTextColor(Color.parseColor("#808998"));
                tvQuanJu.setBackground(null);
                tvMoren.setTextColor(Color.parseColor("#808998"));
                tvMoren.setBackground(null);
                break;
            case R.id.tv_quanju:
                tvQuanJu.setTextColor(Color.parseColor("#ffffff"));
                tvQuanJu.setBackgroundResource(R.drawable.shape_ff8040ff_r15);
                tvDingBu.setTextColor(Color.parseColor("#808998"));
                tvDingBu.setBackground(null);
                tvMoren.setTextColor(Color.parseColor("#808998"));
                tvMoren.setBackground(null);
                break;

        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_room_mask_message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Only non-streamers see the video switch; isStreamer is fixed at construction.
        if (!isStreamer){
            flVideoSwitch.setVisibility(View.VISIBLE);
        }
        // The countdown-voice, gift, platform and gift-voice switches share one rule: a stored
        // empty string sets the switch checked and any other value leaves it unchecked, matching
        // the "" / "1" values their handlers write.
        if (MyApplication.getInstance2().getYinxiao().equals("")){
            sbCountdownVoice.setChecked(true);
        }else {
            sbCountdownVoice.setChecked(false);
        }

        if (MyApplication.getInstance2().getGiftAnimate().equals("")){
            sbGift.setChecked(true);
        }else {
            sbGift.setChecked(false);
        }

        if (MyApplication.getInstance2().getPlatformAnimate().equals("")){
            sbPlatform.setChecked(true);
        }else {
            sbPlatform.setChecked(false);
        }

        if (MyApplication.getInstance2().getGiftMusic().equals("")){
            sbGiftVoice.setChecked(true);
        }else {
            sbGiftVoice.setChecked(false);
        }
        // Each MMKV key defaults to true, so if it has never been written the tip switch starts
        // checked.
        if (MMKV.defaultMMKV().decodeBool("voice_sb", true)) {
            mRewardVoiceTipSb.setChecked(true);
        } else {
            mRewardVoiceTipSb.setChecked(false);
        }

        if (MMKV.defaultMMKV().decodeBool("vibration_sb", true)) {
            mVibrationTipSb.setChecked(true);
        } else {
            mVibrationTipSb.setChecked(false);
        }

        if (MMKV.defaultMMKV().decodeBool("wincard_sb", true)) {
            mSbWinCardTips.setChecked(true);
        } else {
            mSbWinCardTips.setChecked(false);
        }


        sbChatInfo.setChecked(MyApplication.getInstance2().isShowLuckyChatMsg());
        // Listeners are attached only after every switch has been set, so the setChecked calls
        // above do not fire them, write storage or call maskListener.
        sbVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With videoPlaying "0", turning the switch off shows a toast and forces it back
                // on; that setChecked(true) re-enters this handler with isChecked true, which does
                // nothing, and the listener is never told.
                if (videoPlaying.equals("0")){
                    if (!isChecked) {
                        Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_pking_cannot_close_video)).show();
                        sbVideo.setChecked(true);
                    }
                }else {
                    // Reads sbVideo.isChecked(), which at this point equals isChecked.
                    maskListener.onVideoToggle(sbVideo.isChecked());
                }
            }
        });
        sbGift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is told first, then the new state is saved as "" for on or "1" for
                // off; the platform and gift-voice handlers below follow the same order.
                maskListener.onGiftToggle(isChecked);
                if (isChecked) {
                    MyApplication.getInstance2().setGiftAnimate("");
                } else {
                    MyApplication.getInstance2().setGiftAnimate("1");
                }
            }
        });
        sbPlatform.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                maskListener.onPlatformToggle(isChecked);
                if (isChecked) {
                    MyApplication.getInstance2().setPlatformAnimate("");
                } else {
                    MyApplication.getInstance2().setPlatformAnimate("1");
                }
            }
        });
        sbGiftVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                maskListener.onGiftVoiceToggle(isChecked);
                if (isChecked) {
                    MyApplication.getInstance2().setGiftMusic("");
                } else {
                    MyApplication.getInstance2().setGiftMusic("1");
                }
            }
        });
        sbCountdownVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides saving "" or "1", this switch shows a toast naming the new state and
                // reports to no listener.
                if (isChecked){
                    MyApplication.getInstance2().setYinxiao("");
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_pking_voice_has_open)).show();
                }else {
                    MyApplication.getInstance2().setYinxiao("1");
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_pking_voice_has_close)).show();
                }
            }
        });
        sbChatInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the boolean directly, the same form onCreate reads it back in.
                MyApplication.getInstance2().setShowLuckyChatMsg(isChecked);
            }
        });
        mRewardVoiceTipSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MMKV.defaultMMKV().encode("voice_sb", b);
            }
        });

        mVibrationTipSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MMKV.defaultMMKV().encode("vibration_sb", b);
            }
        });

        mSbWinCardTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKV.defaultMMKV().encode("wincard_sb", isChecked);
            }
        });
    }

    /**
     * onDestroy, onDismiss and onShow only defer to the base popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
    public void setListener(MaskSwitchListener listener){
        this.maskListener = listener;
    }
}
