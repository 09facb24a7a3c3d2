/*
 * Binds the left-side chat layout: a ConstraintLayout root holding a constraint Group, two
 * ShapeableImageViews, two ImageViews, two RelativeLayouts, a RecyclerView and three TextViews.
 * inflate builds the tree from the layout resource and hands it to bind. bind takes the root
 * itself as clLeftRoot, then looks up the eleven children in order. A complete set yields a
 * binding of twelve public views; the first absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutChatLeftBinding implements ViewBinding {
  /**
   * Same object as clLeftRoot, so getRoot and that public field return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeftRoot;

  /**
   * A constraint Group is found by id like the other children, and bind requires it just as
   * strictly.
   */
  @NonNull
  public final Group groupNameIcon;

  @NonNull
  public final ShapeableImageView ivChatLeftIcon;

  @NonNull
  public final ImageView ivChatLeftSoundIcon;

  @NonNull
  public final ImageView ivLeftErr;

  @NonNull
  public final ShapeableImageView ivMsgLeftIcon;

  @NonNull
  public final RelativeLayout llMsgLeftSound;

  @NonNull
  public final RelativeLayout rlMsgContent;

  /**
   * Only located here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChatLeftLabel;

  @NonNull
  public final TextView tvChatLeftSoundTime;

  @NonNull
  public final TextView tvChatLeftUserName;

  @NonNull
  public final TextView tvLeftMsg;

  /**
   * Only bind calls this, passing the root twice, as rootView and as clLeftRoot.
   */
  private LayoutChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftRoot, @NonNull Group groupNameIcon,
      @NonNull ShapeableImageView ivChatLeftIcon, @NonNull ImageView ivChatLeftSoundIcon,
      @NonNull ImageView ivLeftErr, @NonNull ShapeableImageView ivMsgLeftIcon,
      @NonNull RelativeLayout llMsgLeftSound, @NonNull RelativeLayout rlMsgContent,
      @NonNull RecyclerView rvChatLeftLabel, @NonNull TextView tvChatLeftSoundTime,
      @NonNull TextView tvChatLeftUserName, @NonNull TextView tvLeftMsg) {
    this.rootView = rootView;
    this.clLeftRoot = clLeftRoot;
    this.groupNameIcon = groupNameIcon;
    this.ivChatLeftIcon = ivChatLeftIcon;
    this.ivChatLeftSoundIcon = ivChatLeftSoundIcon;
    this.ivLeftErr = ivLeftErr;
    this.ivMsgLeftIcon = ivMsgLeftIcon;
    this.llMsgLeftSound = llMsgLeftSound;
    this.rlMsgContent = rlMsgContent;
    this.rvChatLeftLabel = rvChatLeftLabel;
    this.tvChatLeftSoundTime = tvChatLeftSoundTime;
    this.tvChatLeftUserName = tvChatLeftUserName;
    this.tvLeftMsg = tvLeftMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does the attaching, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This step runs first and involves no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched for, and no missing-view message is built.
      ConstraintLayout clLeftRoot = (ConstraintLayout) rootView;

      id = R.id.group_name_icon;
      Group groupNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_left_icon;
      ShapeableImageView ivChatLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_left_sound_icon;
      ImageView ivChatLeftSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLeftSoundIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_err;
      ImageView ivLeftErr = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftErr == null) {
        break missingId;
      }

      id = R.id.iv_msg_left_icon;
      ShapeableImageView ivMsgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_left_sound;
      RelativeLayout llMsgLeftSound = ViewBindings.findChildViewById(rootView, id);
      if (llMsgLeftSound == null) {
        break missingId;
      }

      // In this layout the view under rl_msg_content is taken as a RelativeLayout, while the chat
      // item binding takes the same id as a LinearLayout. Each binding checks only its own layout,
      // and a mismatch throws ClassCastException at this assignment.
      id = R.id.rl_msg_content;
      RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
        break missingId;
      }

      id = R.id.rv_chat_left_label;
      RecyclerView rvChatLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvChatLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_chat_left_sound_time;
      TextView tvChatLeftSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftSoundTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_left_user_name;
      TextView tvChatLeftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftUserName == null) {
        break missingId;
      }

      id = R.id.tv_left_msg;
      TextView tvLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMsg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast repeats the one
      // already done for clLeftRoot.
      return new LayoutChatLeftBinding((ConstraintLayout) rootView, clLeftRoot, groupNameIcon,
          ivChatLeftIcon, ivChatLeftSoundIcon, ivLeftErr, ivMsgLeftIcon, llMsgLeftSound,
          rlMsgContent, rvChatLeftLabel, tvChatLeftSoundTime, tvChatLeftUserName, tvLeftMsg);
    }
    // For example, with every view through rv_chat_left_label present but tv_chat_left_sound_time
    // absent, id ends as R.id.tv_chat_left_sound_time, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
