/*
 * Binds the activity_family_revenue_record layout, whose RelativeLayout root holds one
 * RecyclerView. inflate builds the view tree and hands it to bind, which looks up the list by id
 * and wraps both views in an immutable holder, or throws naming the absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityFamilyRevenueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvFamilyRevenue;

  private ActivityFamilyRevenueRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvFamilyRevenue) {
    this.rootView = rootView;
    this.rcvFamilyRevenue = rcvFamilyRevenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false lets the parent supply layout params without
    // attaching; attaching is done by hand below, so true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_family_revenue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRevenueRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.rcv_family_revenue;
      RecyclerView rcvFamilyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (rcvFamilyRevenue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another class is passed, so bind only
      // accepts the root of this layout.
      return new ActivityFamilyRevenueRecordBinding((RelativeLayout) rootView, rcvFamilyRevenue);
    }
    // Reached only through the break, with id still holding the id that failed; getResourceName
    // gives it in package:type/entry form, e.g. ending in :id/rcv_family_revenue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
