/*
 * Binds the fragment_my_level_user layout to typed, non-null references to its views: a root
 * RelativeLayout, plus images, a scroll view, a progress bar, a RecyclerView, text views and one
 * plain View. Either inflate method builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and only then calls the private constructor, so every
 * public field is set once and is never null. If the layout lacks any one of these ids, bind
 * throws instead of returning a partial binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentMyLevelUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the same
   * RelativeLayout that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom2;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final NestedScrollView nsvScrollview;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvUserLevelPrivilege;

  @NonNull
  public final TextView tvBottomGo1;

  @NonNull
  public final TextView tvBottomGo2;

  @NonNull
  public final TextView tvBottomGo3;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvBottomName2;

  @NonNull
  public final TextView tvBottomName3;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSurplusExp;

  @NonNull
  public final TextView tvUpgradeStrategy;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vUpgrade;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMyLevelUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom1, @NonNull ImageView ivBottom2, @NonNull ImageView ivBottom3,
      @NonNull NestedScrollView nsvScrollview, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvUserLevelPrivilege, @NonNull TextView tvBottomGo1,
      @NonNull TextView tvBottomGo2, @NonNull TextView tvBottomGo3, @NonNull TextView tvBottomName,
      @NonNull TextView tvBottomName2, @NonNull TextView tvBottomName3,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvLevel, @NonNull TextView tvSurplusExp,
      @NonNull TextView tvUpgradeStrategy, @NonNull View vUpgrade) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivBottom3 = ivBottom3;
    this.nsvScrollview = nsvScrollview;
    this.pbProgress = pbProgress;
    this.rvUserLevelPrivilege = rvUserLevelPrivilege;
    this.tvBottomGo1 = tvBottomGo1;
    this.tvBottomGo2 = tvBottomGo2;
    this.tvBottomGo3 = tvBottomGo3;
    this.tvBottomName = tvBottomName;
    this.tvBottomName2 = tvBottomName2;
    this.tvBottomName3 = tvBottomName3;
    this.tvCurrentExp = tvCurrentExp;
    this.tvLevel = tvLevel;
    this.tvSurplusExp = tvSurplusExp;
    this.tvUpgradeStrategy = tvUpgradeStrategy;
    this.vUpgrade = vUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyLevelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLevelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are built from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_level_user, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because parent is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyLevelUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first id not found under rootView ends the search, so
    // later ids are not checked and only one missing id is reported. For example, if tv_level is
    // absent, the fourteen earlier lookups succeed, id is left at R.id.tv_level, and the message
    // names that id.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The result is assigned straight to the declared widget type, so a view of another
      // class under this id fails with a ClassCastException rather than the missing-view error.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_2;
      ImageView ivBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_3;
      ImageView ivBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom3 == null) {
        break missingId;
      }

      id = R.id.nsv_scrollview;
      NestedScrollView nsvScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollview == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_user_level_privilege;
      RecyclerView rvUserLevelPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvUserLevelPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_bottom_go_1;
      TextView tvBottomGo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGo1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_go_2;
      TextView tvBottomGo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGo2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_go_3;
      TextView tvBottomGo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGo3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_name;
      TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_name_2;
      TextView tvBottomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_name_3;
      TextView tvBottomName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName3 == null) {
        break missingId;
      }

      id = R.id.tv_current_exp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_surplus_exp;
      TextView tvSurplusExp = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusExp == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_strategy;
      TextView tvUpgradeStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeStrategy == null) {
        break missingId;
      }

      id = R.id.v_upgrade;
      // This is the last check, so reaching the return below means all eighteen child views were
      // found.
      View vUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vUpgrade == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMyLevelUserBinding((RelativeLayout) rootView, ivBg, ivBottom1, ivBottom2,
          ivBottom3, nsvScrollview, pbProgress, rvUserLevelPrivilege, tvBottomGo1, tvBottomGo2,
          tvBottomGo3, tvBottomName, tvBottomName2, tvBottomName3, tvCurrentExp, tvLevel,
          tvSurplusExp, tvUpgradeStrategy, vUpgrade);
    }
    // Runs only after a break. getResourceName turns the stored id into its package-qualified
    // resource name for the message, and it throws Resources.NotFoundException if the id has no
    // name. The local variable and the block label share a name without conflict, because labels
    // live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
