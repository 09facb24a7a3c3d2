/*
 * Wraps the layout_matter_top_view tree, a LinearLayout root holding eleven named children: six
 * TextViews, two ImageViews, one CircleImageView and two SVGAImageViews. The inflate overloads
 * build the tree and delegate to bind. bind looks each child up by id, stops at the first one that
 * is absent, and otherwise passes all of them to the private constructor. Every public field is
 * therefore non-null on any instance. Callers use these fields for all later access.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMatterTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnObtain;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImgBg;

  /**
   * svgaImageView and svgashowview come from two distinct ids, so they are two separate animation
   * views, not one view reached twice.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgashowview;

  @NonNull
  public final TextView tvMasonryPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeciesPrice;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The parameter order must match the argument order in bind's constructor call. Both list the
   * eleven views in the same alphabetical-by-id sequence.
   */
  private LayoutMatterTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnObtain,
      @NonNull ImageView imgPlayBtn, @NonNull TextView itemTvName, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivImgBg, @NonNull SVGAImageView svgaImageView,
      @NonNull SVGAImageView svgashowview, @NonNull TextView tvMasonryPrice,
      @NonNull TextView tvName, @NonNull TextView tvSpeciesPrice, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnObtain = btnObtain;
    this.imgPlayBtn = imgPlayBtn;
    this.itemTvName = itemTvName;
    this.ivHead = ivHead;
    this.ivImgBg = ivImgBg;
    this.svgaImageView = svgaImageView;
    this.svgashowview = svgashowview;
    this.tvMasonryPrice = tvMasonryPrice;
    this.tvName = tvName;
    this.tvSpeciesPrice = tvSpeciesPrice;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatterTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without parent layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatterTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind always sees the
    // same detached-or-added root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_matter_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatterTopViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The eleven checks run top to bottom. If both item_tv_name and tv_name were absent, the
    // exception would name item_tv_name because it is checked first.
    missingId: {
      id = R.id.btn_obtain;
      TextView btnObtain = ViewBindings.findChildViewById(rootView, id);
      if (btnObtain == null) {
        break missingId;
      }

      id = R.id.img_play_btn;
      ImageView imgPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic and takes its type from this assignment. A view with id
      // iv_head that is not a CircleImageView therefore fails here with a ClassCastException, not
      // with the missing-view exception.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      // Both SVGA lookups are required, and a layout lacking either one makes bind throw before
      // any later id is checked.
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svgashowview;
      SVGAImageView svgashowview = ViewBindings.findChildViewById(rootView, id);
      if (svgashowview == null) {
        break missingId;
      }

      id = R.id.tv_masonry_price;
      TextView tvMasonryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_species_price;
      TextView tvSpeciesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesPrice == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child lookup has succeeded, so a wrong root
      // type surfaces after the id checks.
      return new LayoutMatterTopViewBinding((LinearLayout) rootView, btnObtain, imgPlayBtn,
          itemTvName, ivHead, ivImgBg, svgaImageView, svgashowview, tvMasonryPrice, tvName,
          tvSpeciesPrice, tvTypeName);
    }
    // id holds whichever lookup failed, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
