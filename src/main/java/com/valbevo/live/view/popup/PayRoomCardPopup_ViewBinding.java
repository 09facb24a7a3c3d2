/*
 * Connects a PayRoomCardPopup to the views of its layout, in the pattern ButterKnife generates.
 * The constructor looks up each required view by id, stores it in the popup's fields and attaches
 * debounced click listeners to the two send images, and unbind later reverses all of it. Both
 * click listeners call the same target.onClick, so that method has to tell the two images apart by
 * the clicked view's id. The binding keeps its own references to the clickable views so unbind can
 * still detach their listeners after the popup's fields are cleared.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.wheelview.R;

public class PayRoomCardPopup_ViewBinding implements Unbinder {
  private PayRoomCardPopup target;

  /**
   * Kept apart from target.ivSend so unbind can still reach the view and drop its listener after
   * the popup's fields have been set to null.
   */
  private View ivSendView;

  private View ivSend2View;

  @UiThread
  public PayRoomCardPopup_ViewBinding(PayRoomCardPopup target) {
    // Uses the popup itself as the view tree that is searched for every id.
    this(target, target);
  }

  @UiThread
  public PayRoomCardPopup_ViewBinding(final PayRoomCardPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout that drops any of these ids fails here at bind time. This one id comes from the
    // wheelview library's R class, unlike the rest.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftValue = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_gift_value, "field 'tvGiftValue'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.mRlYuepiao = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.mRlYuepiao, "field 'mRlYuepiao'", RelativeLayout.class);
    target.mTvYuepiaoOther = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.mTvYuepiaoOther, "field 'mTvYuepiaoOther'", TextView.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.iv_gift2, "field 'ivGift2'", ImageView.class);
    target.tvGiftName2 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_gift_name2, "field 'tvGiftName2'", TextView.class);
    target.tvGiftValue2 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_gift_value2, "field 'tvGiftValue2'", TextView.class);
    View view;
    // Found untyped first because the same view serves as both a field and a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.iv_send, "field 'ivSend' and method 'onClick'");
    target.ivSend = Utils.castView(view, com.valbevo.live.R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.iv_send2, "field 'ivSend2' and method 'onClick'");
    target.ivSend2 = Utils.castView(view, com.valbevo.live.R.id.iv_send2, "field 'ivSend2'", ImageView.class);
    ivSend2View = view;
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
    PayRoomCardPopup target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGift = null;
    target.tvGiftName = null;
    target.tvGiftValue = null;
    target.tvDes = null;
    target.tvDes2 = null;
    target.mRlYuepiao = null;
    target.mTvYuepiaoOther = null;
    target.ivGift2 = null;
    target.tvGiftName2 = null;
    target.tvGiftValue2 = null;
    target.ivSend = null;
    target.ivSend2 = null;

    // Removing the listeners drops the anonymous objects that capture the popup, so these views no
    // longer hold a reference to it.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivSend2View.setOnClickListener(null);
    ivSend2View = null;
  }
}
