/*
 * Binds RoomNobleFragment's four views from its layout for ButterKnife. unbind, called from the
 * fragment's onDestroy, sets those fields back to null. The header's icon is not bound here.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomNobleFragment_ViewBinding implements Unbinder {
  private RoomNobleFragment target;

  @UiThread
  public RoomNobleFragment_ViewBinding(RoomNobleFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.frnRecyclerView = Utils.findRequiredViewAsType(source, R.id.frn_recyclerView, "field 'frnRecyclerView'", RecyclerView.class);
    target.frnSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.frn_swipe_refresh, "field 'frnSwipeRefresh'", SwipeRefreshLayout.class);
    target.frnNobleIv = Utils.findRequiredViewAsType(source, R.id.frn_noble_iv, "field 'frnNobleIv'", ImageView.class);
    target.frnEmptyLl = Utils.findRequiredViewAsType(source, R.id.frn_empty_ll, "field 'frnEmptyLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomNobleFragment target = this.target;
    // A second call throws. target is cleared first, so the binding drops its fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frnRecyclerView = null;
    target.frnSwipeRefresh = null;
    target.frnNobleIv = null;
    target.frnEmptyLl = null;
  }
}
