/*
 * Holds typed references for a LinearLayout-rooted layout with a RecyclerView, a
 * SwipeRefreshLayout, an IncludeFloatUserItemView, an ImageView and a TextView. inflate creates
 * the tree and passes it to bind, which resolves the five children in a fixed order. bind throws
 * NullPointerException naming the first child it cannot find, and casts the root only after all
 * are found. The resulting holder's fields are final, so rebinding means calling bind again on a
 * root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.IncludeFloatUserItemView;

public final class FragmentRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fraRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fraSwipeRefresh;

  @NonNull
  public final IncludeFloatUserItemView mFloatItemView;

  @NonNull
  public final ImageView mRankRulesIv;

  @NonNull
  public final TextView mRuleTipTv;

  private FragmentRoomAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fraRecyclerView, @NonNull SwipeRefreshLayout fraSwipeRefresh,
      @NonNull IncludeFloatUserItemView mFloatItemView, @NonNull ImageView mRankRulesIv,
      @NonNull TextView mRuleTipTv) {
    this.rootView = rootView;
    this.fraRecyclerView = fraRecyclerView;
    this.fraSwipeRefresh = fraSwipeRefresh;
    this.mFloatItemView = mFloatItemView;
    this.mRankRulesIv = mRankRulesIv;
    this.mRuleTipTv = mRuleTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine for plain inflation, but attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomAudienceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Order of checks: fra_recyclerView, fra_swipe_refresh, mFloatItemView, mRankRulesIv,
    // mRuleTipTv. If the first two are present and mFloatItemView is absent, the message names
    // mFloatItemView, and the last two are never looked up.
    missingId: {
      id = R.id.fra_recyclerView;
      RecyclerView fraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fraRecyclerView == null) {
        break missingId;
      }

      id = R.id.fra_swipe_refresh;
      SwipeRefreshLayout fraSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fraSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mFloatItemView;
      // IncludeFloatUserItemView is matched by ID like the platform views. If the view with this
      // ID is of another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      IncludeFloatUserItemView mFloatItemView = ViewBindings.findChildViewById(rootView, id);
      if (mFloatItemView == null) {
        break missingId;
      }

      id = R.id.mRankRulesIv;
      ImageView mRankRulesIv = ViewBindings.findChildViewById(rootView, id);
      if (mRankRulesIv == null) {
        break missingId;
      }

      id = R.id.mRuleTipTv;
      TextView mRuleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleTipTv == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The LinearLayout cast throws ClassCastException
      // if the layout root has another type.
      return new FragmentRoomAudienceBinding((LinearLayout) rootView, fraRecyclerView,
          fraSwipeRefresh, mFloatItemView, mRankRulesIv, mRuleTipTv);
    }
    // Converts id back to its package:id/entry name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
