/*
 * Binds the item_chat_right_pic layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up five children by id and stores them, together with the root, in one
 * immutable object. A missing child stops binding with a NullPointerException that names its
 * resource id, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.XfermodeImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;

public final class ItemChatRightPicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLL;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vResend;

  private ItemChatRightPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLL,
      @NonNull XfermodeImageView ivAvatar, @NonNull RImageView ivPic, @NonNull TextView tvTime,
      @NonNull View vResend) {
    this.rootView = rootView;
    this.bubbleLL = bubbleLL;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.vResend = vResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Adding is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_right_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightPicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.bubbleLL;
      LinearLayout bubbleLL = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLL == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_resend;
      View vResend = ViewBindings.findChildViewById(rootView, id);
      if (vResend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatRightPicBinding((LinearLayout) rootView, bubbleLL, ivAvatar, ivPic, tvTime,
          vResend);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
