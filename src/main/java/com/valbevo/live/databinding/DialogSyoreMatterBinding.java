/*
 * Binds the dialog_syore_matter layout, whose LinearLayout root carries twenty-four required
 * views: six LinearLayouts, twelve TextViews, a CircleImageView, an ImageView, an REditText, a
 * RecyclerView and two SVGAImageView views. inflate builds the tree and passes its root to bind.
 * bind resolves each id in a fixed order and only then runs the private constructor, so every
 * public field of a returned binding is non-null. One missing view aborts the whole binding, and
 * the exception names only the first absent id, even if later ones are also missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSyoreMatterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogFriend;

  @NonNull
  public final TextView dialogFriendName;

  @NonNull
  public final CircleImageView dialogIvHead;

  @NonNull
  public final ImageView dialogIvImgClose;

  @NonNull
  public final LinearLayout dialogLayoutMasonry;

  @NonNull
  public final LinearLayout dialogLayoutSpecies;

  @NonNull
  public final TextView dialogTvMasonryPrice;

  @NonNull
  public final TextView dialogTvMine;

  @NonNull
  public final TextView dialogTvName;

  @NonNull
  public final TextView dialogTvSpeciesPrice;

  @NonNull
  public final LinearLayout layoutOpenTime;

  /**
   * Typed as REditText from the ruffian widget library, so changing the XML element to a plain
   * EditText would break the assignment in bind.
   */
  @NonNull
  public final REditText mCustomNumEdit;

  @NonNull
  public final LinearLayout mLlGod;

  @NonNull
  public final LinearLayout mLlNormal;

  /**
   * Bound exactly as found; nothing here sets an adapter or layout manager, so the list shows no
   * items until other code supplies both.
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
   * Both SVGAImageView fields are bound as plain views; nothing here loads or starts an animation.
   */
  @NonNull
  public final SVGAImageView svgaDialog;

  @NonNull
  public final SVGAImageView svgaDialog2;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checking.
   */
  private DialogSyoreMatterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogFriend, @NonNull TextView dialogFriendName,
      @NonNull CircleImageView dialogIvHead, @NonNull ImageView dialogIvImgClose,
      @NonNull LinearLayout dialogLayoutMasonry, @NonNull LinearLayout dialogLayoutSpecies,
      @NonNull TextView dialogTvMasonryPrice, @NonNull TextView dialogTvMine,
      @NonNull TextView dialogTvName, @NonNull TextView dialogTvSpeciesPrice,
      @NonNull LinearLayout layoutOpenTime, @NonNull REditText mCustomNumEdit,
      @NonNull LinearLayout mLlGod, @NonNull LinearLayout mLlNormal,
      @NonNull RecyclerView mPropSkuRecyView, @NonNull TextView mSkuLabelTv,
      @NonNull TextView mTvCurrentDiamond, @NonNull TextView mTvCurrentIntegral,
      @NonNull TextView mTvDiamondPayDes, @NonNull TextView mTvIntegralPayDes,
      @NonNull TextView mTvOriginalDiamond, @NonNull TextView mTvOriginalIntegral,
      @NonNull SVGAImageView svgaDialog, @NonNull SVGAImageView svgaDialog2) {
    this.rootView = rootView;
    this.dialogFriend = dialogFriend;
    this.dialogFriendName = dialogFriendName;
    this.dialogIvHead = dialogIvHead;
    this.dialogIvImgClose = dialogIvImgClose;
    this.dialogLayoutMasonry = dialogLayoutMasonry;
    this.dialogLayoutSpecies = dialogLayoutSpecies;
    this.dialogTvMasonryPrice = dialogTvMasonryPrice;
    this.dialogTvMine = dialogTvMine;
    this.dialogTvName = dialogTvName;
    this.dialogTvSpeciesPrice = dialogTvSpeciesPrice;
    this.layoutOpenTime = layoutOpenTime;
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
    return rootView;
  }

  @NonNull
  public static DialogSyoreMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not turned
    // into layout params, because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyoreMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of parent, and bind needs that root
    // to cast to LinearLayout. A given parent still shapes the root's layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_syore_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths bind the same way, so a layout edit that drops an id fails here at
    // inflate time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static DialogSyoreMatterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // The labeled block ends by return on success or by break on the first null lookup, and after
    // a break id still holds the failing id. For example, if mLlGod is missing, the first twelve
    // lookups succeed and id is R.id.mLlGod when control reaches the message below.
    missingId: {
      id = R.id.dialog_friend;
      // findChildViewById searches the views beneath rootView, so each id must belong to a
      // descendant of the root, not to the root itself.
      LinearLayout dialogFriend = ViewBindings.findChildViewById(rootView, id);
      if (dialogFriend == null) {
        break missingId;
      }

      id = R.id.dialog_friend_name;
      TextView dialogFriendName = ViewBindings.findChildViewById(rootView, id);
      if (dialogFriendName == null) {
        break missingId;
      }

      id = R.id.dialog_iv_head;
      CircleImageView dialogIvHead = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvHead == null) {
        break missingId;
      }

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

      id = R.id.dialog_tv_mine;
      TextView dialogTvMine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMine == null) {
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

      id = R.id.layout_open_time;
      LinearLayout layoutOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenTime == null) {
        break missingId;
      }

      id = R.id.mCustomNumEdit;
      // The generic return type is inferred from the variable, so a view whose XML class is not
      // REditText surfaces as a ClassCastException on this assignment, not as a null.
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

      // The root cast assumes the layout's top element is a LinearLayout. The arguments must
      // follow the constructor's parameter order, since many neighbouring parameters share a type
      // and a swap would still compile.
      return new DialogSyoreMatterBinding((LinearLayout) rootView, dialogFriend, dialogFriendName,
          dialogIvHead, dialogIvImgClose, dialogLayoutMasonry, dialogLayoutSpecies,
          dialogTvMasonryPrice, dialogTvMine, dialogTvName, dialogTvSpeciesPrice, layoutOpenTime,
          mCustomNumEdit, mLlGod, mLlNormal, mPropSkuRecyView, mSkuLabelTv, mTvCurrentDiamond,
          mTvCurrentIntegral, mTvDiamondPayDes, mTvIntegralPayDes, mTvOriginalDiamond,
          mTvOriginalIntegral, svgaDialog, svgaDialog2);
    }
    // The failing id is resolved to its full name, such as "com.valbevo.live:id/svga_dialog2", so
    // the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that want to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
