/*
 * Binds the item_chat_group_member_ban layout: a LinearLayout root with a CircleImageView, an
 * ImageView and a TextView under it. inflate hands the inflated root to bind. bind looks the three
 * children up by id, reuses the root as llBanItem, and returns a binding, or throws naming the
 * first id not found.
 */
package com.valbevo.live.databinding;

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

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatGroupMemberBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llBanItem;

  @NonNull
  public final TextView tvName;

  private ItemChatGroupMemberBanBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout llBanItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivSpeak = ivSpeak;
    this.llBanItem = llBanItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupMemberBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupMemberBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value stays this layout's root and parent only supplies
    // layout params, unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_group_member_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupMemberBanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Missing views are checked in the order civ_avatar, ivSpeak, tvName; with ivSpeak and
      // tvName both absent, the message names ivSpeak.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      // llBanItem is the root, not a child, so it is cast instead of looked up, because
      // findChildViewById would not match the root's own id. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llBanItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatGroupMemberBanBinding((LinearLayout) rootView, civAvatar, ivSpeak,
          llBanItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
