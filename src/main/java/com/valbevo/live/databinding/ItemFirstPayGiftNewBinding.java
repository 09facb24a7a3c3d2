/*
 * Binds item_first_pay_gift_new, a LinearLayout root with a gift image and a time text view, to
 * final fields; the root also fills llItem. Both inflate overloads end in bind, which looks up the
 * two children by id and throws NullPointerException naming the first one absent.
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

public final class ItemFirstPayGiftNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGift;

  /**
   * Filled by casting the root rather than by lookup, so it is the same object as rootView and can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemTime;

  private ItemFirstPayGiftNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemGift,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemGift = ivItemGift;
    this.llItem = llItem;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPayGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout params, then adds the root when
   * asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemFirstPayGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_pay_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_item_gift, then tv_item_time. If both are missing, only iv_item_gift is reported,
   * because its failed check leaves the block first.
   */
  @NonNull
  public static ItemFirstPayGiftNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_gift;
      ImageView ivItemGift = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGift == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemFirstPayGiftNewBinding((LinearLayout) rootView, ivItemGift, llItem,
          tvItemTime);
    }
    // getResourceName maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
