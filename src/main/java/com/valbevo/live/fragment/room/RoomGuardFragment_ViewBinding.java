/*
 * Binds RoomGuardFragment's views for ButterKnife. The constructor, run by ButterKnife.bind in
 * initViews, looks up eight views in the inflated root and assigns them to the fragment's
 * @BindView fields, and unbind sets those fields back to null.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomGuardFragment_ViewBinding implements Unbinder {
  private RoomGuardFragment target;

  @UiThread
  public RoomGuardFragment_ViewBinding(RoomGuardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. Any change to the layout must keep these ids
    // and types.
    target.frgRecyclerView = Utils.findRequiredViewAsType(source, R.id.frg_recyclerView, "field 'frgRecyclerView'", RecyclerView.class);
    target.frgSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.frg_swipe_refresh, "field 'frgSwipeRefresh'", SwipeRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.frgGuardIv = Utils.findRequiredViewAsType(source, R.id.frg_guard_iv, "field 'frgGuardIv'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.irluAvatar = Utils.findRequiredViewAsType(source, R.id.irlu_avatar, "field 'irluAvatar'", CircleImageView.class);
    target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
    target.tvGuardDesc = Utils.findRequiredViewAsType(source, R.id.tv_guard_desc, "field 'tvGuardDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGuardFragment target = this.target;
    // A second call throws. target is cleared before the fields, so the binding no longer holds
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field becomes null, which is why the fragment's code checks these fields before
    // using them.
    target.frgRecyclerView = null;
    target.frgSwipeRefresh = null;
    target.emptyLl = null;
    target.frgGuardIv = null;
    target.ivBg = null;
    target.irluAvatar = null;
    target.ivGuard = null;
    target.tvGuardDesc = null;
  }
}
