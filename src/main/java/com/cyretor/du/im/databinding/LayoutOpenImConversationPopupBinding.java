/*
 * Wraps the conversation popup layout, exposing a FrameLayout container and a ToolBarView under a
 * LinearLayout root. Either inflate overload loads the layout and calls bind. bind looks up both
 * children by ID in order and either constructs the binding or throws naming the first missing ID.
 * getRoot returns the inflated root.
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
import com.wkq.workkotlin.custom.ToolBarView;

public final class LayoutOpenImConversationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOpenImConversation;

  @NonNull
  public final ToolBarView toolbar;

  private LayoutOpenImConversationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameOpenImConversation, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.frameOpenImConversation = frameOpenImConversation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImConversationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImConversationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without being attached; attachment is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_open_im_conversation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImConversationPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.frame_open_im_conversation;
      FrameLayout frameOpenImConversation = ViewBindings.findChildViewById(rootView, id);
      if (frameOpenImConversation == null) {
        break missingId;
      }

      // Reached only when the frame exists, so a layout lacking both children reports
      // frame_open_im_conversation.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutOpenImConversationPopupBinding((LinearLayout) rootView,
          frameOpenImConversation, toolbar);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
