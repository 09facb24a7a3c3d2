/*
 * Binds the activity_contribution layout, a LinearLayout root, to a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and passes it to bind. bind finds both ids and returns the
 * binding, or throws naming the first one missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

/**
 * Only holds the two views; no wiring between tab strip and pager happens here.
 */
public final class ActivityContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityContributionBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlTablayout, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.stlTablayout = stlTablayout;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.stl_tablayout;
      SlidingTabLayout stlTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stlTablayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityContributionBinding((LinearLayout) rootView, stlTablayout, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException carrying the resource name, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
