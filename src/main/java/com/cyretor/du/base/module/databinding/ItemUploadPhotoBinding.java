/*
 * Binds the item_upload_photo layout: a RelativeLayout root holding an add image, a delete image,
 * a photo image and an inner RelativeLayout. Both inflate overloads end in bind. bind checks the
 * three images, casts the root for mRootView and then checks the inner layout, throwing at the
 * first child it cannot find.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class ItemUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAddIv;

  @NonNull
  public final ImageView mDelPhotoIv;

  @NonNull
  public final ImageView mPhotoIv;

  /**
   * Same object as rootView. bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout mRootView;

  /**
   * Looked up by id, so unlike mRootView it is a child of the root.
   */
  @NonNull
  public final RelativeLayout mUploadPicRl;

  private ItemUploadPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAddIv,
      @NonNull ImageView mDelPhotoIv, @NonNull ImageView mPhotoIv,
      @NonNull RelativeLayout mRootView, @NonNull RelativeLayout mUploadPicRl) {
    this.rootView = rootView;
    this.mAddIv = mAddIv;
    this.mDelPhotoIv = mDelPhotoIv;
    this.mPhotoIv = mPhotoIv;
    this.mRootView = mRootView;
    this.mUploadPicRl = mUploadPicRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView below attaches it, and that call
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The three images are checked in the order add, delete, photo. If the add image is missing,
      // the error names R.id.mAddIv even when the others are missing too.
      id = R.id.mAddIv;
      ImageView mAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mAddIv == null) {
        break missingId;
      }

      id = R.id.mDelPhotoIv;
      ImageView mDelPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (mDelPhotoIv == null) {
        break missingId;
      }

      id = R.id.mPhotoIv;
      ImageView mPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoIv == null) {
        break missingId;
      }

      // Cast after the image lookups and before the mUploadPicRl lookup. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      // The final lookup. Its absence is reported only when all three images and the root cast
      // succeeded.
      id = R.id.mUploadPicRl;
      RelativeLayout mUploadPicRl = ViewBindings.findChildViewById(rootView, id);
      if (mUploadPicRl == null) {
        break missingId;
      }

      return new ItemUploadPhotoBinding((RelativeLayout) rootView, mAddIv, mDelPhotoIv, mPhotoIv,
          mRootView, mUploadPicRl);
    }
    // Uses the id of whichever lookup failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
