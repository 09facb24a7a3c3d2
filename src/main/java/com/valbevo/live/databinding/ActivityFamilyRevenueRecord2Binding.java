/*
 * Gives typed access to the activity_family_revenue_record2 layout, whose RelativeLayout root
 * contains an RView, five TextViews and a RecyclerView. The inflate overloads create the view tree
 * and route it through bind, which resolves all seven children before the private constructor
 * stores them in final fields. bind fails fast: the first child id it cannot find is turned into
 * its resource name and thrown as a NullPointerException, so a partly bound object is never
 * returned.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RView;

public final class ActivityFamilyRevenueRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the RView widget class from the imported library. The lookup in bind relies on the
   * inferred generic return type, so a view of another type under this id surfaces as a
   * ClassCastException rather than a null.
   */
  @NonNull
  public final RView mRView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final TextView mTvTab3;

  @NonNull
  public final TextView mTvValue;

  @NonNull
  public final RecyclerView rcvFamilyRevenue;

  private ActivityFamilyRevenueRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull RView mRView, @NonNull TextView mTvDes, @NonNull TextView mTvTab1,
      @NonNull TextView mTvTab2, @NonNull TextView mTvTab3, @NonNull TextView mTvValue,
      @NonNull RecyclerView rcvFamilyRevenue) {
    this.rootView = rootView;
    this.mRView = mRView;
    this.mTvDes = mTvDes;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mTvTab3 = mTvTab3;
    this.mTvValue = mTvValue;
    this.rcvFamilyRevenue = rcvFamilyRevenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRevenueRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRevenueRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent, while false
    // keeps it unattached until addView below. With a null parent, the root's layout_ attributes
    // are not applied.
    View root = inflater.inflate(R.layout.activity_family_revenue_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRevenueRecord2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRView;
      RView mRView = ViewBindings.findChildViewById(rootView, id);
      if (mRView == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      // The three tab TextViews are checked in the order mTvTab1, mTvTab2, mTvTab3, so if tabs 2
      // and 3 are both absent, only mTvTab2 is reported.
      id = R.id.mTvTab1;
      TextView mTvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab2 == null) {
        break missingId;
      }

      id = R.id.mTvTab3;
      TextView mTvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab3 == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      id = R.id.rcv_family_revenue;
      RecyclerView rcvFamilyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (rcvFamilyRevenue == null) {
        break missingId;
      }

      return new ActivityFamilyRevenueRecord2Binding((RelativeLayout) rootView, mRView, mTvDes,
          mTvTab1, mTvTab2, mTvTab3, mTvValue, rcvFamilyRevenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
