/*
 * Binds the views of the fragment_noble_privilege layout to typed fields so callers can use them
 * without doing their own lookups. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up each required child in a fixed order
 * and builds the immutable binding only when every one is found. The first absent id ends the
 * search with a NullPointerException that names it. The root is a NestedScrollView, and it is
 * exposed both through getRoot and through the nsvScrollview field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

public final class FragmentNoblePrivilegeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in
   * nsvScrollview as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNobleGift;

  @NonNull
  public final ImageView ivNobleImg;

  @NonNull
  public final ImageView mCustomHorseTipIv;

  @NonNull
  public final RelativeLayout mLowLevelHorseRl;

  @NonNull
  public final SVGAImageView mSvgaGod;

  @NonNull
  public final RelativeLayout mUpLevelHorseRl;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot hold the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsvScrollview;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvNobleCount;

  @NonNull
  public final TextView tvNobleGift;

  @NonNull
  public final TextView tvNobleGiftDes;

  @NonNull
  public final TextView tvNobleName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentNoblePrivilegeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNobleGift, @NonNull ImageView ivNobleImg,
      @NonNull ImageView mCustomHorseTipIv, @NonNull RelativeLayout mLowLevelHorseRl,
      @NonNull SVGAImageView mSvgaGod, @NonNull RelativeLayout mUpLevelHorseRl,
      @NonNull NestedScrollView nsvScrollview, @NonNull RelativeLayout rlMiddle,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvNobleCount,
      @NonNull TextView tvNobleGift, @NonNull TextView tvNobleGiftDes,
      @NonNull TextView tvNobleName) {
    this.rootView = rootView;
    this.ivNobleGift = ivNobleGift;
    this.ivNobleImg = ivNobleImg;
    this.mCustomHorseTipIv = mCustomHorseTipIv;
    this.mLowLevelHorseRl = mLowLevelHorseRl;
    this.mSvgaGod = mSvgaGod;
    this.mUpLevelHorseRl = mUpLevelHorseRl;
    this.nsvScrollview = nsvScrollview;
    this.rlMiddle = rlMiddle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvNobleCount = tvNobleCount;
    this.tvNobleGift = tvNobleGift;
    this.tvNobleGiftDes = tvNobleGiftDes;
    this.tvNobleName = tvNobleName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoblePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true: parent is given only so the
    // layout root's params are built against it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_noble_privilege, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown even though
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoblePrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_noble_gift;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id; because the lookups run in this order, only the first absent view is reported.
      ImageView ivNobleGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleGift == null) {
        break missingId;
      }

      id = R.id.iv_noble_img;
      ImageView ivNobleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleImg == null) {
        break missingId;
      }

      id = R.id.mCustomHorseTipIv;
      ImageView mCustomHorseTipIv = ViewBindings.findChildViewById(rootView, id);
      if (mCustomHorseTipIv == null) {
        break missingId;
      }

      id = R.id.mLowLevelHorseRl;
      RelativeLayout mLowLevelHorseRl = ViewBindings.findChildViewById(rootView, id);
      if (mLowLevelHorseRl == null) {
        break missingId;
      }

      id = R.id.mSvgaGod;
      SVGAImageView mSvgaGod = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaGod == null) {
        break missingId;
      }

      id = R.id.mUpLevelHorseRl;
      RelativeLayout mUpLevelHorseRl = ViewBindings.findChildViewById(rootView, id);
      if (mUpLevelHorseRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView; the
      // same cast is repeated for the constructor's first argument.
      NestedScrollView nsvScrollview = (NestedScrollView) rootView;

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rvRecyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_noble_count;
      TextView tvNobleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleCount == null) {
        break missingId;
      }

      id = R.id.tv_noble_gift;
      TextView tvNobleGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleGift == null) {
        break missingId;
      }

      id = R.id.tv_noble_gift_des;
      TextView tvNobleGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleGiftDes == null) {
        break missingId;
      }

      id = R.id.tv_noble_name;
      TextView tvNobleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleName == null) {
        break missingId;
      }

      return new FragmentNoblePrivilegeBinding((NestedScrollView) rootView, ivNobleGift, ivNobleImg,
          mCustomHorseTipIv, mLowLevelHorseRl, mSvgaGod, mUpLevelHorseRl, nsvScrollview, rlMiddle,
          rvRecyclerview, tvNobleCount, tvNobleGift, tvNobleGiftDes, tvNobleName);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/entry,
    // so a missing tv_noble_name shows up as an id/tv_noble_name name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
