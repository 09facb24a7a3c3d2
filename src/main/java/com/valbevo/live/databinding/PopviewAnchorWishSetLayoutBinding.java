/*
 * Binds the popview_anchor_wish_set_layout layout, exposing its RelativeLayout root and one
 * CardAnchorWishSetView. Inflating builds the views and passes the root to bind. bind finds that
 * child by id and returns the holder, or throws a NullPointerException carrying the child's
 * resource name.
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
import com.valbevo.live.view.card.CardAnchorWishSetView;

public final class PopviewAnchorWishSetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardAnchorWishSetView mAnchorSetView;

  private PopviewAnchorWishSetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardAnchorWishSetView mAnchorSetView) {
    this.rootView = rootView;
    this.mAnchorSetView = mAnchorSetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAnchorWishSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAnchorWishSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_anchor_wish_set_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAnchorWishSetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.mAnchorSetView;
      // The lookup result is assigned to the CardAnchorWishSetView type, so a view with this id
      // but of another class fails with ClassCastException rather than returning null.
      CardAnchorWishSetView mAnchorSetView = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorSetView == null) {
        break missingId;
      }

      return new PopviewAnchorWishSetLayoutBinding((RelativeLayout) rootView, mAnchorSetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
