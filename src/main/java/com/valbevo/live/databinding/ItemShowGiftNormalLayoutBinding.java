/*
 * Holds typed references to the item_show_gift_normal_layout layout, whose LinearLayout root
 * contains one CardItemShowGiftView. The inflate methods build the tree and pass its root to bind.
 * bind looks up that single child by id, then either returns an instance or throws a
 * NullPointerException naming the missing id.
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
import com.valbevo.live.view.card.CardItemShowGiftView;

public final class ItemShowGiftNormalLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemShowGiftView mCardView;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout mRootView;

  private ItemShowGiftNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemShowGiftView mCardView, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_gift_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftNormalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mCardView;
      // The lookup is generic, so a view with this id of another type throws ClassCastException at
      // the assignment instead of giving null.
      CardItemShowGiftView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      LinearLayout mRootView = (LinearLayout) rootView;

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemShowGiftNormalLayoutBinding((LinearLayout) rootView, mCardView, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
