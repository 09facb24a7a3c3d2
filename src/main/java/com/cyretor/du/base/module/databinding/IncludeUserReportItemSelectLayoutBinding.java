/*
 * Binds the include_user_report_item_select_layout layout: a LinearLayout root with a RecyclerView
 * and two title texts. The inflate overloads funnel into bind, which finds three children by id,
 * reuses the root as mRootView and throws on the first child it cannot find.
 */
package com.cyretor.du.base.module.databinding;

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

import com.cyretor.du.base.module.R;

public final class IncludeUserReportItemSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mReportRecyView;

  @NonNull
  public final TextView mReportTitleTv;

  /**
   * Aliases rootView. Both come from the same cast in bind.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView mSelectTitleTv;

  private IncludeUserReportItemSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mReportRecyView, @NonNull TextView mReportTitleTv,
      @NonNull LinearLayout mRootView, @NonNull TextView mSelectTitleTv) {
    this.rootView = rootView;
    this.mReportRecyView = mReportRecyView;
    this.mReportTitleTv = mReportTitleTv;
    this.mRootView = mRootView;
    this.mSelectTitleTv = mSelectTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserReportItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserReportItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root unattached. The separate addView call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_user_report_item_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserReportItemSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up first, then the report title, then the select title. The first that
      // is missing decides the id in the error.
      id = R.id.mReportRecyView;
      RecyclerView mReportRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mReportRecyView == null) {
        break missingId;
      }

      id = R.id.mReportTitleTv;
      TextView mReportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportTitleTv == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-LinearLayout root passes the first two lookups and
      // then throws ClassCastException here, before mSelectTitleTv is checked.
      LinearLayout mRootView = (LinearLayout) rootView;

      // Reached only when the root cast succeeded, so a missing select title is reported as a
      // NullPointerException naming R.id.mSelectTitleTv.
      id = R.id.mSelectTitleTv;
      TextView mSelectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTitleTv == null) {
        break missingId;
      }

      return new IncludeUserReportItemSelectLayoutBinding((LinearLayout) rootView, mReportRecyView,
          mReportTitleTv, mRootView, mSelectTitleTv);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
