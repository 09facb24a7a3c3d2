/*
 * Binds RoomAudienceFragment's list, refresh layout, tip text, rules icon and floating user view
 * by id, and clears those fields on unbind. Each lookup throws if the view is missing or has the
 * wrong type. Note that the mRulesIv field is looked up under the id mRankRulesIv. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.room.IncludeFloatUserItemView;

public class RoomAudienceFragment_ViewBinding implements Unbinder {
  private RoomAudienceFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. The quoted strings only
   * name the fields in the error raised when a lookup fails.
   */
  @UiThread
  public RoomAudienceFragment_ViewBinding(RoomAudienceFragment target, View source) {
    this.target = target;

    target.fraRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_recyclerView, "field 'fraRecyclerView'", RecyclerView.class);
    target.fraSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fra_swipe_refresh, "field 'fraSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRuleTipTv = Utils.findRequiredViewAsType(source, R.id.mRuleTipTv, "field 'mRuleTipTv'", TextView.class);
    target.mRulesIv = Utils.findRequiredViewAsType(source, R.id.mRankRulesIv, "field 'mRulesIv'", ImageView.class);
    target.mFloatItemView = Utils.findRequiredViewAsType(source, R.id.mFloatItemView, "field 'mFloatItemView'", IncludeFloatUserItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAudienceFragment target = this.target;
    // target set to null marks the binding as already cleared, so the check here throws on repeat
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached by this binding, so clearing the fragment's fields is all unbind
    // has to do.
    target.fraRecyclerView = null;
    target.fraSwipeRefresh = null;
    target.mRuleTipTv = null;
    target.mRulesIv = null;
    target.mFloatItemView = null;
  }
}
