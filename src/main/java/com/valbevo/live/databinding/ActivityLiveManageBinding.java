/*
 * Binds the activity_live_manage layout to typed fields: a SlidingTabLayout and a ViewPager under
 * a RelativeLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public final class ActivityLiveManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout stTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityLiveManageBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout stTablayout, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.stTablayout = stTablayout;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent,
    // while attaching is left to the explicit addView, which runs only when asked.
    View root = inflater.inflate(R.layout.activity_live_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id set to the first missing view; the tab
    // layout is checked before the view pager, so if both are absent the message names
    // st_tablayout.
    missingId: {
      id = R.id.st_tablayout;
      SlidingTabLayout stTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stTablayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      return new ActivityLiveManageBinding((RelativeLayout) rootView, stTablayout, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
