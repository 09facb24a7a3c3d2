/*
 * Inflates or wraps the fragment_chat_album layout and exposes two ImageViews and two TextViews, a
 * camera and a picture pair, under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind looks each view up in order and throws NullPointerException naming the first one
 * missing, so every field of a returned binding is set.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class FragmentChatAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPic;

  private FragmentChatAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPic, @NonNull TextView tvCamera,
      @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivPic = ivPic;
    this.tvCamera = tvCamera;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_chat_album, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatAlbumBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // Images are checked before texts: iv_camera, iv_pic, tv_camera, tv_pic. The first absent one
    // is the only one reported.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentChatAlbumBinding((ConstraintLayout) rootView, ivCamera, ivPic, tvCamera,
          tvPic);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
