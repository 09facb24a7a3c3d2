/*
 * Binds a RelativeLayout-rooted layout to five child views, including a SpecialCountDownView, plus
 * the root exposed as mRootView. Either inflate overload feeds the inflated root to bind. bind
 * finds the children in a fixed order and either builds the binding with every field non-null or
 * throws naming the first id it could not find. mRootView and the private rootView are the same
 * object, so getRoot and mRootView are interchangeable.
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
import com.valbevo.live.view.SpecialCountDownView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeJumpPreLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mArrowTv;

  @NonNull
  public final TextView mJumpPreLiveTv;

  @NonNull
  public final CircleImageView mPreUserIv;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final SpecialCountDownView mSpecialCountDownView;

  @NonNull
  public final LinearLayout mTipLayout;

  private IncludeJumpPreLiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mArrowTv, @NonNull TextView mJumpPreLiveTv,
      @NonNull CircleImageView mPreUserIv, @NonNull RelativeLayout mRootView,
      @NonNull SpecialCountDownView mSpecialCountDownView, @NonNull LinearLayout mTipLayout) {
    this.rootView = rootView;
    this.mArrowTv = mArrowTv;
    this.mJumpPreLiveTv = mJumpPreLiveTv;
    this.mPreUserIv = mPreUserIv;
    this.mRootView = mRootView;
    this.mSpecialCountDownView = mSpecialCountDownView;
    this.mTipLayout = mTipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJumpPreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJumpPreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with a parent gives the root parent-derived layout
    // parameters and returns the root itself. It is added afterwards only when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_jump_pre_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJumpPreLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mArrowTv;
      ImageView mArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (mArrowTv == null) {
        break missingId;
      }

      id = R.id.mJumpPreLiveTv;
      TextView mJumpPreLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mJumpPreLiveTv == null) {
        break missingId;
      }

      id = R.id.mPreUserIv;
      CircleImageView mPreUserIv = ViewBindings.findChildViewById(rootView, id);
      if (mPreUserIv == null) {
        break missingId;
      }

      // Taken from the root itself between lookups, so it cannot cause the error path; id still
      // holds mPreUserIv's id until the next assignment.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mSpecialCountDownView;
      // The generic lookup returns the found view typed as SpecialCountDownView. A view with this
      // id but of another type fails with ClassCastException rather than reaching the missing-view
      // path.
      SpecialCountDownView mSpecialCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialCountDownView == null) {
        break missingId;
      }

      id = R.id.mTipLayout;
      LinearLayout mTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTipLayout == null) {
        break missingId;
      }

      return new IncludeJumpPreLiveLayoutBinding((RelativeLayout) rootView, mArrowTv,
          mJumpPreLiveTv, mPreUserIv, mRootView, mSpecialCountDownView, mTipLayout);
    }
    // Reached after any break. For example, if only mTipLayout is absent, all earlier lookups pass
    // and the message names mTipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
