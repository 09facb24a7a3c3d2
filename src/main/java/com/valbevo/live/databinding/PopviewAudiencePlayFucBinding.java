/*
 * Binds the popview_audience_play_fuc layout, whose root is a LinearLayout, exposing a
 * FrameLayout, an ImageView and a material TabLayout. Both inflate overloads build the hierarchy
 * and then call bind. bind searches for each child once, in declaration order, and either returns
 * a holder with final fields or throws, naming the first view it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;

public final class PopviewAudiencePlayFucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers reach the views directly, and the references stay fixed for the
   * holder's life.
   */
  @NonNull
  public final FrameLayout mFlSubstance;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TabLayout mTabLayout;

  private PopviewAudiencePlayFucBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFlSubstance, @NonNull ImageView mIvBack,
      @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mFlSubstance = mFlSubstance;
    this.mIvBack = mIvBack;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAudiencePlayFucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAudiencePlayFucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the result is the layout root; when a parent is given, it still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.popview_audience_play_fuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAudiencePlayFucBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // For example, with mIvBack absent the block breaks after the second lookup, mTabLayout is
    // never searched, and id names mIvBack.
    missingId: {
      id = R.id.mFlSubstance;
      FrameLayout mFlSubstance = ViewBindings.findChildViewById(rootView, id);
      if (mFlSubstance == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new PopviewAudiencePlayFucBinding((LinearLayout) rootView, mFlSubstance, mIvBack,
          mTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
