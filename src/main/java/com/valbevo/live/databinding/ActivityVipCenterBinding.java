/*
 * Binds the activity_vip_center layout, whose root is an RRelativeLayout, and exposes twenty-one
 * child views as final fields. These mix platform widgets, Material's LinearProgressIndicator,
 * RecyclerView, the app's CustomTextView and com.ruffian R* widgets. Callers either inflate
 * through one of the two inflate methods or hand an existing tree to bind, and both paths end in
 * bind. bind resolves each ID once, in declaration order, and either returns a binding in which
 * all twenty-one views are present or throws naming the first ID it could not find. As a result,
 * callers need no null checks on the fields.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valbevo.live.R;
import com.valbevo.live.view.CustomTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView mIvFirstBenefitTips;

  @NonNull
  public final LinearProgressIndicator mLpiProgress;

  @NonNull
  public final RImageView mRivAvatar;

  @NonNull
  public final RRelativeLayout mRrlBottom;

  @NonNull
  public final RTextView mRtvFirstBenefitTips;

  /**
   * Typed as the app's CustomTextView, unlike the RTextView fields beside it. bind casts to this
   * type, so the layout must place a CustomTextView under this ID.
   */
  @NonNull
  public final CustomTextView mRtvNext;

  @NonNull
  public final RTextView mRtvReceiveGrass;

  @NonNull
  public final RTextView mRtvRecharge;

  /**
   * The binding only holds this RecyclerView; nothing here sets a layout manager or adapter, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView mRvIdentity;

  @NonNull
  public final RView mTabTag1;

  @NonNull
  public final RView mTabTag2;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDiamondDes;

  @NonNull
  public final CustomTextView mTvDiamondTitle;

  @NonNull
  public final TextView mTvGrassDes;

  @NonNull
  public final CustomTextView mTvGrassTitle;

  @NonNull
  public final TextView mTvLookAllIdentity;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvProgressValue;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  /**
   * Private, so only bind calls it, after every argument has passed its null check.
   */
  private ActivityVipCenterBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView mIvFirstBenefitTips, @NonNull LinearProgressIndicator mLpiProgress,
      @NonNull RImageView mRivAvatar, @NonNull RRelativeLayout mRrlBottom,
      @NonNull RTextView mRtvFirstBenefitTips, @NonNull CustomTextView mRtvNext,
      @NonNull RTextView mRtvReceiveGrass, @NonNull RTextView mRtvRecharge,
      @NonNull RecyclerView mRvIdentity, @NonNull RView mTabTag1, @NonNull RView mTabTag2,
      @NonNull TextView mTvDes, @NonNull TextView mTvDiamondDes,
      @NonNull CustomTextView mTvDiamondTitle, @NonNull TextView mTvGrassDes,
      @NonNull CustomTextView mTvGrassTitle, @NonNull TextView mTvLookAllIdentity,
      @NonNull TextView mTvName, @NonNull TextView mTvProgressValue, @NonNull TextView mTvTab1,
      @NonNull TextView mTvTab2) {
    this.rootView = rootView;
    this.mIvFirstBenefitTips = mIvFirstBenefitTips;
    this.mLpiProgress = mLpiProgress;
    this.mRivAvatar = mRivAvatar;
    this.mRrlBottom = mRrlBottom;
    this.mRtvFirstBenefitTips = mRtvFirstBenefitTips;
    this.mRtvNext = mRtvNext;
    this.mRtvReceiveGrass = mRtvReceiveGrass;
    this.mRtvRecharge = mRtvRecharge;
    this.mRvIdentity = mRvIdentity;
    this.mTabTag1 = mTabTag1;
    this.mTabTag2 = mTabTag2;
    this.mTvDes = mTvDes;
    this.mTvDiamondDes = mTvDiamondDes;
    this.mTvDiamondTitle = mTvDiamondTitle;
    this.mTvGrassDes = mTvGrassDes;
    this.mTvGrassTitle = mTvGrassTitle;
    this.mTvLookAllIdentity = mTvLookAllIdentity;
    this.mTvName = mTvName;
    this.mTvProgressValue = mTvProgressValue;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root's layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RRelativeLayout rather than
    // parent. When attachToParent is true the root is added to parent afterwards, and parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then holds that view's ID.
    int id;
    missingId: {
      // Twenty-one lookups follow, each reassigning id first. The first null ends the block, so
      // later views are never looked up, and only one missing ID is reported even if several are
      // absent.
      id = R.id.mIvFirstBenefitTips;
      ImageView mIvFirstBenefitTips = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirstBenefitTips == null) {
        break missingId;
      }

      id = R.id.mLpiProgress;
      // findChildViewById is generic, so the declared type of each local acts as the cast. A view
      // of another type under this ID throws ClassCastException here rather than counting as
      // missing.
      LinearProgressIndicator mLpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (mLpiProgress == null) {
        break missingId;
      }

      id = R.id.mRivAvatar;
      RImageView mRivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRivAvatar == null) {
        break missingId;
      }

      id = R.id.mRrlBottom;
      RRelativeLayout mRrlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRrlBottom == null) {
        break missingId;
      }

      id = R.id.mRtvFirstBenefitTips;
      RTextView mRtvFirstBenefitTips = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFirstBenefitTips == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      CustomTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      id = R.id.mRtvReceiveGrass;
      RTextView mRtvReceiveGrass = ViewBindings.findChildViewById(rootView, id);
      if (mRtvReceiveGrass == null) {
        break missingId;
      }

      id = R.id.mRtvRecharge;
      RTextView mRtvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRtvRecharge == null) {
        break missingId;
      }

      id = R.id.mRvIdentity;
      RecyclerView mRvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (mRvIdentity == null) {
        break missingId;
      }

      id = R.id.mTabTag1;
      RView mTabTag1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabTag1 == null) {
        break missingId;
      }

      id = R.id.mTabTag2;
      RView mTabTag2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabTag2 == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDiamondDes;
      TextView mTvDiamondDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamondDes == null) {
        break missingId;
      }

      id = R.id.mTvDiamondTitle;
      CustomTextView mTvDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.mTvGrassDes;
      TextView mTvGrassDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvGrassDes == null) {
        break missingId;
      }

      id = R.id.mTvGrassTitle;
      CustomTextView mTvGrassTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvGrassTitle == null) {
        break missingId;
      }

      id = R.id.mTvLookAllIdentity;
      TextView mTvLookAllIdentity = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookAllIdentity == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvProgressValue;
      TextView mTvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgressValue == null) {
        break missingId;
      }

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

      // The cast assumes the root is an RRelativeLayout. bind does not check this, so any other
      // root type throws ClassCastException after all the children were found.
      return new ActivityVipCenterBinding((RRelativeLayout) rootView, mIvFirstBenefitTips,
          mLpiProgress, mRivAvatar, mRrlBottom, mRtvFirstBenefitTips, mRtvNext, mRtvReceiveGrass,
          mRtvRecharge, mRvIdentity, mTabTag1, mTabTag2, mTvDes, mTvDiamondDes, mTvDiamondTitle,
          mTvGrassDes, mTvGrassTitle, mTvLookAllIdentity, mTvName, mTvProgressValue, mTvTab1,
          mTvTab2);
    }
    // Example: if every view up to mTvDes is found but mTvDiamondDes is absent, id holds
    // R.id.mTvDiamondDes and the exception message ends in ":id/mTvDiamondDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
