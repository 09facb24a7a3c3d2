/*
 * Binds the activity_chat layout to typed, non-null fields so callers reach its chat views without
 * findViewById. Either inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and then calls the private constructor with all of them.
 * The root itself must be a CustomLinearLayout and is exposed both as getRoot and as parentLL. If
 * any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.CommonVoiceRecordBgView;
import com.valbevo.live.view.CustomLinearLayout;
import com.valbevo.live.view.VoiceRecordView;

/**
 * Each instance is tied to one inflated tree; its fields are final, so a new tree needs a new bind
 * call.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CommonVoiceRecordBgView ivBgAnim;

  @NonNull
  public final LinearLayout ivChoose;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPressVoice;

  @NonNull
  public final LinearLayout ivTake;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout moreLL;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final CustomLinearLayout parentLL;

  @NonNull
  public final VoiceRecordView recordview;

  @NonNull
  public final RelativeLayout rlReadyVoice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is present.
   */
  private ActivityChatBinding(@NonNull CustomLinearLayout rootView, @NonNull EditText etInput,
      @NonNull CommonVoiceRecordBgView ivBgAnim, @NonNull LinearLayout ivChoose,
      @NonNull ImageView ivInput, @NonNull ImageView ivMore, @NonNull ImageView ivPressVoice,
      @NonNull LinearLayout ivTake, @NonNull ImageView ivVoice, @NonNull LinearLayout moreLL,
      @NonNull CustomLinearLayout parentLL, @NonNull VoiceRecordView recordview,
      @NonNull RelativeLayout rlReadyVoice, @NonNull RecyclerView rvList, @NonNull TextView tvSend,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBgAnim = ivBgAnim;
    this.ivChoose = ivChoose;
    this.ivInput = ivInput;
    this.ivMore = ivMore;
    this.ivPressVoice = ivPressVoice;
    this.ivTake = ivTake;
    this.ivVoice = ivVoice;
    this.moreLL = moreLL;
    this.parentLL = parentLL;
    this.recordview = recordview;
    this.rlReadyVoice = rlReadyVoice;
    this.rvList = rvList;
    this.tvSend = tvSend;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the returned root is the
    // layout's own top view rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches only the views below rootView, never rootView itself.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBgAnim;
      CommonVoiceRecordBgView ivBgAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAnim == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      LinearLayout ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPressVoice;
      ImageView ivPressVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPressVoice == null) {
        break missingId;
      }

      id = R.id.iv_take;
      LinearLayout ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.moreLL;
      LinearLayout moreLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLL == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which skips the root, so the root
      // is cast instead; a root of another type throws ClassCastException here.
      CustomLinearLayout parentLL = (CustomLinearLayout) rootView;

      id = R.id.recordview;
      VoiceRecordView recordview = ViewBindings.findChildViewById(rootView, id);
      if (recordview == null) {
        break missingId;
      }

      id = R.id.rlReadyVoice;
      RelativeLayout rlReadyVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlReadyVoice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the root
      // field.
      return new ActivityChatBinding((CustomLinearLayout) rootView, etInput, ivBgAnim, ivChoose,
          ivInput, ivMore, ivPressVoice, ivTake, ivVoice, moreLL, parentLL, recordview,
          rlReadyVoice, rvList, tvSend, tvVoice);
    }
    // Turns the int id into its resource entry name, such as com.valbevo.live:id/rv_list, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failed bind as an unchecked error naming
    // the first absent id; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
