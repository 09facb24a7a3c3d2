/*
 * Binds the fragment_group_rank layout: a root LinearLayout holding a RecyclerView, a
 * SwitchButton, a SwipeRefreshLayout and two TextViews, each exposed as a typed field. inflate
 * creates the view tree and hands it to bind, which looks up the five views in field order. It
 * returns a binding only when all five are present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public final class FragmentGroupRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwitchButton sbRank;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDayRank;

  @NonNull
  public final TextView tvMonthRank;

  /**
   * Arguments are positional, and tvDayRank and tvMonthRank share a type, so swapping them
   * compiles yet binds each field to the other view.
   */
  private FragmentGroupRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwitchButton sbRank,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvDayRank,
      @NonNull TextView tvMonthRank) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.sbRank = sbRank;
    this.srlRefresh = srlRefresh;
    this.tvDayRank = tvDayRank;
    this.tvMonthRank = tvMonthRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; addView then
    // attaches it only when asked, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      // Lookups stay inside rootView's tree, so the rv_recyclerview and srl_refresh ids also used
      // by fragment_group_joined resolve to this layout's views.
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.sb_rank;
      SwitchButton sbRank = ViewBindings.findChildViewById(rootView, id);
      if (sbRank == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_day_rank;
      TextView tvDayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRank == null) {
        break missingId;
      }

      id = R.id.tv_month_rank;
      TextView tvMonthRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRank == null) {
        break missingId;
      }

      return new FragmentGroupRankBinding((LinearLayout) rootView, rvRecyclerview, sbRank,
          srlRefresh, tvDayRank, tvMonthRank);
    }
    // With both sb_rank and tv_day_rank missing, the break comes at sb_rank, the earlier lookup,
    // so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
