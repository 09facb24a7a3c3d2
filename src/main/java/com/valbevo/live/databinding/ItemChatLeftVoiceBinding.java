/*
 * Binds the item_chat_left_voice layout: a LinearLayout root with a bubble LinearLayout, two
 * ImageViews, an XfermodeImageView, two TextViews and a plain View. inflate hands the new root to
 * bind. bind resolves the seven children by id one after another and returns a binding only when
 * every one is present. The first absent id stops the search and is named in a
 * NullPointerException.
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

import com.cyretor.du.base.module.views.XfermodeImageView;
import com.valbevo.live.R;

public final class ItemChatLeftVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLL;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vResend;

  private ItemChatLeftVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleLL,
      @NonNull ImageView ivAnim, @NonNull XfermodeImageView ivAvatar, @NonNull ImageView ivVoice,
      @NonNull TextView tvInterval, @NonNull TextView tvTime, @NonNull View vResend) {
    this.rootView = rootView;
    this.bubbleLL = bubbleLL;
    this.ivAnim = ivAnim;
    this.ivAvatar = ivAvatar;
    this.ivVoice = ivVoice;
    this.tvInterval = tvInterval;
    this.tvTime = tvTime;
    this.vResend = vResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; parent, if given, only lends
    // layout params until the optional addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_chat_left_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The seven lookups run in a fixed order: bubbleLL, iv_anim, iv_avatar, iv_voice,
      // tv_interval, tv_time, v_resend. With iv_voice and tv_time both missing, the exception
      // names iv_voice because the break happens there.
      id = R.id.bubbleLL;
      LinearLayout bubbleLL = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLL == null) {
        break missingId;
      }

      // A view found under this id but of another type fails the ImageView assignment with
      // ClassCastException instead of taking the missing-view path.
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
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

      // The root cast is the last step; a root other than a LinearLayout throws ClassCastException
      // after all seven lookups have succeeded.
      return new ItemChatLeftVoiceBinding((LinearLayout) rootView, bubbleLL, ivAnim, ivAvatar,
          ivVoice, tvInterval, tvTime, vResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
