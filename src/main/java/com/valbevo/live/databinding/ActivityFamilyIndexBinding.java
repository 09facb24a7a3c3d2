/*
 * Binds activity_family_index, a FrameLayout root holding a SlidingTabLayout and a ViewPager, to
 * two fields. The inflate overloads feed bind, which looks up st_slide and then vp_viewpager, and
 * throws a NullPointerException naming whichever is missing first.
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

public final class ActivityFamilyIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout stSlide;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Private; bind is the only caller, so both views are non-null whenever an instance exists.
   */
  private ActivityFamilyIndexBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout stSlide, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.stSlide = stSlide;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_family_index, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If st_slide is missing, the break leaves id at R.id.st_slide and vp_viewpager is never
    // looked up.
    missingId: {
      id = R.id.st_slide;
      SlidingTabLayout stSlide = ViewBindings.findChildViewById(rootView, id);
      if (stSlide == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound view is not a FrameLayout.
      return new ActivityFamilyIndexBinding((FrameLayout) rootView, stSlide, vpViewpager);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
