/*
 * Wraps the emoji layout: a LinearLayout root with one ImageView, exposed as ivEmojiType.
 * Inflation loads the layout and hands it to bind. bind finds the image by ID and builds the
 * binding, or throws a NullPointerException naming that ID when it is absent.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutOpenImEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojiType;

  private LayoutOpenImEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmojiType) {
    this.rootView = rootView;
    this.ivEmojiType = ivEmojiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; the separate addView requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_open_im_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_emoji_type;
      ImageView ivEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiType == null) {
        break missingId;
      }

      // The root cast is deferred until the image is found, so a missing image takes precedence
      // over a wrong root type in the error raised.
      return new LayoutOpenImEmojiBinding((LinearLayout) rootView, ivEmojiType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
