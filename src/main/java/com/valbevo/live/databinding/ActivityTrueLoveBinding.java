/*
 * Binds the activity_true_love layout, whose LinearLayout root holds a ViewPager, a FrameLayout
 * and a SlidingTabLayout, and exposes them as final fields. inflate builds the tree and delegates
 * to bind. bind resolves the three IDs in a fixed order and throws NullPointerException naming the
 * first absent one instead of returning a partial binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public final class ActivityTrueLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's generic lookup casts to this declared type, so any other widget under cb_live fails
   * there with ClassCastException.
   */
  @NonNull
  public final ViewPager cbLive;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final SlidingTabLayout stTablayout;

  private ActivityTrueLoveBinding(@NonNull LinearLayout rootView, @NonNull ViewPager cbLive,
      @NonNull FrameLayout flFramelayout, @NonNull SlidingTabLayout stTablayout) {
    this.rootView = rootView;
    this.cbLive = cbLive;
    this.flFramelayout = flFramelayout;
    this.stTablayout = stTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_true_love, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueLoveBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found.
      id = R.id.cb_live;
      ViewPager cbLive = ViewBindings.findChildViewById(rootView, id);
      if (cbLive == null) {
        break missingId;
      }

      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.st_tablayout;
      SlidingTabLayout stTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stTablayout == null) {
        break missingId;
      }

      return new ActivityTrueLoveBinding((LinearLayout) rootView, cbLive, flFramelayout,
          stTablayout);
    }
    // Example: cb_live and fl_framelayout are found but st_tablayout is not, so id still holds
    // st_tablayout's ID and the message ends in ":id/st_tablayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
