/*
 * Wraps an inflated header_live_revenue_record tree with a LinearLayout root and keeps references
 * to five TextViews inside it. inflate builds the tree and delegates to bind. bind looks up each
 * TextView by ID in a fixed order and either constructs the instance with all five or throws a
 * NullPointerException naming the first ID it did not find. The references do not change after
 * construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class HeaderLiveRevenueRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRevenueRecord;

  @NonNull
  public final TextView tvTakeRecord;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalTake;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private. bind has verified every TextView before it calls this.
   */
  private HeaderLiveRevenueRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRevenueRecord, @NonNull TextView tvTakeRecord,
      @NonNull TextView tvTotalPoint, @NonNull TextView tvTotalTake, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.tvRevenueRecord = tvRevenueRecord;
    this.tvTakeRecord = tvTakeRecord;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalTake = tvTotalTake;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The addView below attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_live_revenue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveRevenueRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of the labeled block while id still holds its ID. The order
    // here decides which view is reported: if tv_take_record and tv_total_time are both absent,
    // tv_take_record is named.
    missingId: {
      id = R.id.tv_revenue_record;
      TextView tvRevenueRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueRecord == null) {
        break missingId;
      }

      id = R.id.tv_take_record;
      TextView tvTakeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRecord == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_take;
      TextView tvTotalTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTake == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached once all five lookups have returned non-null TextViews.
      return new HeaderLiveRevenueRecordBinding((LinearLayout) rootView, tvRevenueRecord,
          tvTakeRecord, tvTotalPoint, tvTotalTake, tvTotalTime);
    }
    // Produces the full resource name of the missing ID for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
