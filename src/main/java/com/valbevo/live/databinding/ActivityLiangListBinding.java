/*
 * Binds the activity_liang_list layout, collecting twelve child views into final fields beside its
 * RelativeLayout root: four ImageViews, two containers, three RecyclerViews, a SwipeRefreshLayout
 * and two TextViews. Control runs from inflate to bind, then to the private constructor. bind can
 * also be called on a tree that was inflated some other way. The binding is all or nothing: if any
 * one of the twelve ids is absent, no instance is created and a NullPointerException names that
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLiangListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgBanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView mIvDarkBg;

  @NonNull
  public final ImageView mIvDarkTopBg;

  @NonNull
  public final RecyclerView mRvTab1;

  @NonNull
  public final RecyclerView mRvTab2;

  @NonNull
  public final RecyclerView rvHaoma;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after each of the twelve lookups succeeded, so every field is non-null
   * from construction on and stays tied to the same inflated tree.
   */
  private ActivityLiangListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgBanner,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout layoutBirthday,
      @NonNull LinearLayout layoutSearch, @NonNull ImageView mIvDarkBg,
      @NonNull ImageView mIvDarkTopBg, @NonNull RecyclerView mRvTab1,
      @NonNull RecyclerView mRvTab2, @NonNull RecyclerView rvHaoma,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvBirthday,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivImgBanner = ivImgBanner;
    this.ivSearch = ivSearch;
    this.layoutBirthday = layoutBirthday;
    this.layoutSearch = layoutSearch;
    this.mIvDarkBg = mIvDarkBg;
    this.mIvDarkTopBg = mIvDarkTopBg;
    this.mRvTab1 = mRvTab1;
    this.mRvTab2 = mRvTab2;
    this.rvHaoma = rvHaoma;
    this.srlRefresh = srlRefresh;
    this.tvBirthday = tvBirthday;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view itself; a supplied parent only
    // influences layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_liang_list, parent, false);
    if (attachToParent) {
      // Only runs when the caller asked to attach; doing it before bind means a binding failure
      // still leaves the view added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiangListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the id being looked up. The checks run in declaration order, so if iv_search and
    // tv_birthday are both absent, the error names iv_search.
    missingId: {
      id = R.id.iv_img_banner;
      ImageView ivImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBanner == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mIvDarkBg;
      ImageView mIvDarkBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvDarkBg == null) {
        break missingId;
      }

      id = R.id.mIvDarkTopBg;
      ImageView mIvDarkTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvDarkTopBg == null) {
        break missingId;
      }

      id = R.id.mRvTab1;
      RecyclerView mRvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab1 == null) {
        break missingId;
      }

      id = R.id.mRvTab2;
      RecyclerView mRvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_haoma;
      RecyclerView rvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (rvHaoma == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // A missing srl_refresh aborts the whole binding, even though the three RecyclerViews above
      // were already found; partial bindings are never returned.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here instead of the NullPointerException used for missing ids.
      return new ActivityLiangListBinding((RelativeLayout) rootView, ivImgBanner, ivSearch,
          layoutBirthday, layoutSearch, mIvDarkBg, mIvDarkTopBg, mRvTab1, mRvTab2, rvHaoma,
          srlRefresh, tvBirthday, tvSearch);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // points at the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
