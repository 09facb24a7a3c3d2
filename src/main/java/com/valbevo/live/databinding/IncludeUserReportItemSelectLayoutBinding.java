/*
 * Binds the include_user_report_item_select_layout views: a LinearLayout root holding a
 * RecyclerView and two TextViews. Both inflate overloads lead into bind. bind checks the three
 * children by id in a fixed order and returns a binding only if all of them exist; otherwise it
 * throws naming the first missing id.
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

public final class IncludeUserReportItemSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mReportRecyView;

  @NonNull
  public final TextView mReportTitleTv;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserReportItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs; the
    // optional addView after it requires a non-null parent.
    View root = inflater.inflate(R.layout.include_user_report_item_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserReportItemSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order here decides which id the exception reports: mReportRecyView, then
      // mReportTitleTv, then mSelectTitleTv.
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

      // mRootView is the root itself and is cast rather than looked up, since findChildViewById
      // searches only below the root. A root that is not a LinearLayout throws ClassCastException
      // here, after the first two lookups succeed.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSelectTitleTv;
      TextView mSelectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTitleTv == null) {
        break missingId;
      }

      // rootView and mRootView are passed as the same object, so getRoot() returns mRootView.
      return new IncludeUserReportItemSelectLayoutBinding((LinearLayout) rootView, mReportRecyView,
          mReportTitleTv, mRootView, mSelectTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
