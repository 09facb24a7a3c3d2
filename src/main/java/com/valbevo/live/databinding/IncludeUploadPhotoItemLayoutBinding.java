/*
 * Binds the include_upload_photo_item_layout views: a LinearLayout root with one RecyclerView
 * below it. inflate hands the inflated root to bind. bind casts the root, looks up the
 * RecyclerView, and either returns a binding holding both or throws naming the missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeUploadPhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater so that bind always gets the
    // layout root; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_upload_photo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when the RecyclerView exists.
   */
  @NonNull
  public static IncludeUploadPhotoItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mUploadRecyView;
      RecyclerView mUploadRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mUploadRecyView == null) {
        break missingId;
      }

      // rootView_ fills both root slots, so getRoot() and mRootView are the same LinearLayout; the
      // root is not searched for by id because findChildViewById looks only below it.
      return new IncludeUploadPhotoItemLayoutBinding(rootView_, rootView_, mUploadRecyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
