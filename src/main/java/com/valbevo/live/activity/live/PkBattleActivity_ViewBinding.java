/*
 * Butter Knife binding for the PK battle screen: it looks up the refresh layout and the recycler
 * view and assigns them to the activity's fields. unbind clears them again.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class PkBattleActivity_ViewBinding implements Unbinder {
  private PkBattleActivity target;

  @UiThread
  public PkBattleActivity_ViewBinding(PkBattleActivity target) {
    // Uses the window's decor view as the root from which the bound views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PkBattleActivity_ViewBinding(PkBattleActivity target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkBattleActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvRecyclerview = null;
  }
}
