/*
 * Binds the item_quickly_browse_rooms layout, whose FrameLayout root is also exposed as mFlItem,
 * alongside a background image, an RFrameLayout and a TextureView. The inflate overloads create
 * the view and pass it to bind. bind casts the root first and then looks up the three children,
 * returning the binding only when all are present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemQuicklyBrowseRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlItem;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RFrameLayout mRflRecent;

  @NonNull
  public final TextureView mTextureView;

  private ItemQuicklyBrowseRoomsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlItem, @NonNull ImageView mIvBg, @NonNull RFrameLayout mRflRecent,
      @NonNull TextureView mTextureView) {
    this.rootView = rootView;
    this.mFlItem = mFlItem;
    this.mIvBg = mIvBg;
    this.mRflRecent = mRflRecent;
    this.mTextureView = mTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens in the next step and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quickly_browse_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklyBrowseRoomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mFlItem is the root cast, not a lookup, so it is the same object getRoot returns and can
      // never cause the missing-id path. A root that is not a FrameLayout fails here before any id
      // is checked.
      FrameLayout mFlItem = (FrameLayout) rootView;

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mRflRecent;
      RFrameLayout mRflRecent = ViewBindings.findChildViewById(rootView, id);
      if (mRflRecent == null) {
        break missingId;
      }

      // Checked last, so if both mIvBg and mTextureView are missing the message names only mIvBg.
      id = R.id.mTextureView;
      TextureView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      return new ItemQuicklyBrowseRoomsBinding((FrameLayout) rootView, mFlItem, mIvBg, mRflRecent,
          mTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
