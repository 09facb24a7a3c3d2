/*
 * Connects a view tree inflated from activity_family_anchor_list to typed references for its root
 * LinearLayout and five children: an EditText, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. As a result, a binding exists only when every child was
 * found. Code that already holds an inflated root can call bind directly.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamilyAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvAnchorList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMsg;

  private ActivityFamilyAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcvAnchorList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.rcvAnchorList = rcvAnchorList;
    this.srlRefresh = srlRefresh;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root without parent layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then calling addView below, lets the inflater take layout parameters
    // from the parent while attaching follows the caller's flag. A true flag needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_family_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyAnchorListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_anchor_list;
      RecyclerView rcvAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnchorList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityFamilyAnchorListBinding((LinearLayout) rootView, etSearch, llEmpty,
          rcvAnchorList, srlRefresh, tvMsg);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // with et_search found but ll_empty absent, the message names ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
