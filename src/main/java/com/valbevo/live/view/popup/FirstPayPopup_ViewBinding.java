/*
 * Binds FirstPayPopup's two RecyclerViews, pay button and close icon to its fields with
 * ButterKnife. Taps on both buttons go through debouncing listeners to the popup's onClick(View).
 * unbind, called from the popup's onDestroy, clears those fields and detaches the listeners;
 * calling it a second time throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FirstPayPopup_ViewBinding implements Unbinder {
  private FirstPayPopup target;

  /**
   * Kept beside target.tvGoPay so unbind can detach the listener after that field is nulled.
   */
  private View tvGoView;

  private View ivCloseView;

  @UiThread
  public FirstPayPopup_ViewBinding(FirstPayPopup target) {
    this(target, target);
  }

  @UiThread
  public FirstPayPopup_ViewBinding(final FirstPayPopup target, View source) {
    this.target = target;

    target.rvRecyclerviewTitle = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_title, "field 'rvRecyclerviewTitle'", RecyclerView.class);
    target.rvRecyclerviewGift = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_gift, "field 'rvRecyclerviewGift'", RecyclerView.class);
    View view;
    // Each required lookup throws if the id is missing from source. castView throws if the view is
    // not the declared type, and the quoted text names the member in that error.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoView = view;
    // The debouncing listener ignores taps that arrive before the main thread has processed the
    // previous one, which guards against posting the pay event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    FirstPayPopup target = this.target;
    // Nulling target first makes a repeated unbind stop here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerviewTitle = null;
    target.rvRecyclerviewGift = null;
    target.tvGoPay = null;
    target.ivClose = null;

    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
