/*
 * Gives typed access to the two TextViews of the pop_choose_video layout, tvCamera and tvDcim,
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the two views in
 * order and builds the binding only when both exist.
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

public final class PopChooseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDcim;

  private PopChooseVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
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
  public static PopChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The optional attach happens after inflation and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_dcim;
      // Runs only after tv_camera is found. If tv_camera is absent, the error names it and tv_dcim
      // is never checked, even when tv_dcim is also missing.
      TextView tvDcim = ViewBindings.findChildViewById(rootView, id);
      if (tvDcim == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopChooseVideoBinding((LinearLayout) rootView, tvCamera, tvDcim);
    }
    // Example: if only tv_dcim is missing, id still holds R.id.tv_dcim here, so the message names
    // tv_dcim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
