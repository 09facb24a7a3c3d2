/*
 * Gives typed access to the activity_family_live_revenue_record layout, a RelativeLayout root
 * holding one RecyclerView. Both inflate overloads end in bind, which builds the binding only when
 * that RecyclerView is found, so rcvFamilyRevenue on a returned binding is never null.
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

public final class ActivityFamilyLiveRevenueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvFamilyRevenue;

  private ActivityFamilyLiveRevenueRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFamilyLiveRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyLiveRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it. Attaching is left to the
    // addView below, so true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_live_revenue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyLiveRevenueRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_family_revenue;
      RecyclerView rcvFamilyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (rcvFamilyRevenue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityFamilyLiveRevenueRecordBinding((RelativeLayout) rootView, rcvFamilyRevenue
          );
    }
    // Reached only through the break, and getResourceName turns the saved id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
