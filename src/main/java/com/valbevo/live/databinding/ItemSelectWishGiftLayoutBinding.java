/*
 * Binds the item_select_wish_gift_layout layout, whose RelativeLayout root holds a
 * GradientRoundSquare background, a gift image and two texts. inflate creates the tree and passes
 * it to bind, which looks up the four children by id in order and throws naming the first absent
 * one. The binding keeps them as final fields; rlParent and the root returned by getRoot are the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.GradientRoundSquare;

public final class ItemSelectWishGiftLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare a GradientRoundSquare, or a subclass of it, under mBackIv, since
   * findChildViewById casts to this field's type.
   */
  @NonNull
  public final GradientRoundSquare mBackIv;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final ImageView mGiftPicIv;

  @NonNull
  public final TextView mGiftPriceTv;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private; bind passes the four found children plus the root twice, as rootView and as rlParent.
   */
  private ItemSelectWishGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientRoundSquare mBackIv, @NonNull TextView mGiftNameTv,
      @NonNull ImageView mGiftPicIv, @NonNull TextView mGiftPriceTv,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mGiftPriceTv = mGiftPriceTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_select_wish_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWishGiftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run mBackIv, mGiftNameTv, mGiftPicIv, mGiftPriceTv; if only mGiftPicIv is absent, id
    // is R.id.mGiftPicIv at the break and mGiftPriceTv is never searched.
    missingId: {
      id = R.id.mBackIv;
      GradientRoundSquare mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mGiftNameTv;
      TextView mGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftNameTv == null) {
        break missingId;
      }

      id = R.id.mGiftPicIv;
      ImageView mGiftPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftPicIv == null) {
        break missingId;
      }

      id = R.id.mGiftPriceTv;
      TextView mGiftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftPriceTv == null) {
        break missingId;
      }

      // findChildViewById searches descendants only, so the root is cast instead; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemSelectWishGiftLayoutBinding((RelativeLayout) rootView, mBackIv, mGiftNameTv,
          mGiftPicIv, mGiftPriceTv, rlParent);
    }
    // Reached only after a break, and turns the absent view's id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
