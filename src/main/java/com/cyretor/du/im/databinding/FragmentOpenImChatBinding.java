/*
 * Inflates or wraps the fragment_open_im_chat layout and exposes a Button, a ChatBottomView, a
 * RecyclerView and a ToolBarView, plus the RelativeLayout root under two names. Both inflate
 * overloads end in bind. bind looks the children up in order and throws NullPointerException
 * naming the first one missing. The root gets no lookup, so it is handled by a cast in the middle
 * of the sequence.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;
import com.cyretor.du.im.ui.view.ChatBottomView;
import com.wkq.workkotlin.custom.ToolBarView;

public final class FragmentOpenImChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btMessageState;

  @NonNull
  public final ChatBottomView chatBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolBarView toolbar;

  private FragmentOpenImChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btMessageState, @NonNull ChatBottomView chatBottom,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvChat,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btMessageState = btMessageState;
    this.chatBottom = chatBottom;
    this.rlRoot = rlRoot;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_open_im_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImChatBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // Order is bt_message_state, chat_bottom, then rv_chat and toolbar. Only the first missing
    // view is reported.
    missingId: {
      id = R.id.bt_message_state;
      Button btMessageState = ViewBindings.findChildViewById(rootView, id);
      if (btMessageState == null) {
        break missingId;
      }

      id = R.id.chat_bottom;
      ChatBottomView chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      // rlRoot is the root itself, taken by cast without a lookup or null check, so it can never
      // trigger the missing-view path. A root that is not a RelativeLayout throws
      // ClassCastException here, before rv_chat and toolbar are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rlRoot are the same object passed twice, so getRoot and rlRoot refer to one
      // view.
      return new FragmentOpenImChatBinding((RelativeLayout) rootView, btMessageState, chatBottom,
          rlRoot, rvChat, toolbar);
    }
    // Converts the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
