/*
 * Binds fragment_follow_anchor, a FrameLayout root holding a SlidingTabLayout and a ViewPager, to
 * public final fields. Both inflate overloads build the view and pass it to bind, which resolves
 * the tab layout and then the pager by id. bind returns the binding only when both exist, and
 * otherwise throws one NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public final class FragmentFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final ViewPager vpViewpager;

  private FragmentFollowAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout tl2, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.tl2 = tl2;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the FrameLayout root that bind expects,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowAnchorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      // The tab layout is checked first, so if both ids are missing the error names tl_2.
      id = R.id.tl_2;
      SlidingTabLayout tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout, or it throws
      // ClassCastException.
      return new FragmentFollowAnchorBinding((FrameLayout) rootView, tl2, vpViewpager);
    }
    // Reached only by a break, so id is the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
