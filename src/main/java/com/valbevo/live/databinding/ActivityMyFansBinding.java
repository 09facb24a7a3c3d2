/*
 * Binds the activity_my_fans layout, a RelativeLayout root containing a SlidingTabLayout and a
 * ViewPager. inflate creates the tree and hands the root to bind, which looks for the tab layout
 * first and then the pager. A binding is returned only when both exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout stTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityMyFansBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout parameters; when attachToParent is true the
    // code below adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.st_tablayout;
      // The assignment carries an implicit cast, so a view with this id that is not a
      // SlidingTabLayout throws ClassCastException rather than reaching the null check.
      SlidingTabLayout stTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stTablayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout for the cast.
      return new ActivityMyFansBinding((RelativeLayout) rootView, stTablayout, vpViewpager);
    }
    // If both views are missing, only st_tablayout is reported, because the break happens before
    // vp_viewpager is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
