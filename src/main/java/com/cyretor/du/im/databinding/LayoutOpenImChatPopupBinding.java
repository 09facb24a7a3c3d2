/*
 * Wraps the chat popup layout: a LinearLayout root holding one FrameLayout child, exposed as
 * frameOpenImPopupChat. The inflate overloads load the layout and pass it to bind. bind finds that
 * child by ID and either builds the instance or throws a NullPointerException naming the missing
 * ID.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutOpenImChatPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOpenImPopupChat;

  private LayoutOpenImChatPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameOpenImPopupChat) {
    this.rootView = rootView;
    this.frameOpenImPopupChat = frameOpenImPopupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching.
    // addView below does the attach, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_open_im_chat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImChatPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.frame_open_im_popup_chat;
      FrameLayout frameOpenImPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (frameOpenImPopupChat == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing frame is reported before
      // a wrong root type is detected.
      return new LayoutOpenImChatPopupBinding((LinearLayout) rootView, frameOpenImPopupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
