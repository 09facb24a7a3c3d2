/*
 * Binds an item_personal_video tree whose root is a CardView, exposing a thumbnail ImageView and a
 * title TextView. Both inflate overloads delegate to bind. bind resolves the two children by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemPersonalVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemPersonalVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivVideoImg,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoImg = ivVideoImg;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the addView call handles attachment instead.
    // This way the value passed to bind is always the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.item_personal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_video_img is checked first, then tv_video_title; a break leaves id on whichever lookup
      // failed.
      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even after both
      // children were found.
      return new ItemPersonalVideoBinding((CardView) rootView, ivVideoImg, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
