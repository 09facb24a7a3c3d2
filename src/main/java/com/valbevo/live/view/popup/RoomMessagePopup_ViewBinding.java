/*
 * Fills RoomMessagePopup's view fields from a root view and sends clicks on the title's right
 * button to its onClick through a debouncing listener. The one-argument constructor uses the popup
 * itself as the root. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomMessagePopup_ViewBinding implements Unbinder {
  private RoomMessagePopup target;

  private View titleRightView;

  @UiThread
  public RoomMessagePopup_ViewBinding(RoomMessagePopup target) {
    this(target, target);
  }

  @UiThread
  public RoomMessagePopup_ViewBinding(final RoomMessagePopup target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
    // Kept in a field so unbind can detach the click listener later.
    titleRightView = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    titleRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMessagePopup target = this.target;
    // target was nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.srl_refresh = null;
    target.rv_recyclerview = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
