/*
 * Binds a layout rooted at a ConstraintLayout to two ImageViews, a TabLayout and a ViewPager2.
 * inflate inflates the layout and routes its root through bind. bind resolves the four ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws with the first
 * missing id's resource name. The tab and pager fields are held separately, and nothing here links
 * them together.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;

public final class FragmentWholeGiftHallForWeekRankChild1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftEffect;

  @NonNull
  public final ImageView ivRightEffect;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentWholeGiftHallForWeekRankChild1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftEffect, @NonNull ImageView ivRightEffect,
      @NonNull TabLayout tbTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivLeftEffect = ivLeftEffect;
    this.ivRightEffect = ivRightEffect;
    this.tbTitle = tbTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_whole_gift_hall_for_week_rank_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWholeGiftHallForWeekRankChild1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Four lookups run in order. If iv_left_effect and iv_right_effect resolve but tb_title does
      // not, id is R.id.tb_title at the break and vp_content is never looked up.
      id = R.id.iv_left_effect;
      ImageView ivLeftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftEffect == null) {
        break missingId;
      }

      id = R.id.iv_right_effect;
      ImageView ivRightEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRightEffect == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a different root type
      // throws ClassCastException before any binding exists.
      return new FragmentWholeGiftHallForWeekRankChild1Binding((ConstraintLayout) rootView,
          ivLeftEffect, ivRightEffect, tbTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
