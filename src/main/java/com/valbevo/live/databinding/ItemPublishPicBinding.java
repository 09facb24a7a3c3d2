/*
 * Binds the item_publish_pic layout: a LinearLayout root with two image views, iv_img and
 * iv_img_close. The inflate overloads create the view and call bind. bind resolves the two ids in
 * that order and throws on the first one absent.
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

public final class ItemPublishPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgClose;

  private ItemPublishPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgClose) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgClose = ivImgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params while leaving the view detached
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPicBinding bind(@NonNull View rootView) {
    int id;
    // With iv_img present and iv_img_close absent, id holds R.id.iv_img_close at the break, and
    // that resource name goes into the exception text.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_close;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      return new ItemPublishPicBinding((LinearLayout) rootView, ivImg, ivImgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
