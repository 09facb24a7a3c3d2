/*
 * Binds the fragment_hot_recommend layout, whose root is a ViewPager2Container, and exposes its
 * TabLayout and ViewPager2 children. inflate creates the tree and defers to bind. bind checks for
 * tabLayout, then viewpager, and only then builds the binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.ViewPager2Container;

public final class FragmentHotRecommendBinding implements ViewBinding {
  /**
   * getRoot is declared with this narrower type, so callers get the root without a cast.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHotRecommendBinding(@NonNull ViewPager2Container rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ViewPager2Container. Any other root type throws
      // ClassCastException here, after both child lookups have already succeeded.
      return new FragmentHotRecommendBinding((ViewPager2Container) rootView, tabLayout, viewpager);
    }
    // Example: with tabLayout present but viewpager missing, id was last set to R.id.viewpager, so
    // the exception names viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
