/*
 * ButterKnife binder for LiveDataFragment. The constructor fills the fragment's list, empty view,
 * refresh layout and month label fields, and routes taps on the month label to the fragment's
 * onClick(View). unbind nulls all four fields, detaches the click listener, and throws if it is
 * called a second time.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveDataFragment_ViewBinding implements Unbinder {
  private LiveDataFragment target;

  private View tvMonthView;

  @UiThread
  public LiveDataFragment_ViewBinding(final LiveDataFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type. The message names
    // the field.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // tv_month is both a field and a click source. It is found once as a View, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onClick's id check against tv_month matches.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
    target.llEmpty = null;
    target.srlRefresh = null;
    target.tvMonth = null;

    // Removing the listener stops the released view from calling back into the fragment.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
