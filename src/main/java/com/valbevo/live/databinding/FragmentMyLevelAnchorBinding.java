/*
 * Binds the fragment_my_level_anchor layout. inflate creates the tree, and bind resolves eleven
 * required children by id: two ImageViews, a NestedScrollView, a ProgressBar, a RecyclerView and
 * six TextViews. It passes them, with the RelativeLayout root, to the private constructor. Control
 * flows only inflate, then bind, then the constructor, or bind alone on an existing tree. A
 * missing child stops binding with a NullPointerException naming its resource, and a wrongly typed
 * one fails with a ClassCastException. The binding keeps no state beyond these final references.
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

/**
 * 我等级的页面
 */
public final class FragmentMyLevelAnchorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final NestedScrollView nsvScrollview;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvUserLevelPrivilege;

  @NonNull
  public final TextView tvBottomGo1;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSurplusExp;

  @NonNull
  public final TextView tvUpgradeStrategy;

  /**
   * Private, so every instance comes through bind, which supplies only views it has found
   * non-null.
   */
  private FragmentMyLevelAnchorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom1, @NonNull NestedScrollView nsvScrollview,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvUserLevelPrivilege,
      @NonNull TextView tvBottomGo1, @NonNull TextView tvBottomName, @NonNull TextView tvCurrentExp,
      @NonNull TextView tvLevel, @NonNull TextView tvSurplusExp, @NonNull TextView tvUpgradeStrategy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBottom1 = ivBottom1;
    this.nsvScrollview = nsvScrollview;
    this.pbProgress = pbProgress;
    this.rvUserLevelPrivilege = rvUserLevelPrivilege;
    this.tvBottomGo1 = tvBottomGo1;
    this.tvBottomName = tvBottomName;
    this.tvCurrentExp = tvCurrentExp;
    this.tvLevel = tvLevel;
    this.tvSurplusExp = tvSurplusExp;
    this.tvUpgradeStrategy = tvUpgradeStrategy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLevelAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no container-derived layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLevelAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Adding the view happens below, so that step is
    // skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_level_anchor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLevelAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view in
    // this order. For example, if tv_current_exp is absent, the seven lookups before it pass and
    // the message names tv_current_exp, even if later views such as tv_level are also missing.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.nsv_scrollview;
      NestedScrollView nsvScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollview == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The result is cast to ProgressBar on assignment, so a view of another class at pb_progress
      // throws a ClassCastException rather than reaching the missing-view branch.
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

      id = R.id.tv_bottom_name;
      TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomName == null) {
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

      // Reaching here means all eleven lookups succeeded, so every field of the binding is
      // non-null.
      return new FragmentMyLevelAnchorBinding((RelativeLayout) rootView, ivBg, ivBottom1,
          nsvScrollview, pbProgress, rvUserLevelPrivilege, tvBottomGo1, tvBottomName, tvCurrentExp,
          tvLevel, tvSurplusExp, tvUpgradeStrategy);
    }
    // getResourceName converts the id into its full resource name for the message. bind never
    // returns a partly filled binding or null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
