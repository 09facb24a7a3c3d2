/*
 * Binds item_bvp_simple, a FrameLayout holding one required ImageView. inflate builds the tree,
 * and bind looks up mIv and wraps it with the root. The root is exposed both through getRoot and
 * as mFlContainer.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemBvpSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, not a child; this field and getRoot return the same view.
   */
  @NonNull
  public final FrameLayout mFlContainer;

  @NonNull
  public final ImageView mIv;

  private ItemBvpSimpleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlContainer,
      @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mFlContainer = mFlContainer;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBvpSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBvpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root that parent's layout params without attaching it. Attaching
    // happens only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bvp_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBvpSimpleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a FrameLayout throws ClassCastException
      // first.
      FrameLayout flContainer = (FrameLayout) rootView;

      // mIv is the only lookup, so it is the only id the error message can name.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      return new ItemBvpSimpleBinding((FrameLayout) rootView, flContainer, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
