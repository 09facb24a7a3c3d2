/*
 * Binds RoomChatTextSizePopup's three check images and routes taps on the normal, center and big
 * rows to its onClick, then releases those links in unbind. The row views are kept so that unbind
 * can detach their listeners.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomChatTextSizePopup_ViewBinding implements Unbinder {
  private RoomChatTextSizePopup target;

  private View normalView;

  private View centerView;

  private View bigView;

  @UiThread
  public RoomChatTextSizePopup_ViewBinding(RoomChatTextSizePopup target) {
    // The popup is the root of its own layout, so it is both the target and the source.
    this(target, target);
  }

  @UiThread
  public RoomChatTextSizePopup_ViewBinding(final RoomChatTextSizePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time instead of leaving a null field.
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'ivBig'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_normal, "method 'onClick'");
    normalView = view;
    // Debouncing ignores a repeat tap that arrives before the previous one is handled, so one
    // quick double tap calls the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_center, "method 'onClick'");
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_big, "method 'onClick'");
    bigView = view;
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
    RoomChatTextSizePopup target = this.target;
    // unbind may run only once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNormal = null;
    target.ivCenter = null;
    target.ivBig = null;

    normalView.setOnClickListener(null);
    normalView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    bigView.setOnClickListener(null);
    bigView = null;
  }
}
