/*
 * Binds the fragment_mm layout. inflate creates the tree, and bind resolves eleven required child
 * views: a DiscreteSeekBar, two ImageViews, three LinearLayouts, a SlidingTabLayout, a TextView,
 * two plain Views and a ViewPager. bind then builds the binding over the LinearLayout root.
 * Control always runs inflate, then bind, then the private constructor, or bind alone on an
 * existing tree. A missing child stops binding with a NullPointerException that names it. Every
 * reference is final, so the binding reflects the tree exactly as it was when bound.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The view references never change after construction. All twelve fields are final and assigned
 * once in the private constructor.
 */
public final class FragmentMmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar dsbSeekbar;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final ImageView ivSwitchImg;

  @NonNull
  public final LinearLayout llMmContent;

  @NonNull
  public final LinearLayout llMmPre;

  @NonNull
  public final LinearLayout llMmSeek;

  @NonNull
  public final SlidingTabLayout stlTablayout;

  @NonNull
  public final TextView tvSwitchDes;

  /**
   * vCancel and vShelter are typed as plain View, so any view class at those ids satisfies bind,
   * but callers get only View methods without a cast.
   */
  @NonNull
  public final View vCancel;

  @NonNull
  public final View vShelter;

  @NonNull
  public final ViewPager vpViewpager;

  private FragmentMmBinding(@NonNull LinearLayout rootView, @NonNull DiscreteSeekBar dsbSeekbar,
      @NonNull ImageView ivMirror, @NonNull ImageView ivSwitchImg,
      @NonNull LinearLayout llMmContent, @NonNull LinearLayout llMmPre,
      @NonNull LinearLayout llMmSeek, @NonNull SlidingTabLayout stlTablayout,
      @NonNull TextView tvSwitchDes, @NonNull View vCancel, @NonNull View vShelter,
      @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.dsbSeekbar = dsbSeekbar;
    this.ivMirror = ivMirror;
    this.ivSwitchImg = ivSwitchImg;
    this.llMmContent = llMmContent;
    this.llMmPre = llMmPre;
    this.llMmSeek = llMmSeek;
    this.stlTablayout = stlTablayout;
    this.tvSwitchDes = tvSwitchDes;
    this.vCancel = vCancel;
    this.vShelter = vShelter;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container;
    // the caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params,
    // while adding the view stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_mm, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the first missing view
    // in this order. For example, if v_cancel is absent, the eight lookups before it succeed and
    // the break leaves id equal to R.id.v_cancel.
    missingId: {
      id = R.id.dsb_seekbar;
      // The found view is cast to the declared type on assignment. If dsb_seekbar were another
      // widget class, this would throw a ClassCastException instead of the missing-view error.
      DiscreteSeekBar dsbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dsbSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_switch_img;
      ImageView ivSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchImg == null) {
        break missingId;
      }

      id = R.id.ll_mm_content;
      LinearLayout llMmContent = ViewBindings.findChildViewById(rootView, id);
      if (llMmContent == null) {
        break missingId;
      }

      id = R.id.ll_mm_pre;
      LinearLayout llMmPre = ViewBindings.findChildViewById(rootView, id);
      if (llMmPre == null) {
        break missingId;
      }

      id = R.id.ll_mm_seek;
      LinearLayout llMmSeek = ViewBindings.findChildViewById(rootView, id);
      if (llMmSeek == null) {
        break missingId;
      }

      id = R.id.stl_tablayout;
      SlidingTabLayout stlTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stlTablayout == null) {
        break missingId;
      }

      id = R.id.tv_switch_des;
      TextView tvSwitchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDes == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      View vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_shelter;
      View vShelter = ViewBindings.findChildViewById(rootView, id);
      if (vShelter == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded. The root is cast to LinearLayout, so a
      // tree with a different top view fails with a ClassCastException.
      return new FragmentMmBinding((LinearLayout) rootView, dsbSeekbar, ivMirror, ivSwitchImg,
          llMmContent, llMmPre, llMmSeek, stlTablayout, tvSwitchDes, vCancel, vShelter, vpViewpager);
    }
    // The numeric id is resolved to its resource name so the exception identifies the absent view.
    // No partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
