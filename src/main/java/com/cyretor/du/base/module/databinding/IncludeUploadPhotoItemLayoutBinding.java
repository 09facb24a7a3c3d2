/*
 * Binds the include_upload_photo_item_layout layout: a LinearLayout root containing one
 * RecyclerView. inflate hands the new view to bind, which casts the root first and then requires
 * the RecyclerView child.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class IncludeUploadPhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final RecyclerView mUploadRecyView;

  private IncludeUploadPhotoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRootView, @NonNull RecyclerView mUploadRecyView) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mUploadRecyView = mUploadRecyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUploadPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.include_upload_photo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUploadPhotoItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever assigned. Every path that reaches the throw below
      // sets id first.
      LinearLayout mRootView = (LinearLayout) rootView;

      // The only looked-up child. If it is absent, the message names R.id.mUploadRecyView.
      id = R.id.mUploadRecyView;
      RecyclerView mUploadRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mUploadRecyView == null) {
        break missingId;
      }

      return new IncludeUploadPhotoItemLayoutBinding((LinearLayout) rootView, mRootView,
          mUploadRecyView);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
