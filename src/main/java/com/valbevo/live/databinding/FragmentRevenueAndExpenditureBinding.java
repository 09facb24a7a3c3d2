/*
 * Collects typed references to the nine views of a RelativeLayout-rooted layout: an EmptyView, two
 * LinearLayouts, a nested RelativeLayout, two RecyclerViews, a SmartRefreshLayout and two
 * TextViews. inflate creates the tree and passes it to bind. bind looks the views up one by one in
 * a fixed order and stops at the first absent one. Only when all nine are found does it cast the
 * root and build the holder, whose fields are final after that.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRevenueAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  private FragmentRevenueAndExpenditureBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView empty, @NonNull LinearLayout llDate, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout rlDate, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvDate, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.empty = empty;
    this.llDate = llDate;
    this.llMore = llMore;
    this.rlDate = rlDate;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. It is added
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revenue_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order empty, ll_date, ll_more, rl_date, rv_content, rv_type, srl_refresh,
    // tv_date, tv_more. When several views are missing, the error names only the earliest in this
    // order. For example, if both ll_more and tv_date are absent, the message names ll_more.
    missingId: {
      id = R.id.empty;
      // The declared type of the variable fixes the generic result of findChildViewById. A view
      // with this ID but of another class throws ClassCastException here rather than producing
      // null.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Views inside the SmartRefreshLayout can still be found by their own lookups, because each
      // search covers whole subtrees below the root, not just its direct children.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // RelativeLayout therefore surfaces as a ClassCastException only when the layout has all
      // nine children.
      return new FragmentRevenueAndExpenditureBinding((RelativeLayout) rootView, empty, llDate,
          llMore, rlDate, rvContent, rvType, srlRefresh, tvDate, tvMore);
    }
    // id still holds the ID whose lookup returned null, because every break above follows its own
    // assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
