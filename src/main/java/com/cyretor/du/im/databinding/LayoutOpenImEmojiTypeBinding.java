/*
 * Wraps the emoji type layout, exposing an icon, a label and the LinearLayout root as typed
 * fields. The inflate overloads load the layout and call bind. bind looks up iv_emoji_type, casts
 * the root, then looks up tv_emoji_ty, and either builds the binding or throws naming the first
 * missing ID. llRoot and getRoot hold the same view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutOpenImEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojiType;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEmojiTy;

  private LayoutOpenImEmojiTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmojiType, @NonNull LinearLayout llRoot, @NonNull TextView tvEmojiTy) {
    this.rootView = rootView;
    this.ivEmojiType = ivEmojiType;
    this.llRoot = llRoot;
    this.tvEmojiTy = tvEmojiTy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout parameters only; attaching is left to addView below, so a null parent
    // with attachToParent true fails.
    View root = inflater.inflate(R.layout.layout_open_im_emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImEmojiTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_emoji_type;
      ImageView ivEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiType == null) {
        break missingId;
      }

      // The root doubles as llRoot. It is cast between the two lookups, so a wrong root type is
      // caught only once the icon has been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_emoji_ty;
      TextView tvEmojiTy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTy == null) {
        break missingId;
      }

      return new LayoutOpenImEmojiTypeBinding((LinearLayout) rootView, ivEmojiType, llRoot,
          tvEmojiTy);
    }
    // Reachable only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
