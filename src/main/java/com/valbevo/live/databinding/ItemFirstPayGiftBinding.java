/*
 * Binds the views of item_first_pay_gift to final fields. The layout is a LinearLayout root
 * holding a gift image and two text views, and the root also fills llItem. Both inflate overloads
 * end in bind. bind finds the three children by id and either returns an instance with all of them
 * set or throws NullPointerException naming the first one absent.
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

public final class ItemFirstPayGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGift;

  /**
   * Not a child lookup: bind casts the root into this field, so it is the same object as rootView
   * and is never reported missing.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemTime;

  private ItemFirstPayGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemGift,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemDes, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemGift = ivItemGift;
    this.llItem = llItem;
    this.tvItemDes = tvItemDes;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. A null parent in that case throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemFirstPayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_pay_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups, iv_item_gift, tv_item_des and tv_item_time, surround the root cast. A missing
   * tv_item_des is reported after the image lookup succeeds and the cast is done.
   */
  @NonNull
  public static ItemFirstPayGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_gift;
      ImageView ivItemGift = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGift == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id, so a later failure still names the
      // id actually tried.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_des;
      TextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemFirstPayGiftBinding((LinearLayout) rootView, ivItemGift, llItem, tvItemDes,
          tvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
