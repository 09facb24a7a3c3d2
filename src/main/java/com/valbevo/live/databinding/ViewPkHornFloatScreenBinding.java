/*
 * Binds the view_pk_horn_float_screen layout to five final child fields under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind, which looks up each child by id,
 * constructs the binding when all are found, and otherwise throws naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPkHornFloatScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the view with this id must be of that class,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mCivAvatar;

  @NonNull
  public final LinearLayout mLlContent;

  /**
   * A RelativeLayout found by id below the root, so it is a separate view from the one getRoot
   * returns, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTips;

  private ViewPkHornFloatScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull LinearLayout mLlContent,
      @NonNull RelativeLayout mRlParent, @NonNull TextView mTvContent, @NonNull TextView mTvTips) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mLlContent = mLlContent;
    this.mRlParent = mRlParent;
    this.mTvContent = mTvContent;
    this.mTvTips = mTvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkHornFloatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkHornFloatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is called on it next.
    View root = inflater.inflate(R.layout.view_pk_horn_float_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkHornFloatScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so a break leaves the absent view's id for the exception.
    missingId: {
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRlParent;
      RelativeLayout mRlParent = ViewBindings.findChildViewById(rootView, id);
      if (mRlParent == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to RelativeLayout only at
      // this point.
      return new ViewPkHornFloatScreenBinding((RelativeLayout) rootView, mCivAvatar, mLlContent,
          mRlParent, mTvContent, mTvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If mTvTips alone is absent, the four earlier lookups pass and the message ends with
    // id/mTvTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
