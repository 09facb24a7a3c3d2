/*
 * Binds a RelativeLayout item holding a circular avatar, an SVGAImageView for the avatar frame and
 * a plain ImageView. Both inflate overloads route to bind. bind checks the three children in the
 * order avatar, frame, image and stops at the first missing one, throwing NullPointerException
 * with that id's resource name.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLookUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iluAvatar;

  @NonNull
  public final SVGAImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivJuewei;

  private ItemLookUserBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iluAvatar,
      @NonNull SVGAImageView ivAvatarFrame, @NonNull ImageView ivJuewei) {
    this.rootView = rootView;
    this.iluAvatar = iluAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivJuewei = ivJuewei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so its layout params come from
    // parent. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_look_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Lookups search the views under rootView, not rootView itself, so each of these ids must
      // sit on a descendant in item_look_user.
      id = R.id.ilu_avatar;
      CircleImageView iluAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iluAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame;
      SVGAImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_juewei;
      ImageView ivJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemLookUserBinding((RelativeLayout) rootView, iluAvatar, ivAvatarFrame, ivJuewei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
