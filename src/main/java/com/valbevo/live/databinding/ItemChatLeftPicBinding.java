/*
 * Binds the item_chat_left_pic layout: a LinearLayout root holding a bubble LinearLayout, an
 * XfermodeImageView, an RImageView, a time TextView and a plain View. inflate passes the new root
 * to bind. bind resolves all five children by id in order and builds the binding only when each
 * one is present. The first absent id ends the search and is named in a NullPointerException.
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

public final class ItemChatLeftPicBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so any widget with the id v_resend satisfies the lookup.
   */
  @NonNull
  public final View vResend;

  private ItemChatLeftPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLL,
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
  public static ItemChatLeftPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind always gets this layout's root; an attachToParent of true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_left_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups are typed: if a view with this id exists but is not a LinearLayout, the assignment
      // throws ClassCastException rather than reporting the view as missing.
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

      // The root cast happens last, after every child is found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemChatLeftPicBinding((LinearLayout) rootView, bubbleLL, ivAvatar, ivPic, tvTime,
          vResend);
    }
    // For example, with iv_pic absent, id still holds R.id.iv_pic and the message ends with its
    // name, package:id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
