/*
 * Binds the pop_room_mask_message layout, a LinearLayout root with one FrameLayout, nine
 * SwitchButtons and four TextViews, exposing each as a final field. Callers go through inflate or
 * bind. inflate defers to bind after the optional attach, and bind looks up all fourteen children
 * in a fixed order before it calls the private constructor. The constructor runs only after every
 * lookup succeeds, so each public field of a returned binding is non-null. getRoot returns the
 * same LinearLayout that bind received.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public final class PopRoomMaskMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout, and the matching assignment in bind casts to that type. The view with
     * ID fl_video_switch must therefore be a FrameLayout or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout flVideoSwitch;

    @NonNull
    public final SwitchButton mRewardVoiceTipSb;

    @NonNull
    public final SwitchButton mSbWinCardTips;

    @NonNull
    public final SwitchButton mVibrationTipSb;

    @NonNull
    public final SwitchButton sbChatInfo;

    @NonNull
    public final SwitchButton sbCountdownVoice;

    @NonNull
    public final SwitchButton sbGift;

    @NonNull
    public final SwitchButton sbGiftVoice;

    @NonNull
    public final SwitchButton sbPlatform;

    @NonNull
    public final SwitchButton sbVideo;

    @NonNull
    public final TextView tvDingbu;

    @NonNull
    public final TextView tvMoren;

    @NonNull
    public final TextView tvQuanju;

    @NonNull
    public final TextView tvTitleText;

    /**
     * Parameters follow the same order as the lookups in bind and the field declarations. Nine
     * SwitchButton parameters are positional and share one type, so swapping two at the call site
     * would still compile but would bind fields to the wrong switches.
     */
    private PopRoomMaskMessageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flVideoSwitch, @NonNull SwitchButton mRewardVoiceTipSb,
            @NonNull SwitchButton mSbWinCardTips, @NonNull SwitchButton mVibrationTipSb,
            @NonNull SwitchButton sbChatInfo, @NonNull SwitchButton sbCountdownVoice,
            @NonNull SwitchButton sbGift, @NonNull SwitchButton sbGiftVoice,
            @NonNull SwitchButton sbPlatform, @NonNull SwitchButton sbVideo,
            @NonNull TextView tvDingbu, @NonNull TextView tvMoren, @NonNull TextView tvQuanju,
            @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.flVideoSwitch = flVideoSwitch;
        this.mRewardVoiceTipSb = mRewardVoiceTipSb;
        this.mSbWinCardTips = mSbWinCardTips;
        this.mVibrationTipSb = mVibrationTipSb;
        this.sbChatInfo = sbChatInfo;
        this.sbCountdownVoice = sbCountdownVoice;
        this.sbGift = sbGift;
        this.sbGiftVoice = sbGiftVoice;
        this.sbPlatform = sbPlatform;
        this.sbVideo = sbVideo;
        this.tvDingbu = tvDingbu;
        this.tvMoren = tvMoren;
        this.tvQuanju = tvQuanju;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRoomMaskMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRoomMaskMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's XML layout params are resolved against it. The false
        // flag keeps the returned view as the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.pop_room_mask_message, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRoomMaskMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // id is reassigned before every lookup, so after a break it names the child that failed.
        // For example, if sb_gift is absent, the six lookups before it succeeded, none after it
        // run, and the message names sb_gift.
        missingId: {
            id = R.id.fl_video_switch;
            FrameLayout flVideoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (flVideoSwitch == null) {
                break missingId;
            }

            // A SwitchButton from the com.kyleduo library. The generic lookup casts on assignment,
            // so a view of another type under this ID throws ClassCastException instead of
            // returning null.
            id = R.id.mRewardVoiceTipSb;
            SwitchButton mRewardVoiceTipSb = ViewBindings.findChildViewById(rootView, id);
            if (mRewardVoiceTipSb == null) {
                break missingId;
            }

            id = R.id.mSbWinCardTips;
            SwitchButton mSbWinCardTips = ViewBindings.findChildViewById(rootView, id);
            if (mSbWinCardTips == null) {
                break missingId;
            }

            id = R.id.mVibrationTipSb;
            SwitchButton mVibrationTipSb = ViewBindings.findChildViewById(rootView, id);
            if (mVibrationTipSb == null) {
                break missingId;
            }

            id = R.id.sb_chat_info;
            SwitchButton sbChatInfo = ViewBindings.findChildViewById(rootView, id);
            if (sbChatInfo == null) {
                break missingId;
            }

            id = R.id.sb_countdown_voice;
            SwitchButton sbCountdownVoice = ViewBindings.findChildViewById(rootView, id);
            if (sbCountdownVoice == null) {
                break missingId;
            }

            id = R.id.sb_gift;
            SwitchButton sbGift = ViewBindings.findChildViewById(rootView, id);
            if (sbGift == null) {
                break missingId;
            }

            id = R.id.sb_gift_voice;
            SwitchButton sbGiftVoice = ViewBindings.findChildViewById(rootView, id);
            if (sbGiftVoice == null) {
                break missingId;
            }

            id = R.id.sb_platform;
            SwitchButton sbPlatform = ViewBindings.findChildViewById(rootView, id);
            if (sbPlatform == null) {
                break missingId;
            }

            id = R.id.sb_video;
            SwitchButton sbVideo = ViewBindings.findChildViewById(rootView, id);
            if (sbVideo == null) {
                break missingId;
            }

            id = R.id.tv_dingbu;
            TextView tvDingbu = ViewBindings.findChildViewById(rootView, id);
            if (tvDingbu == null) {
                break missingId;
            }

            id = R.id.tv_moren;
            TextView tvMoren = ViewBindings.findChildViewById(rootView, id);
            if (tvMoren == null) {
                break missingId;
            }

            id = R.id.tv_quanju;
            TextView tvQuanju = ViewBindings.findChildViewById(rootView, id);
            if (tvQuanju == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // Requires a LinearLayout root. The argument list must stay in step with the
            // constructor's parameter order.
            return new PopRoomMaskMessageBinding((LinearLayout) rootView, flVideoSwitch,
                    mRewardVoiceTipSb, mSbWinCardTips, mVibrationTipSb, sbChatInfo,
                    sbCountdownVoice, sbGift, sbGiftVoice, sbPlatform, sbVideo, tvDingbu, tvMoren,
                    tvQuanju, tvTitleText);
        }
        // getResourceName turns the numeric ID into a package:type/name string, so the error names
        // the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
