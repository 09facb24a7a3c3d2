/*
 * Binds item_card_wish_set_layout. inflate builds the tree, and bind finds three
 * CardWishGiftItemView children, two TextViews and an RTextView under a LinearLayout root. The
 * root is also stored as rlParent, so that field and getRoot give the same view. All six lookups
 * must succeed; the first one that fails stops bind with a NullPointerException naming its id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardWishGiftItemView;
import com.ruffian.library.widget.RTextView;

public final class ItemCardWishSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mGift1View to mGift3View are three separate views with distinct ids, looked up one by one in
   * that order.
   */
  @NonNull
  public final CardWishGiftItemView mGift1View;

  @NonNull
  public final CardWishGiftItemView mGift2View;

  @NonNull
  public final CardWishGiftItemView mGift3View;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final RTextView mWishGiftTv;

  @NonNull
  public final TextView mWishTipTv;

  /**
   * The root itself, cast in bind rather than found by id, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout rlParent;

  /**
   * Private, and bind has already checked every view non-null before this runs.
   */
  private ItemCardWishSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardWishGiftItemView mGift1View, @NonNull CardWishGiftItemView mGift2View,
      @NonNull CardWishGiftItemView mGift3View, @NonNull TextView mTitleTv,
      @NonNull RTextView mWishGiftTv, @NonNull TextView mWishTipTv,
      @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mGift1View = mGift1View;
    this.mGift2View = mGift2View;
    this.mGift3View = mGift3View;
    this.mTitleTv = mTitleTv;
    this.mWishGiftTv = mWishGiftTv;
    this.mWishTipTv = mWishTipTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWishSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWishSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is done by hand below and
    // fails on a null parent if the flag is true.
    View root = inflater.inflate(R.layout.item_card_wish_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWishSetLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups go through the gift views first, then mTitleTv, mWishGiftTv and mWishTipTv. If
    // mGift2View and mTitleTv are both missing, only mGift2View is named.
    missingId: {
      id = R.id.mGift1View;
      CardWishGiftItemView mGift1View = ViewBindings.findChildViewById(rootView, id);
      if (mGift1View == null) {
        break missingId;
      }

      id = R.id.mGift2View;
      CardWishGiftItemView mGift2View = ViewBindings.findChildViewById(rootView, id);
      if (mGift2View == null) {
        break missingId;
      }

      id = R.id.mGift3View;
      CardWishGiftItemView mGift3View = ViewBindings.findChildViewById(rootView, id);
      if (mGift3View == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWishGiftTv;
      RTextView mWishGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (mWishGiftTv == null) {
        break missingId;
      }

      id = R.id.mWishTipTv;
      TextView mWishTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mWishTipTv == null) {
        break missingId;
      }

      // Cast only after every lookup has passed, so a missing child is reported before a wrong
      // root type could throw ClassCastException.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemCardWishSetLayoutBinding((LinearLayout) rootView, mGift1View, mGift2View,
          mGift3View, mTitleTv, mWishGiftTv, mWishTipTv, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
