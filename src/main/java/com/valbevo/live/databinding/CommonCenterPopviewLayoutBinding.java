/*
 * Binds the six views of the centered pop-up layout to final typed fields. These are the same
 * field names and types as the agreement pop-up binding, minus its two agreement text views.
 * inflate creates the layout and passes its root to bind, or callers can bind a root they already
 * inflated. bind checks the IDs in a fixed order and throws on the first missing one, so a
 * returned binding never holds a null field.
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
import com.ruffian.library.widget.RTextView;

public final class CommonCenterPopviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBtnActionLayout;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RTextView mLeftTv;

  @NonNull
  public final TextView mMsgTv;

  @NonNull
  public final RTextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  private CommonCenterPopviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBtnActionLayout, @NonNull ImageView mIvBg,
      @NonNull RTextView mLeftTv, @NonNull TextView mMsgTv, @NonNull RTextView mRightTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBtnActionLayout = mBtnActionLayout;
    this.mIvBg = mIvBg;
    this.mLeftTv = mLeftTv;
    this.mMsgTv = mMsgTv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCenterPopviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterPopviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params for the root come from parent when one is given, but the view is added
    // only when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_center_popview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterPopviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw, with id still naming
    // that lookup. For example, if both mIvBg and mTitleTv are missing, only mIvBg is reported
    // because it is checked first.
    missingId: {
      id = R.id.mBtnActionLayout;
      LinearLayout mBtnActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnActionLayout == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      RTextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mMsgTv;
      TextView mMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      RTextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all six views were found.
      return new CommonCenterPopviewLayoutBinding((RelativeLayout) rootView, mBtnActionLayout,
          mIvBg, mLeftTv, mMsgTv, mRightTv, mTitleTv);
    }
    // The resource name, rather than the raw integer, is used so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
