/*
 * Binds the fragment_hot layout, a LinearLayout root containing a CommonTabLayout1 and a
 * ViewPager, to final fields. Use inflate to create the tree or bind to wrap an existing one.
 * Either way, bind must find both children by id before a binding exists.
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

import com.flyco.tablayout.CommonTabLayout1;
import com.valbevo.live.R;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout1 fhTl2;

  @NonNull
  public final ViewPager fhVp2;

  private FragmentHotBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout1 fhTl2,
      @NonNull ViewPager fhVp2) {
    this.rootView = rootView;
    this.fhTl2 = fhTl2;
    this.fhVp2 = fhVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    // parent must be non-null here: with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when the id is not among the root's
      // descendants. That null is what sends control to the exception below.
      id = R.id.fh_tl_2;
      CommonTabLayout1 fhTl2 = ViewBindings.findChildViewById(rootView, id);
      if (fhTl2 == null) {
        break missingId;
      }

      id = R.id.fh_vp_2;
      ViewPager fhVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fhVp2 == null) {
        break missingId;
      }

      return new FragmentHotBinding((LinearLayout) rootView, fhTl2, fhVp2);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
