/*
 * Binds the layout view_gift_root_show, a LinearLayout root with three GiftDisplayView descendants
 * whose ids are gift_display_one, gift_display_two and gift_display_three. inflate passes the new
 * tree's root to bind. bind returns a binding only when all three are found and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.GiftDisplayView;

public final class ViewGiftRootShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftDisplayView giftDisplayOne;

  @NonNull
  public final GiftDisplayView giftDisplayThree;

  @NonNull
  public final GiftDisplayView giftDisplayTwo;

  /**
   * Parameters run one, three, two, matching the lookup order in bind rather than numeric order.
   * Passing the views in numeric order would compile, but it would store the third display in
   * giftDisplayTwo.
   */
  private ViewGiftRootShowBinding(@NonNull LinearLayout rootView,
      @NonNull GiftDisplayView giftDisplayOne, @NonNull GiftDisplayView giftDisplayThree,
      @NonNull GiftDisplayView giftDisplayTwo) {
    this.rootView = rootView;
    this.giftDisplayOne = giftDisplayOne;
    this.giftDisplayThree = giftDisplayThree;
    this.giftDisplayTwo = giftDisplayTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRootShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached, and its XML layout attributes are not applied
    // as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRootShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root and not parent. addView attaches it
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_root_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRootShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.gift_display_one;
      GiftDisplayView giftDisplayOne = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayOne == null) {
        break missingId;
      }

      // gift_display_three is checked before gift_display_two, so a layout missing both of them
      // reports gift_display_three.
      id = R.id.gift_display_three;
      GiftDisplayView giftDisplayThree = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayThree == null) {
        break missingId;
      }

      id = R.id.gift_display_two;
      GiftDisplayView giftDisplayTwo = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewGiftRootShowBinding((LinearLayout) rootView, giftDisplayOne, giftDisplayThree,
          giftDisplayTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
