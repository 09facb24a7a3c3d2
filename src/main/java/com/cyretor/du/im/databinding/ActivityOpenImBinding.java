/*
 * Inflates or wraps the activity_open_im layout, finds its seven buttons and one RecyclerView by
 * ID, and keeps them in public final fields so callers don't repeat the lookups. Both inflate
 * overloads end in bind. bind either returns an instance with every field set or throws, so a
 * built binding never holds a null view. The root must be a LinearLayout, because bind casts it
 * only after every child lookup has succeeded.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class ActivityOpenImBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot can return the narrower type instead of the
   * interface's plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetToken;

  @NonNull
  public final Button btGroup;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLoginOut;

  @NonNull
  public final Button btSession;

  @NonNull
  public final Button btShowChatPopup;

  @NonNull
  public final Button btShowConversationPopup;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityOpenImBinding(@NonNull LinearLayout rootView, @NonNull Button btGetToken,
      @NonNull Button btGroup, @NonNull Button btLogin, @NonNull Button btLoginOut,
      @NonNull Button btSession, @NonNull Button btShowChatPopup,
      @NonNull Button btShowConversationPopup, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btGetToken = btGetToken;
    this.btGroup = btGroup;
    this.btLogin = btLogin;
    this.btLoginOut = btLoginOut;
    this.btSession = btSession;
    this.btShowChatPopup = btShowChatPopup;
    this.btShowConversationPopup = btShowConversationPopup;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_* attributes. Use the
    // three-argument form when a parent's layout params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. With true,
    // inflate would return the parent rather than the new root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_open_im, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // Lookups run in field order, and the first null ends the block. If both bt_group and
    // rv_content are absent, the error names only bt_group.
    missingId: {
      id = R.id.bt_get_token;
      Button btGetToken = ViewBindings.findChildViewById(rootView, id);
      if (btGetToken == null) {
        break missingId;
      }

      id = R.id.bt_group;
      Button btGroup = ViewBindings.findChildViewById(rootView, id);
      if (btGroup == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_login_out;
      Button btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.bt_session;
      Button btSession = ViewBindings.findChildViewById(rootView, id);
      if (btSession == null) {
        break missingId;
      }

      id = R.id.bt_show_chat_popup;
      Button btShowChatPopup = ViewBindings.findChildViewById(rootView, id);
      if (btShowChatPopup == null) {
        break missingId;
      }

      id = R.id.bt_show_conversation_popup;
      Button btShowConversationPopup = ViewBindings.findChildViewById(rootView, id);
      if (btShowConversationPopup == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityOpenImBinding((LinearLayout) rootView, btGetToken, btGroup, btLogin,
          btLoginOut, btSession, btShowChatPopup, btShowConversationPopup, rvContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
