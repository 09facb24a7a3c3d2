/*
 * Holds typed references to the views of item_gift_hall_5_layout: a LinearLayout root with a gift
 * image view and two text views. Both inflate overloads end in bind. bind resolves the three
 * children by id and then takes the root by cast, returning a binding whose fields all point into
 * that one tree.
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

import com.valbevo.live.R;

public final class ItemGiftHall5LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvValue;

  /**
   * Alias of the root view, not a separate child looked up by id.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemGiftHall5LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvGift,
      @NonNull TextView mTvGift, @NonNull TextView mTvValue, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvGift = mTvGift;
    this.mTvValue = mTvValue;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHall5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHall5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here; attachToParent is applied afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_hall_5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHall5LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks to the throw with id still holding the failing lookup's id, so the exception
    // names mIvGift, mTvGift or mTvValue, whichever failed first.
    missingId: {
      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call require the root to be a LinearLayout;
      // otherwise they throw ClassCastException.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemGiftHall5LayoutBinding((LinearLayout) rootView, mIvGift, mTvGift, mTvValue,
          rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
