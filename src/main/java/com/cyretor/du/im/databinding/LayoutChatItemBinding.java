/*
 * Binds the chat list item layout. Its LinearLayout root holds two ShapeableImageViews, a
 * VoicePlayView, two ImageViews, two RelativeLayouts, a nested LinearLayout and five TextViews.
 * inflate creates the tree and passes it to bind. bind fetches thirteen children by id plus the
 * root itself, then either returns a binding with all fourteen public views or throws
 * NullPointerException naming the first missing id. The root is exposed twice, through getRoot and
 * through llRoot.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;
import com.cyretor.du.im.ui.view.VoicePlayView;

public final class LayoutChatItemBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also published as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clMsgRoot;

  @NonNull
  public final ShapeableImageView ivChatIcon;

  @NonNull
  public final VoicePlayView ivChatSoundIcon;

  @NonNull
  public final ImageView ivErrRight;

  @NonNull
  public final ImageView ivLeftErr;

  @NonNull
  public final ShapeableImageView ivMsgIcon;

  @NonNull
  public final RelativeLayout llMsgSound;

  /**
   * Not a child: bind assigns the root view itself here, so llRoot and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as LinearLayout. The view found under rl_msg_content must be of that class, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMsgContent;

  @NonNull
  public final TextView tvChatSoundTime;

  @NonNull
  public final TextView tvChatUserName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes fourteen views in field order; bind passes the same object for rootView and llRoot.
   */
  private LayoutChatItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clMsgRoot,
      @NonNull ShapeableImageView ivChatIcon, @NonNull VoicePlayView ivChatSoundIcon,
      @NonNull ImageView ivErrRight, @NonNull ImageView ivLeftErr,
      @NonNull ShapeableImageView ivMsgIcon, @NonNull RelativeLayout llMsgSound,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout rlMsgContent,
      @NonNull TextView tvChatSoundTime, @NonNull TextView tvChatUserName, @NonNull TextView tvMsg,
      @NonNull TextView tvOther, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMsgRoot = clMsgRoot;
    this.ivChatIcon = ivChatIcon;
    this.ivChatSoundIcon = ivChatSoundIcon;
    this.ivErrRight = ivErrRight;
    this.ivLeftErr = ivLeftErr;
    this.ivMsgIcon = ivMsgIcon;
    this.llMsgSound = llMsgSound;
    this.llRoot = llRoot;
    this.rlMsgContent = rlMsgContent;
    this.tvChatSoundTime = tvChatSoundTime;
    this.tvChatUserName = tvChatUserName;
    this.tvMsg = tvMsg;
    this.tvOther = tvOther;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here, but the view is attached only by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup result goes into a typed local. A view found under the right id but of another
    // class therefore fails with ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.cl_msg_root;
      RelativeLayout clMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMsgRoot == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      ShapeableImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_sound_icon;
      VoicePlayView ivChatSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSoundIcon == null) {
        break missingId;
      }

      id = R.id.iv_err_right;
      ImageView ivErrRight = ViewBindings.findChildViewById(rootView, id);
      if (ivErrRight == null) {
        break missingId;
      }

      id = R.id.iv_left_err;
      ImageView ivLeftErr = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftErr == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ShapeableImageView ivMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_sound;
      RelativeLayout llMsgSound = ViewBindings.findChildViewById(rootView, id);
      if (llMsgSound == null) {
        break missingId;
      }

      // The root is taken as llRoot with no lookup and no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_msg_content;
      LinearLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_sound_time;
      TextView tvChatSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSoundTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_user_name;
      TextView tvChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUserName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it already passed the same cast for llRoot, so
      // this cast cannot fail.
      return new LayoutChatItemBinding((LinearLayout) rootView, clMsgRoot, ivChatIcon,
          ivChatSoundIcon, ivErrRight, ivLeftErr, ivMsgIcon, llMsgSound, llRoot, rlMsgContent,
          tvChatSoundTime, tvChatUserName, tvMsg, tvOther, tvTime);
    }
    // id holds the lookup that broke out. For example, if every view up to tv_msg was found but
    // tv_other was not, it is R.id.tv_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
