/*
 * Binds the item_chat_right_voice layout, the largest of these holders, with seven required
 * children under a LinearLayout root. Control runs from either inflate overload into bind, which
 * resolves the children one at a time and builds the holder only when all seven are found. The
 * first child that cannot be found ends binding with a NullPointerException naming its id, so no
 * holder ever carries a null field.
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

public final class ItemChatRightVoiceBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every public field below is a descendant found by id.
   */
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

  private ItemChatRightVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLL, @NonNull ImageView ivAnim,
      @NonNull XfermodeImageView ivAvatar, @NonNull ImageView ivVoice,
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
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_right_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Checks start at bubbleLL and end at v_resend. If, for example, both iv_voice and tv_time
      // are missing, only iv_voice is reported because its check comes first.
      id = R.id.bubbleLL;
      LinearLayout bubbleLL = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLL == null) {
        break missingId;
      }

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

      // All seven lookups succeeded. Casting the root to LinearLayout throws ClassCastException if
      // the layout root has another type.
      return new ItemChatRightVoiceBinding((LinearLayout) rootView, bubbleLL, ivAnim, ivAvatar,
          ivVoice, tvInterval, tvTime, vResend);
    }
    // id holds the failing child's id; getResourceName expands it to the package, type and entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
