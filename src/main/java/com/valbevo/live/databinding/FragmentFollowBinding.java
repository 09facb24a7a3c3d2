/*
 * Holds typed references into an inflated layout whose root is a FrameLayout: an ImageView, a
 * SlidingTabLayout and a ViewPager. Both inflate overloads build the view tree and then hand it to
 * bind. Callers can also pass an already inflated view straight to bind. bind finds each child by
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvTR;

  @NonNull
  public final SlidingTabLayout tl2;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * The constructor is private, so instances come only from bind, and every field is known to be
   * non-null.
   */
  private FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvTR,
      @NonNull SlidingTabLayout tl2, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.mIvTR = mIvTR;
    this.tl2 = tl2;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params are resolved, and attachToRoot stays false so
    // that the inflated layout itself is returned. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the last id tried. For example, if tl_2 is absent, id is R.id.tl_2 and the
    // exception names that resource.
    missingId: {
      id = R.id.mIvTR;
      ImageView mIvTR = ViewBindings.findChildViewById(rootView, id);
      if (mIvTR == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFollowBinding((FrameLayout) rootView, mIvTR, tl2, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
