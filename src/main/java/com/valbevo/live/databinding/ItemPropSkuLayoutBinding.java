/*
 * Binds the item_prop_sku_layout layout, exposing the RelativeLayout root both through getRoot and
 * as the rlParent field, plus one RTextView child. Inflation runs through bind. bind checks only
 * the text view by id, since rlParent is the root itself.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemPropSkuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mPropSkuItemTv;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemPropSkuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mPropSkuItemTv, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mPropSkuItemTv = mPropSkuItemTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropSkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView call below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prop_sku_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropSkuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPropSkuItemTv;
      RTextView mPropSkuItemTv = ViewBindings.findChildViewById(rootView, id);
      if (mPropSkuItemTv == null) {
        break missingId;
      }

      // rlParent and rootView end up as the same object, so there is no lookup and no missing-id
      // case for it. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemPropSkuLayoutBinding((RelativeLayout) rootView, mPropSkuItemTv, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
