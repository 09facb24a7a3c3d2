/*
 * Binds the arc_nine_img_layout layout, a RelativeLayout root holding one image. The inflate
 * overloads delegate to bind, which requires the image child and reuses the root as rlParent.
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

public final class ArcNineImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ArcNineImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcNineImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcNineImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.arc_nine_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcNineImgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is the only required lookup. If it is missing, bind throws a
      // NullPointerException naming R.id.iv_img.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root stands in for rlParent directly. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image lookup has succeeded.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ArcNineImgLayoutBinding((RelativeLayout) rootView, ivImg, rlParent);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
