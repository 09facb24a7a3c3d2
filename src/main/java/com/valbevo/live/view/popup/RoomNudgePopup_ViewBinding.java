/*
 * Connects a RoomNudgePopup's four fields to views under a source view, and sends taps on the
 * follow, money, nudge and delete views to the popup's onClick. Each lookup is required and throws
 * if the id is missing or the view has the wrong type. unbind clears the fields, removes all four
 * click listeners and can run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomNudgePopup_ViewBinding implements Unbinder {
  private RoomNudgePopup target;

  /**
   * Kept so unbind can detach each click listener; only the follow view is also a field of the
   * popup.
   */
  private View followNudgeView;
  private View moneyNudgeView;
  private View nudgeView;
  private View deleteView;

  @UiThread
  public RoomNudgePopup_ViewBinding(RoomNudgePopup target) {
    // Uses the popup itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public RoomNudgePopup_ViewBinding(final RoomNudgePopup target, View source) {
    this.target = target;

    target.nudgeAvatar = Utils.findRequiredViewAsType(source, R.id.nudge_avatar, "field 'nudgeAvatar'", CircleImageView.class);
    View view;
    // The follow view both fills flFollowNudge and receives a click handler, which is why it is
    // looked up with findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.fl_follow_nudge, "field 'flFollowNudge' and method 'onClick'");
    target.flFollowNudge = Utils.castView(view, R.id.fl_follow_nudge, "field 'flFollowNudge'", FrameLayout.class);
    followNudgeView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a fast double tap sends one nudge request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    // The money, nudge and delete views are click-only and set no field.
    view = Utils.findRequiredView(source, R.id.fl_money_nudge, "method 'onClick'");
    moneyNudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.fl_nudge, "method 'onClick'");
    nudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomNudgePopup target = this.target;
    // A second unbind throws; RoomNudgePopup.onDestroy catches that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nudgeAvatar = null;
    target.flFollowNudge = null;
    target.tvMoney = null;
    target.ivGift = null;

    followNudgeView.setOnClickListener(null);
    followNudgeView = null;

    moneyNudgeView.setOnClickListener(null);
    moneyNudgeView = null;

    nudgeView.setOnClickListener(null);
    nudgeView = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
