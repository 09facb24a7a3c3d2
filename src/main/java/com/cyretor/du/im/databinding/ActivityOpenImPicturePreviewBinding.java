/*
 * Inflates or wraps the activity_open_im_picture_preview layout and exposes its single PhotoView
 * child as pv, with the ConstraintLayout root returned by getRoot. Both inflate overloads call
 * bind. bind returns a complete binding or throws NullPointerException carrying the missing view's
 * resource name.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyretor.du.im.R;

public final class ActivityOpenImPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pv;

  private ActivityOpenImPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.pv = pv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_* attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. Manual attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.activity_open_im_picture_preview, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImPicturePreviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // Only pv is looked up, so any failure report names pv.
    missingId: {
      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is another type.
      return new ActivityOpenImPicturePreviewBinding((ConstraintLayout) rootView, pv);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
