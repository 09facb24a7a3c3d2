/*
 * Binds the item_upload_photo layout, a RelativeLayout root with three ImageViews and an inner
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind finds four children by
 * id and takes mRootView straight from the root, then stores all of them in one immutable holder.
 * A missing child ends binding with a NullPointerException naming its id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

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
   * mRootView is the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRootView;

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
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the view is added below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookup order is mAddIv, mDelPhotoIv, mPhotoIv, then mUploadPicRl; the first null one is
      // reported.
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

      // Taken from the root by cast rather than lookup, so this step cannot fail with a missing id
      // and leaves id unchanged. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mUploadPicRl;
      RelativeLayout mUploadPicRl = ViewBindings.findChildViewById(rootView, id);
      if (mUploadPicRl == null) {
        break missingId;
      }

      // rootView and mRootView are passed as the same object.
      return new ItemUploadPhotoBinding((RelativeLayout) rootView, mAddIv, mDelPhotoIv, mPhotoIv,
          mRootView, mUploadPicRl);
    }
    // id is the last child looked up, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
