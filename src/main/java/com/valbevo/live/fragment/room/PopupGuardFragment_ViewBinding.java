/*
 * Binds PopupGuardFragment's layout views to its fields and sends clicks on the two buttons to its
 * onClick through debouncing listeners. unbind clears all eight fields and detaches both
 * listeners, and it may be called only once per binding.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PopupGuardFragment_ViewBinding implements Unbinder {
  private PopupGuardFragment target;

  /**
   * Kept so that unbind can remove the listeners; the target's fields are nulled separately.
   */
  private View tvOpenGuardView;

  private View tvOpenSendView;

  @UiThread
  public PopupGuardFragment_ViewBinding(final PopupGuardFragment target, View source) {
    this.target = target;

    View view;
    target.ivProtectRights = Utils.findRequiredViewAsType(source, R.id.iv_protect_rights, "field 'ivProtectRights'", ImageView.class);
    target.ivGuardBg = Utils.findRequiredViewAsType(source, R.id.iv_guard_bg, "field 'ivGuardBg'", ImageView.class);
    target.flGuard = Utils.findRequiredViewAsType(source, R.id.fl_guard, "field 'flGuard'", FrameLayout.class);
    // Looked up as a plain View first because it needs both the listener and a typed field.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open_guard, "field 'tvOpenGuard' and method 'onClick'");
    target.tvOpenGuard = Utils.castView(view, R.id.tv_open_guard, "field 'tvOpenGuard'", TextView.class);
    tvOpenGuardView = view;
    // Debouncing drops rapid repeat taps, which keeps a double tap from opening two confirmation
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_send, "field 'tvOpenSend' and method 'onClick'");
    target.tvOpenSend = Utils.castView(view, R.id.tv_open_send, "field 'tvOpenSend'", TextView.class);
    tvOpenSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupGuardFragment target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProtectRights = null;
    target.ivGuardBg = null;
    target.flGuard = null;
    target.tvOpenGuard = null;
    target.tvOpenSend = null;
    target.tvDiamonds = null;
    target.recyclerDate = null;
    target.tvDate = null;

    // Clearing the listeners releases their captured reference to the fragment.
    tvOpenGuardView.setOnClickListener(null);
    tvOpenGuardView = null;
    tvOpenSendView.setOnClickListener(null);
    tvOpenSendView = null;
  }
}
