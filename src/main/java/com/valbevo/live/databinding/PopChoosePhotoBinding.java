/*
 * Binds the pop_choose_photo layout. inflate creates the tree and passes its root to bind, which
 * finds the tv_camera and tv_dcim text views and keeps them with the LinearLayout root. If either
 * lookup comes back empty, a NullPointerException names that id, and a root of another type fails
 * the cast.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDcim;

  private PopChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvDcim) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvDcim = tvDcim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the view and requires a
    // non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.pop_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoosePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // tv_camera is checked first, so if both views are absent, the error names tv_camera.
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_dcim;
      TextView tvDcim = ViewBindings.findChildViewById(rootView, id);
      if (tvDcim == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new PopChoosePhotoBinding((LinearLayout) rootView, tvCamera, tvDcim);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
