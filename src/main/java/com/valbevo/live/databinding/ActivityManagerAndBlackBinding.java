/*
 * Binds the activity_manager_and_black layout to a SlidingTabLayout, a plain View and a ViewPager
 * under a LinearLayout root. inflate produces the tree and hands it to bind. bind resolves the
 * three children in a fixed order and throws a NullPointerException naming the first id with no
 * matching view.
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

public final class ActivityManagerAndBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tl2;

  /**
   * Held as a plain View, so bind accepts any view type under v_top.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityManagerAndBlackBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tl2, @NonNull View vTop, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.tl2 = tl2;
    this.vTop = vTop;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAndBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAndBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned. It is attached afterwards only if
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_manager_and_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAndBlackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // The order tl_2, v_top, vp_viewpager decides which id is reported when more than one view
      // is missing.
      id = R.id.tl_2;
      SlidingTabLayout tl2;
      tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop;
      vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager;
      vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for the cast to pass.
      return new ActivityManagerAndBlackBinding((LinearLayout) rootView, tl2, vTop, vpViewpager);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
