/*
 * Connects a RoomMaskMessagePopup's fields to the views found under a source view, and sends taps
 * on the three tab text views to the popup's onClick. Every lookup is required, so a missing id or
 * a view of the wrong type throws while binding, and the exception message names the field. unbind
 * clears the fields, removes the three click listeners and can run only once per binding.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public class RoomMaskMessagePopup_ViewBinding implements Unbinder {
  private RoomMaskMessagePopup target;

  /**
   * The three clickable tab views are kept here so unbind can detach their click listeners.
   */
  private View morenView;
  private View dingbuView;
  private View quanjuView;

  @UiThread
  public RoomMaskMessagePopup_ViewBinding(RoomMaskMessagePopup target) {
    // Uses the popup itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public RoomMaskMessagePopup_ViewBinding(final RoomMaskMessagePopup target, View source) {
    this.target = target;

    // Each switch field is looked up by id and cast to SwitchButton in one step; failure throws
    // immediately.
    target.sbVideo = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'sbVideo'", SwitchButton.class);
    target.sbGift = Utils.findRequiredViewAsType(source, R.id.sb_gift, "field 'sbGift'", SwitchButton.class);
    target.sbGiftVoice = Utils.findRequiredViewAsType(source, R.id.sb_gift_voice, "field 'sbGiftVoice'", SwitchButton.class);
    target.sbPlatform = Utils.findRequiredViewAsType(source, R.id.sb_platform, "field 'sbPlatform'", SwitchButton.class);
    target.sbCountdownVoice = Utils.findRequiredViewAsType(source, R.id.sb_countdown_voice, "field 'sbCountdownVoice'", SwitchButton.class);
    target.sbChatInfo = Utils.findRequiredViewAsType(source, R.id.sb_chat_info, "field 'sbChatInfo'", SwitchButton.class);
    target.mRewardVoiceTipSb = Utils.findRequiredViewAsType(source, R.id.mRewardVoiceTipSb, "field 'mRewardVoiceTipSb'", SwitchButton.class);
    target.mVibrationTipSb = Utils.findRequiredViewAsType(source, R.id.mVibrationTipSb, "field 'mVibrationTipSb'", SwitchButton.class);
    target.mSbWinCardTips = Utils.findRequiredViewAsType(source, R.id.mSbWinCardTips, "field 'mSbWinCardTips'", SwitchButton.class);
    View view;
    // The tab view is found once and used both to fill the field and to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_moren, "field 'tvMoren' and method 'onClick'");
    target.tvMoren = Utils.castView(view, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    morenView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, then forwards the tapped view to the popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_dingbu, "field 'tvDingBu' and method 'onClick'");
    target.tvDingBu = Utils.castView(view, R.id.tv_dingbu, "field 'tvDingBu'", TextView.class);
    dingbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_quanju, "field 'tvQuanJu' and method 'onClick'");
    target.tvQuanJu = Utils.castView(view, R.id.tv_quanju, "field 'tvQuanJu'", TextView.class);
    quanjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Looked up last, after the click wiring, and handled like the switches.
    target.flVideoSwitch = Utils.findRequiredViewAsType(source, R.id.fl_video_switch, "field 'flVideoSwitch'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMaskMessagePopup target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbVideo = null;
    target.sbGift = null;
    target.sbGiftVoice = null;
    target.sbPlatform = null;
    target.sbCountdownVoice = null;
    target.sbChatInfo = null;
    target.mRewardVoiceTipSb = null;
    target.mVibrationTipSb = null;
    target.mSbWinCardTips = null;
    target.tvMoren = null;
    target.tvDingBu = null;
    target.tvQuanJu = null;
    target.flVideoSwitch = null;

    // Listeners are removed so the views no longer hold a reference to the popup after unbinding.
    morenView.setOnClickListener(null);
    morenView = null;

    dingbuView.setOnClickListener(null);
    dingbuView = null;

    quanjuView.setOnClickListener(null);
    quanjuView = null;
  }
}
