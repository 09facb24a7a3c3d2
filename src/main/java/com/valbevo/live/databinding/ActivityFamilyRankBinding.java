/*
 * Holds typed references to the views of the activity_family_rank layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds eight required children by id and passes them with the root to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding reflects exactly the tree it was built from; a missing child stops
 * binding with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamilyRankBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot so callers get it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentMonth;

  @NonNull
  public final LinearLayout llLastMonth;

  @NonNull
  public final RecyclerView rcvFamilyRank;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final View vCurrent;

  @NonNull
  public final View vLast;

  private ActivityFamilyRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentMonth, @NonNull LinearLayout llLastMonth,
      @NonNull RecyclerView rcvFamilyRank, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvLastMonth, @NonNull View vCurrent,
      @NonNull View vLast) {
    this.rootView = rootView;
    this.llCurrentMonth = llCurrentMonth;
    this.llLastMonth = llLastMonth;
    this.rcvFamilyRank = rcvFamilyRank;
    this.srlRefresh = srlRefresh;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvLastMonth = tvLastMonth;
    this.vCurrent = vCurrent;
    this.vLast = vLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and no parent
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately below, so a given parent still
    // supplies layout params while the returned binding always wraps the layout root rather than
    // the parent. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed.
      // Checks run in field order, so with both ll_current_month and v_last absent, the error
      // names ll_current_month.
      id = R.id.ll_current_month;
      LinearLayout llCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMonth == null) {
        break missingId;
      }

      id = R.id.ll_last_month;
      LinearLayout llLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (llLastMonth == null) {
        break missingId;
      }

      id = R.id.rcv_family_rank;
      RecyclerView rcvFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvFamilyRank == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.v_current;
      View vCurrent = ViewBindings.findChildViewById(rootView, id);
      if (vCurrent == null) {
        break missingId;
      }

      id = R.id.v_last;
      View vLast = ViewBindings.findChildViewById(rootView, id);
      if (vLast == null) {
        break missingId;
      }

      return new ActivityFamilyRankBinding((LinearLayout) rootView, llCurrentMonth, llLastMonth,
          rcvFamilyRank, srlRefresh, tvCurrentMonth, tvLastMonth, vCurrent, vLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
