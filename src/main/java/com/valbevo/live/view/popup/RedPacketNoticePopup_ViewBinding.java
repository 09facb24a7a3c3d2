/*
 * Connects a RedPacketNoticePopup to its layout in the pattern ButterKnife generates. The
 * constructor fills the avatar and content fields and routes debounced tv_jump clicks to the
 * popup's onClick. unbind clears the fields and detaches that listener. tv_jump is bound only as a
 * click source, with no field on the popup.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RedPacketNoticePopup_ViewBinding implements Unbinder {
  private RedPacketNoticePopup target;

  /**
   * Kept so unbind can detach the listener, which captures the popup.
   */
  private View clickView;

  @UiThread
  public RedPacketNoticePopup_ViewBinding(RedPacketNoticePopup target) {
    this(target, target);
  }

  @UiThread
  public RedPacketNoticePopup_ViewBinding(final RedPacketNoticePopup target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    clickView = view;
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
    RedPacketNoticePopup target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvContent = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
