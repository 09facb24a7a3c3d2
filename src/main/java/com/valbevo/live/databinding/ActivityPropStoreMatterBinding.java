/*
 * Binds the activity_prop_store_matter layout, a LinearLayout root holding a SlidingTabLayout and
 * a ViewPager: inflate delegates to bind, which requires both children and otherwise throws naming
 * the first ID it cannot find.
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

public final class ActivityPropStoreMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityPropStoreMatterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPropStoreMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropStoreMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent;
    // attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prop_store_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropStoreMatterBinding bind(@NonNull View rootView) {
    int id;
    // stl_tablayout is checked before vp_viewpager, so if both are missing the exception names
    // stl_tablayout.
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

      // Casting to LinearLayout requires the layout root to be that type, or ClassCastException is
      // thrown.
      return new ActivityPropStoreMatterBinding((LinearLayout) rootView, stlTablayout, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
