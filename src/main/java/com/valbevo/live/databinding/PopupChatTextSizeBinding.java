/*
 * Inflates or wraps the popup_chat_text_size layout, binding a LinearLayout root to three
 * ImageViews and three plain Views found by the IDs iv_big, iv_center, iv_normal, v_big, v_center
 * and v_normal. Construction goes through the static inflate or bind methods only, since the
 * constructor is private; bind checks all six IDs and fails fast on the first that the tree lacks.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupChatTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivNormal;

  /**
   * Declared as plain View, so the layout may use any view class for it without the lookup failing
   * on type.
   */
  @NonNull
  public final View vBig;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vNormal;

  private PopupChatTextSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivCenter, @NonNull ImageView ivNormal, @NonNull View vBig,
      @NonNull View vCenter, @NonNull View vNormal) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivCenter = ivCenter;
    this.ivNormal = ivNormal;
    this.vBig = vBig;
    this.vCenter = vCenter;
    this.vNormal = vNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatTextSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_big, iv_center, iv_normal, v_big, v_center, v_normal; if
    // iv_center and v_big are both missing, the message names only iv_center.
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.v_big;
      View vBig = ViewBindings.findChildViewById(rootView, id);
      if (vBig == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_normal;
      View vNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNormal == null) {
        break missingId;
      }

      return new PopupChatTextSizeBinding((LinearLayout) rootView, ivBig, ivCenter, ivNormal, vBig,
          vCenter, vNormal);
    }
    // Resources.getResourceName throws NotFoundException if the ID has no name, which would take
    // the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example ending in :id/v_normal when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
