/*
 * Wraps the popup_paster layout as typed references to its root LinearLayout, a SlidingTabLayout
 * and a ViewPager. inflate builds the view tree and passes its root to bind, which resolves both
 * children by ID before the private constructor stores them. If either child is missing, bind
 * throws a NullPointerException naming it.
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

public final class PopupPasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout prcgTl2;

  @NonNull
  public final ViewPager vpPaster;

  private PopupPasterBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout prcgTl2,
      @NonNull ViewPager vpPaster) {
    this.rootView = rootView;
    this.prcgTl2 = prcgTl2;
    this.vpPaster = vpPaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.popup_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPasterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its ID in id.
    int id;
    missingId: {
      id = R.id.prcg_tl_2;
      // The prcg_tl_2 ID is checked first, so when both views are absent the message names it, not
      // vp_paster.
      SlidingTabLayout prcgTl2 = ViewBindings.findChildViewById(rootView, id);
      if (prcgTl2 == null) {
        break missingId;
      }

      id = R.id.vp_paster;
      ViewPager vpPaster = ViewBindings.findChildViewById(rootView, id);
      if (vpPaster == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; rootView must be a LinearLayout for this
      // cast.
      return new PopupPasterBinding((LinearLayout) rootView, prcgTl2, vpPaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
