/*
 * Turns the dialog_my_props layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up nineteen child views by id: platform widgets, a
 * RecyclerView, an REditText and two SVGAImageView instances. It then hands them, with the root
 * cast to LinearLayout, to the private constructor. The lookups run in a fixed order and stop at
 * the first one that finds nothing, which ends in an exception naming that id. The instance only
 * holds the references, so any content, listeners or adapters must be set by whoever calls bind or
 * inflate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;

public final class DialogMyPropsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It stays private and is returned by getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once in the constructor and is never null, because bind
   * refuses to construct an instance while any lookup has failed.
   */
  @NonNull
  public final ImageView dialogIvImgClose;

  @NonNull
  public final LinearLayout dialogLayoutMasonry;

  @NonNull
  public final LinearLayout dialogLayoutSpecies;

  @NonNull
  public final TextView dialogTvMasonryPrice;

  @NonNull
  public final TextView dialogTvName;

  @NonNull
  public final TextView dialogTvSpeciesPrice;

  /**
   * This field is typed as REditText, so the layout element with id mCustomNumEdit must be that
   * class or a subclass. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final REditText mCustomNumEdit;

  @NonNull
  public final LinearLayout mLlGod;

  @NonNull
  public final LinearLayout mLlNormal;

  /**
   * Only the view is bound here. Nothing in this class sets an adapter or layout manager, so the
   * caller supplies both before any items can show.
   */
  @NonNull
  public final RecyclerView mPropSkuRecyView;

  @NonNull
  public final TextView mSkuLabelTv;

  @NonNull
  public final TextView mTvCurrentDiamond;

  @NonNull
  public final TextView mTvCurrentIntegral;

  @NonNull
  public final TextView mTvDiamondPayDes;

  @NonNull
  public final TextView mTvIntegralPayDes;

  @NonNull
  public final TextView mTvOriginalDiamond;

  @NonNull
  public final TextView mTvOriginalIntegral;

  /**
   * The two SVGAImageView fields come from separate ids, svga_dialog and svga_dialog2. Because
   * bind looks them up last, a missing one is reported only when all seventeen earlier views
   * exist.
   */
  @NonNull
  public final SVGAImageView svgaDialog;

  @NonNull
  public final SVGAImageView svgaDialog2;

  /**
   * The arguments are positional and many share a type, such as the ten TextViews. Swapping two of
   * them in the call at the end of bind would still compile but would bind the wrong views, so the
   * order here and there must match.
   */
  private DialogMyPropsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogIvImgClose, @NonNull LinearLayout dialogLayoutMasonry,
      @NonNull LinearLayout dialogLayoutSpecies, @NonNull TextView dialogTvMasonryPrice,
      @NonNull TextView dialogTvName, @NonNull TextView dialogTvSpeciesPrice,
      @NonNull REditText mCustomNumEdit, @NonNull LinearLayout mLlGod, @NonNull LinearLayout mLlNormal,
      @NonNull RecyclerView mPropSkuRecyView, @NonNull TextView mSkuLabelTv,
      @NonNull TextView mTvCurrentDiamond, @NonNull TextView mTvCurrentIntegral,
      @NonNull TextView mTvDiamondPayDes, @NonNull TextView mTvIntegralPayDes,
      @NonNull TextView mTvOriginalDiamond, @NonNull TextView mTvOriginalIntegral,
      @NonNull SVGAImageView svgaDialog, @NonNull SVGAImageView svgaDialog2) {
    this.rootView = rootView;
    this.dialogIvImgClose = dialogIvImgClose;
    this.dialogLayoutMasonry = dialogLayoutMasonry;
    this.dialogLayoutSpecies = dialogLayoutSpecies;
    this.dialogTvMasonryPrice = dialogTvMasonryPrice;
    this.dialogTvName = dialogTvName;
    this.dialogTvSpeciesPrice = dialogTvSpeciesPrice;
    this.mCustomNumEdit = mCustomNumEdit;
    this.mLlGod = mLlGod;
    this.mLlNormal = mLlNormal;
    this.mPropSkuRecyView = mPropSkuRecyView;
    this.mSkuLabelTv = mSkuLabelTv;
    this.mTvCurrentDiamond = mTvCurrentDiamond;
    this.mTvCurrentIntegral = mTvCurrentIntegral;
    this.mTvDiamondPayDes = mTvDiamondPayDes;
    this.mTvIntegralPayDes = mTvIntegralPayDes;
    this.mTvOriginalDiamond = mTvOriginalDiamond;
    this.mTvOriginalIntegral = mTvOriginalIntegral;
    this.svgaDialog = svgaDialog;
    this.svgaDialog2 = svgaDialog2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout passed to bind, so a caller can set it as the dialog's
    // content view.
    return rootView;
  }

  @NonNull
  public static DialogMyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the root's layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent only supplies layout params. The addView below
    // does the attaching, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPropsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the last
    // attempted lookup. For example, if the first six views exist but mCustomNumEdit does not, id
    // equals R.id.mCustomNumEdit and the message names that resource. Only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.dialog_iv_img_close;
      ImageView dialogIvImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_layout_masonry;
      LinearLayout dialogLayoutMasonry = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutMasonry == null) {
        break missingId;
      }

      id = R.id.dialog_layout_species;
      LinearLayout dialogLayoutSpecies = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutSpecies == null) {
        break missingId;
      }

      id = R.id.dialog_tv_masonry_price;
      TextView dialogTvMasonryPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMasonryPrice == null) {
        break missingId;
      }

      id = R.id.dialog_tv_name;
      TextView dialogTvName = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvName == null) {
        break missingId;
      }

      id = R.id.dialog_tv_species_price;
      TextView dialogTvSpeciesPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvSpeciesPrice == null) {
        break missingId;
      }

      id = R.id.mCustomNumEdit;
      REditText mCustomNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCustomNumEdit == null) {
        break missingId;
      }

      id = R.id.mLlGod;
      LinearLayout mLlGod = ViewBindings.findChildViewById(rootView, id);
      if (mLlGod == null) {
        break missingId;
      }

      id = R.id.mLlNormal;
      LinearLayout mLlNormal = ViewBindings.findChildViewById(rootView, id);
      if (mLlNormal == null) {
        break missingId;
      }

      id = R.id.mPropSkuRecyView;
      RecyclerView mPropSkuRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mPropSkuRecyView == null) {
        break missingId;
      }

      id = R.id.mSkuLabelTv;
      TextView mSkuLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mSkuLabelTv == null) {
        break missingId;
      }

      id = R.id.mTvCurrentDiamond;
      TextView mTvCurrentDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentDiamond == null) {
        break missingId;
      }

      id = R.id.mTvCurrentIntegral;
      TextView mTvCurrentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.mTvDiamondPayDes;
      TextView mTvDiamondPayDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamondPayDes == null) {
        break missingId;
      }

      id = R.id.mTvIntegralPayDes;
      TextView mTvIntegralPayDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegralPayDes == null) {
        break missingId;
      }

      id = R.id.mTvOriginalDiamond;
      TextView mTvOriginalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginalDiamond == null) {
        break missingId;
      }

      id = R.id.mTvOriginalIntegral;
      TextView mTvOriginalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginalIntegral == null) {
        break missingId;
      }

      id = R.id.svga_dialog;
      SVGAImageView svgaDialog = ViewBindings.findChildViewById(rootView, id);
      if (svgaDialog == null) {
        break missingId;
      }

      id = R.id.svga_dialog2;
      SVGAImageView svgaDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaDialog2 == null) {
        break missingId;
      }

      // The root cast runs only once all nineteen lookups succeed. A root of another type throws
      // ClassCastException at this point.
      return new DialogMyPropsBinding((LinearLayout) rootView, dialogIvImgClose, dialogLayoutMasonry,
          dialogLayoutSpecies, dialogTvMasonryPrice, dialogTvName, dialogTvSpeciesPrice,
          mCustomNumEdit, mLlGod, mLlNormal, mPropSkuRecyView, mSkuLabelTv, mTvCurrentDiamond,
          mTvCurrentIntegral, mTvDiamondPayDes, mTvIntegralPayDes, mTvOriginalDiamond,
          mTvOriginalIntegral, svgaDialog, svgaDialog2);
    }
    // getResourceName resolves the numeric id to its package:type/entry name for the message. The
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
