/*
 * Turns the popup_party_seat_manage layout into an object holding typed references to its root
 * LinearLayout and its child views, so callers reach them without their own findViewById calls.
 * Either inflate overload reads the layout and hands the new root to bind. bind looks up each
 * child by ID in a fixed order and passes them to the private constructor only if every lookup
 * succeeds. A binding therefore never exists with a null field, and a layout lacking any of the
 * IDs makes bind throw instead.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupPartySeatManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mClearHeartActionTv;

  @NonNull
  public final TextView mMuteActionTv;

  @NonNull
  public final TextView mOffMicActionTv;

  @NonNull
  public final TextView mOnMicActionTv;

  @NonNull
  public final TextView mOnOtherMicActionTv;

  @NonNull
  public final LinearLayout mScanUserLayout;

  @NonNull
  public final TextView mSealMicActionTv;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * Typed as the circle image library's CircleImageView, so the view with this ID must be that
   * class or a subclass for the lookup result to be assigned.
   */
  @NonNull
  public final CircleImageView mUserPicIv;

  private PopupPartySeatManageBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTv,
      @NonNull TextView mClearHeartActionTv, @NonNull TextView mMuteActionTv,
      @NonNull TextView mOffMicActionTv, @NonNull TextView mOnMicActionTv,
      @NonNull TextView mOnOtherMicActionTv, @NonNull LinearLayout mScanUserLayout,
      @NonNull TextView mSealMicActionTv, @NonNull TextView mUserNameTv,
      @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mClearHeartActionTv = mClearHeartActionTv;
    this.mMuteActionTv = mMuteActionTv;
    this.mOffMicActionTv = mOffMicActionTv;
    this.mOnMicActionTv = mOnMicActionTv;
    this.mOnOtherMicActionTv = mOnOtherMicActionTv;
    this.mScanUserLayout = mScanUserLayout;
    this.mSealMicActionTv = mSealMicActionTv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPartySeatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPartySeatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches afterwards, so a given parent only supplies layout params
    // during inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_party_seat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPartySeatManageBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its ID in id.
    int id;
    missingId: {
      id = R.id.mCancelTv;
      // Finds the view among rootView's descendants. The checks run in this fixed order, so if
      // mMuteActionTv and mUserPicIv were both absent, the exception would name mMuteActionTv.
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mClearHeartActionTv;
      TextView mClearHeartActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mClearHeartActionTv == null) {
        break missingId;
      }

      id = R.id.mMuteActionTv;
      TextView mMuteActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mMuteActionTv == null) {
        break missingId;
      }

      id = R.id.mOffMicActionTv;
      TextView mOffMicActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOffMicActionTv == null) {
        break missingId;
      }

      id = R.id.mOnMicActionTv;
      TextView mOnMicActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOnMicActionTv == null) {
        break missingId;
      }

      id = R.id.mOnOtherMicActionTv;
      TextView mOnOtherMicActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOnOtherMicActionTv == null) {
        break missingId;
      }

      id = R.id.mScanUserLayout;
      LinearLayout mScanUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScanUserLayout == null) {
        break missingId;
      }

      id = R.id.mSealMicActionTv;
      TextView mSealMicActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mSealMicActionTv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout, as the inflated layout's root
      // is; any other view type raises ClassCastException here.
      return new PopupPartySeatManageBinding((LinearLayout) rootView, mCancelTv,
          mClearHeartActionTv, mMuteActionTv, mOffMicActionTv, mOnMicActionTv, mOnOtherMicActionTv,
          mScanUserLayout, mSealMicActionTv, mUserNameTv, mUserPicIv);
    }
    // Reports only the first missing ID, as a full resource name in package:type/entry form, such
    // as com.valbevo.live:id/mCancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
