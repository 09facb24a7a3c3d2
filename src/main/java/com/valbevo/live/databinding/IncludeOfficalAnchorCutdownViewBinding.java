/*
 * Turns the include_offical_anchor_cutdown_view layout into an object whose public final fields
 * hold its twelve named child views. Both inflate overloads build the view tree from that resource
 * and pass the root to bind. bind looks up every child by ID and keeps the root, which getRoot
 * returns. The constructor is private, so instances come only from bind. A missing child makes
 * bind throw instead of returning a binding with empty fields, so callers can use each field
 * without a null check.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeOfficalAnchorCutdownViewBinding implements ViewBinding {
  /**
   * The inflated top-level view, set once in the constructor and reachable only through getRoot;
   * the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAnchorBackIv;

  @NonNull
  public final TextView mAnchorNameTv;

  @NonNull
  public final CircleImageView mAnchorPicIv;

  @NonNull
  public final TextView mCutDownTv;

  @NonNull
  public final ImageView mFinishIv;

  @NonNull
  public final ImageView mPgogramListBtnIv;

  @NonNull
  public final TextView mPickUpBtnTv;

  @NonNull
  public final LinearLayout mProgramDetailLayout;

  @NonNull
  public final ImageView mProgramIv;

  @NonNull
  public final TextView mSupportUserNameTv;

  @NonNull
  public final CircleImageView mSupportUserPicIv;

  @NonNull
  public final RelativeLayout mSupportUserRl;

  private IncludeOfficalAnchorCutdownViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mAnchorBackIv, @NonNull TextView mAnchorNameTv,
      @NonNull CircleImageView mAnchorPicIv, @NonNull TextView mCutDownTv,
      @NonNull ImageView mFinishIv, @NonNull ImageView mPgogramListBtnIv,
      @NonNull TextView mPickUpBtnTv, @NonNull LinearLayout mProgramDetailLayout,
      @NonNull ImageView mProgramIv, @NonNull TextView mSupportUserNameTv,
      @NonNull CircleImageView mSupportUserPicIv, @NonNull RelativeLayout mSupportUserRl) {
    this.rootView = rootView;
    this.mAnchorBackIv = mAnchorBackIv;
    this.mAnchorNameTv = mAnchorNameTv;
    this.mAnchorPicIv = mAnchorPicIv;
    this.mCutDownTv = mCutDownTv;
    this.mFinishIv = mFinishIv;
    this.mPgogramListBtnIv = mPgogramListBtnIv;
    this.mPickUpBtnTv = mPickUpBtnTv;
    this.mProgramDetailLayout = mProgramDetailLayout;
    this.mProgramIv = mProgramIv;
    this.mSupportUserNameTv = mSupportUserNameTv;
    this.mSupportUserPicIv = mSupportUserPicIv;
    this.mSupportUserRl = mSupportUserRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfficalAnchorCutdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not given LayoutParams from its layout_ attributes, so the
    // caller has to set params or add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfficalAnchorCutdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams of the parent's
    // type, but false stops the inflater from attaching it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.include_offical_anchor_cutdown_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing, the exception comes after
    // parent already holds the new root.
    return bind(root);
  }

  @NonNull
  public static IncludeOfficalAnchorCutdownViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // even when several are absent; reaching the return means all twelve were found.
    missingId: {
      id = R.id.mAnchorBackIv;
      // findChildViewById returns a generic type, so if a view of an incompatible class has this
      // ID, the assignment throws a ClassCastException rather than giving null.
      ImageView mAnchorBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorBackIv == null) {
        break missingId;
      }

      id = R.id.mAnchorNameTv;
      TextView mAnchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.mAnchorPicIv;
      CircleImageView mAnchorPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorPicIv == null) {
        break missingId;
      }

      id = R.id.mCutDownTv;
      TextView mCutDownTv = ViewBindings.findChildViewById(rootView, id);
      if (mCutDownTv == null) {
        break missingId;
      }

      id = R.id.mFinishIv;
      ImageView mFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (mFinishIv == null) {
        break missingId;
      }

      id = R.id.mPgogramListBtnIv;
      ImageView mPgogramListBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mPgogramListBtnIv == null) {
        break missingId;
      }

      id = R.id.mPickUpBtnTv;
      TextView mPickUpBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mPickUpBtnTv == null) {
        break missingId;
      }

      id = R.id.mProgramDetailLayout;
      LinearLayout mProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.mProgramIv;
      ImageView mProgramIv = ViewBindings.findChildViewById(rootView, id);
      if (mProgramIv == null) {
        break missingId;
      }

      id = R.id.mSupportUserNameTv;
      TextView mSupportUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserNameTv == null) {
        break missingId;
      }

      id = R.id.mSupportUserPicIv;
      CircleImageView mSupportUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserPicIv == null) {
        break missingId;
      }

      id = R.id.mSupportUserRl;
      RelativeLayout mSupportUserRl = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserRl == null) {
        break missingId;
      }

      // Casting the root means bind also throws a ClassCastException when given a view that is not
      // a RelativeLayout, even if all children are present.
      return new IncludeOfficalAnchorCutdownViewBinding((RelativeLayout) rootView,
          mAnchorBackIv, mAnchorNameTv, mAnchorPicIv, mCutDownTv, mFinishIv, mPgogramListBtnIv,
          mPickUpBtnTv, mProgramDetailLayout, mProgramIv, mSupportUserNameTv, mSupportUserPicIv,
          mSupportUserRl);
    }
    // Example: if the first four lookups succeed and mFinishIv is absent, id still holds
    // R.id.mFinishIv here, and its full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
