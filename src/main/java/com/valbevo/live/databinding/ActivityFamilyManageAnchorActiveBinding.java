/*
 * Binds the activity_family_manage_anchor_active layout: under a RelativeLayout root it resolves
 * fifteen child views, namely an ImageView, five LinearLayouts, four RLinearLayouts, four
 * TextViews and a ViewPager2. inflate creates the view tree and hands it to bind. bind looks the
 * views up in a fixed order and stops at the first one absent. The object only wraps views that
 * already exist and keeps no other state, and each bind call on a root returns a new wrapper over
 * the same views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityFamilyManageAnchorActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyTopBg;

  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4;

  /**
   * These four are RLinearLayout from com.ruffian.library.widget rather than plain LinearLayout.
   * The views with these ids in the XML must be that class or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout mLlBottom1;

  @NonNull
  public final RLinearLayout mLlBottom2;

  @NonNull
  public final RLinearLayout mLlBottom3;

  @NonNull
  public final RLinearLayout mLlBottom4;

  @NonNull
  public final LinearLayout mLlTab;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  /**
   * Bound like the other views. Nothing here sets an adapter on the pager, so that is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 mVp;

  private ActivityFamilyManageAnchorActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyTopBg, @NonNull LinearLayout mLl1, @NonNull LinearLayout mLl2,
      @NonNull LinearLayout mLl3, @NonNull LinearLayout mLl4, @NonNull RLinearLayout mLlBottom1,
      @NonNull RLinearLayout mLlBottom2, @NonNull RLinearLayout mLlBottom3,
      @NonNull RLinearLayout mLlBottom4, @NonNull LinearLayout mLlTab, @NonNull TextView mTv1,
      @NonNull TextView mTv2, @NonNull TextView mTv3, @NonNull TextView mTv4,
      @NonNull ViewPager2 mVp) {
    this.rootView = rootView;
    this.ivFamilyTopBg = ivFamilyTopBg;
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mLl3 = mLl3;
    this.mLl4 = mLl4;
    this.mLlBottom1 = mLlBottom1;
    this.mLlBottom2 = mLlBottom2;
    this.mLlBottom3 = mLlBottom3;
    this.mLlBottom4 = mLlBottom4;
    this.mLlTab = mLlTab;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManageAnchorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build layout params
    // from, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManageAnchorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only for layout params, while attaching is always false here and
    // is done by addView below instead. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_family_manage_anchor_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManageAnchorActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_family_top_bg;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the break.
      ImageView ivFamilyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyTopBg == null) {
        break missingId;
      }

      id = R.id.mLl1;
      LinearLayout mLl1 = ViewBindings.findChildViewById(rootView, id);
      if (mLl1 == null) {
        break missingId;
      }

      id = R.id.mLl2;
      LinearLayout mLl2 = ViewBindings.findChildViewById(rootView, id);
      if (mLl2 == null) {
        break missingId;
      }

      id = R.id.mLl3;
      LinearLayout mLl3 = ViewBindings.findChildViewById(rootView, id);
      if (mLl3 == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if mLl3 were absent, iv_family_top_bg, mLl1
      // and mLl2 would be found first, the break would leave id at R.id.mLl3, and the message
      // would name mLl3 even if later views were missing too.
      id = R.id.mLl4;
      LinearLayout mLl4 = ViewBindings.findChildViewById(rootView, id);
      if (mLl4 == null) {
        break missingId;
      }

      id = R.id.mLlBottom1;
      RLinearLayout mLlBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom1 == null) {
        break missingId;
      }

      id = R.id.mLlBottom2;
      RLinearLayout mLlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom2 == null) {
        break missingId;
      }

      id = R.id.mLlBottom3;
      RLinearLayout mLlBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom3 == null) {
        break missingId;
      }

      id = R.id.mLlBottom4;
      RLinearLayout mLlBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom4 == null) {
        break missingId;
      }

      id = R.id.mLlTab;
      LinearLayout mLlTab = ViewBindings.findChildViewById(rootView, id);
      if (mLlTab == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager2 mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every public field is non-null. The
      // cast requires the root to be a RelativeLayout.
      return new ActivityFamilyManageAnchorActiveBinding((RelativeLayout) rootView, ivFamilyTopBg,
          mLl1, mLl2, mLl3, mLl4, mLlBottom1, mLlBottom2, mLlBottom3, mLlBottom4, mLlTab, mTv1,
          mTv2, mTv3, mTv4, mVp);
    }
    // Runs only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
