/*
 * Binds the activity_rank_list layout to a holder of its RelativeLayout root and nine views under
 * it: a background image, a tab layout, a ViewPager, and an image, a text and a RelativeLayout
 * each for the tuhao and zhubo tabs. inflate builds the tree without attaching, adds it to the
 * parent on request, then calls bind, which resolves the nine ids in a fixed order. The holder
 * keeps final references only; it neither listens to nor changes the views.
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
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivTabTuhao;

  @NonNull
  public final ImageView ivTabZhubo;

  @NonNull
  public final LinearLayout llRankTablayout;

  @NonNull
  public final RelativeLayout rlTuhao;

  @NonNull
  public final RelativeLayout rlZhubo;

  @NonNull
  public final TextView tvTabTuhao;

  @NonNull
  public final TextView tvTabZhubo;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Only bind calls this private constructor, after every lookup succeeded, so each field is
   * non-null for the life of the holder.
   */
  private ActivityRankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRankBg,
      @NonNull ImageView ivTabTuhao, @NonNull ImageView ivTabZhubo,
      @NonNull LinearLayout llRankTablayout, @NonNull RelativeLayout rlTuhao,
      @NonNull RelativeLayout rlZhubo, @NonNull TextView tvTabTuhao, @NonNull TextView tvTabZhubo,
      @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.ivRankBg = ivRankBg;
    this.ivTabTuhao = ivTabTuhao;
    this.ivTabZhubo = ivTabZhubo;
    this.llRankTablayout = llRankTablayout;
    this.rlTuhao = rlTuhao;
    this.rlZhubo = rlZhubo;
    this.tvTabTuhao = tvTabTuhao;
    this.tvTabZhubo = tvTabZhubo;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false still gives the root the parent's layout params;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Lookups run in field order and stop at the first absent view: if both iv_tab_tuhao and
    // vp_viewpager are missing, only iv_tab_tuhao is reported. findChildViewById searches the
    // views under rootView, not the root itself.
    missingId: {
      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_tuhao;
      ImageView ivTabTuhao = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTuhao == null) {
        break missingId;
      }

      id = R.id.iv_tab_zhubo;
      ImageView ivTabZhubo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabZhubo == null) {
        break missingId;
      }

      // Each result is typed by its variable, so a view that has the right id but another class
      // throws ClassCastException rather than taking the break.
      id = R.id.ll_rank_tablayout;
      LinearLayout llRankTablayout = ViewBindings.findChildViewById(rootView, id);
      if (llRankTablayout == null) {
        break missingId;
      }

      id = R.id.rl_tuhao;
      RelativeLayout rlTuhao = ViewBindings.findChildViewById(rootView, id);
      if (rlTuhao == null) {
        break missingId;
      }

      id = R.id.rl_zhubo;
      RelativeLayout rlZhubo = ViewBindings.findChildViewById(rootView, id);
      if (rlZhubo == null) {
        break missingId;
      }

      id = R.id.tv_tab_tuhao;
      TextView tvTabTuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTuhao == null) {
        break missingId;
      }

      id = R.id.tv_tab_zhubo;
      TextView tvTabZhubo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabZhubo == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityRankListBinding((RelativeLayout) rootView, ivRankBg, ivTabTuhao,
          ivTabZhubo, llRankTablayout, rlTuhao, rlZhubo, tvTabTuhao, tvTabZhubo, vpViewpager);
    }
    // Only the break reaches here, with id naming the first missing view; e.g. a missing rl_zhubo
    // gives a message ending in :id/rl_zhubo. The label and this local share a name, which Java
    // allows since labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
