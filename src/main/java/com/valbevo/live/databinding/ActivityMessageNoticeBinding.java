/*
 * Binds the activity_message_notice layout to a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id with no view.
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

public final class ActivityMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityMessageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tl2, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.tl2 = tl2;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. It is added to the parent only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // tl_2 is checked before vp_viewpager, so it is the one reported if both are missing.
      id = R.id.tl_2;
      SlidingTabLayout tl2;
      tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager;
      vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityMessageNoticeBinding((LinearLayout) rootView, tl2, vpViewpager);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
