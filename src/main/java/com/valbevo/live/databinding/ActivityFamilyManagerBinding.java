/*
 * Binds the activity_family_manager layout, whose root is a LinearLayout, to ten child views:
 * eight LinearLayouts, one FrameLayout and one TextView. inflate creates the tree and passes it to
 * bind. bind looks each id up in turn and builds the binding only when all ten exist. Otherwise it
 * throws a NullPointerException naming the first id not found. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityFamilyManagerBinding implements ViewBinding {
  /**
   * A LinearLayout rather than the RelativeLayout used by the other bindings shown, so getRoot
   * returns this type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnchorRevenue;

  @NonNull
  public final LinearLayout llApplyList;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llRevenueRecord;

  @NonNull
  public final LinearLayout llRoomManagerList;

  /**
   * The only FrameLayout among the fields. bind needs the view with id ll_take_record to be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llTakeRecord;

  @NonNull
  public final LinearLayout mLlAnchorActive;

  @NonNull
  public final LinearLayout mLlAnchorData;

  @NonNull
  public final LinearLayout mLlDinghuang;

  @NonNull
  public final TextView tvTitleStream;

  private ActivityFamilyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnchorRevenue, @NonNull LinearLayout llApplyList,
      @NonNull LinearLayout llFamilyInfo, @NonNull LinearLayout llRevenueRecord,
      @NonNull LinearLayout llRoomManagerList, @NonNull FrameLayout llTakeRecord,
      @NonNull LinearLayout mLlAnchorActive, @NonNull LinearLayout mLlAnchorData,
      @NonNull LinearLayout mLlDinghuang, @NonNull TextView tvTitleStream) {
    this.rootView = rootView;
    this.llAnchorRevenue = llAnchorRevenue;
    this.llApplyList = llApplyList;
    this.llFamilyInfo = llFamilyInfo;
    this.llRevenueRecord = llRevenueRecord;
    this.llRoomManagerList = llRoomManagerList;
    this.llTakeRecord = llTakeRecord;
    this.mLlAnchorActive = mLlAnchorActive;
    this.mLlAnchorData = mLlAnchorData;
    this.mLlDinghuang = mLlDinghuang;
    this.tvTitleStream = tvTitleStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without attaching it. The
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_anchor_revenue;
      LinearLayout llAnchorRevenue = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorRevenue == null) {
        break missingId;
      }

      id = R.id.ll_apply_list;
      LinearLayout llApplyList = ViewBindings.findChildViewById(rootView, id);
      if (llApplyList == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_revenue_record;
      LinearLayout llRevenueRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueRecord == null) {
        break missingId;
      }

      id = R.id.ll_room_manager_list;
      LinearLayout llRoomManagerList = ViewBindings.findChildViewById(rootView, id);
      if (llRoomManagerList == null) {
        break missingId;
      }

      id = R.id.ll_take_record;
      // This assignment casts to FrameLayout. If ll_take_record is defined as a LinearLayout in
      // the XML, the result is a ClassCastException, not the missing-view exception below.
      FrameLayout llTakeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTakeRecord == null) {
        break missingId;
      }

      id = R.id.mLlAnchorActive;
      LinearLayout mLlAnchorActive = ViewBindings.findChildViewById(rootView, id);
      if (mLlAnchorActive == null) {
        break missingId;
      }

      id = R.id.mLlAnchorData;
      LinearLayout mLlAnchorData = ViewBindings.findChildViewById(rootView, id);
      if (mLlAnchorData == null) {
        break missingId;
      }

      id = R.id.mLlDinghuang;
      LinearLayout mLlDinghuang = ViewBindings.findChildViewById(rootView, id);
      if (mLlDinghuang == null) {
        break missingId;
      }

      id = R.id.tv_title_stream;
      TextView tvTitleStream = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStream == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityFamilyManagerBinding((LinearLayout) rootView, llAnchorRevenue, llApplyList,
          llFamilyInfo, llRevenueRecord, llRoomManagerList, llTakeRecord, mLlAnchorActive,
          mLlAnchorData, mLlDinghuang, tvTitleStream);
    }
    // Example: if the layout lacked mLlDinghuang, the first eight views would be found, the break
    // would leave id at R.id.mLlDinghuang, tv_title_stream would never be looked up, and the
    // message would name mLlDinghuang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
