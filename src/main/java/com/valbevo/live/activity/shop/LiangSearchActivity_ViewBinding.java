/*
 * Binds LiangSearchActivity's views by id, wires the search button to its onClick, and undoes both
 * in unbind. The one-argument constructor looks views up under the window's decor view, while the
 * two-argument one accepts any root view.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.EditText;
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

public class LiangSearchActivity_ViewBinding implements Unbinder {
  private LiangSearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the search button.
   */
  private View sourceView;

  @UiThread
  public LiangSearchActivity_ViewBinding(LiangSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiangSearchActivity_ViewBinding(final LiangSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is both a field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    sourceView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvTab2 = Utils.findRequiredViewAsType(source, R.id.mRvTab, "field 'mRvTab2'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvHaoma = Utils.findRequiredViewAsType(source, R.id.rv_haoma, "field 'rvHaoma'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiangSearchActivity target = this.target;
    // A second unbind fails fast because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.mRvTab2 = null;
    target.srlRefresh = null;
    target.rvHaoma = null;
    target.llEmpty = null;
    target.tvMsg = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
