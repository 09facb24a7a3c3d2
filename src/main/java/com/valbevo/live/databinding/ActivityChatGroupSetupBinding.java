/*
 * Binds the activity_chat_group_setup layout, rooted in a LinearLayout, to three FrameLayouts, an
 * ImageView, a RecyclerView, a SwitchButton and two TextViews. Either inflate makes the tree and
 * calls bind. bind resolves the eight ids one by one and builds the binding only after all are
 * found; otherwise it throws with the name of the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

/**
 * Fields are public and final, so callers read views straight off the binding and cannot swap
 * them.
 */
public final class ActivityChatGroupSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMembers;

  @NonNull
  public final FrameLayout flSetup;

  @NonNull
  public final FrameLayout flSpeak;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RecyclerView ryMembers;

  /**
   * A view of another class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNotify;

  /**
   * Private; bind is the only caller and has already checked all eight views.
   */
  private ActivityChatGroupSetupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMembers, @NonNull FrameLayout flSetup, @NonNull FrameLayout flSpeak,
      @NonNull ImageView ivEnter, @NonNull RecyclerView ryMembers, @NonNull SwitchButton sbSwitch,
      @NonNull TextView tvEnter, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.flMembers = flMembers;
    this.flSetup = flSetup;
    this.flSpeak = flSpeak;
    this.ivEnter = ivEnter;
    this.ryMembers = ryMembers;
    this.sbSwitch = sbSwitch;
    this.tvEnter = tvEnter;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself, so bind gets this layout's root instead of
    // the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_chat_group_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.flMembers;
      FrameLayout flMembers = ViewBindings.findChildViewById(rootView, id);
      if (flMembers == null) {
        break missingId;
      }

      id = R.id.flSetup;
      FrameLayout flSetup = ViewBindings.findChildViewById(rootView, id);
      if (flSetup == null) {
        break missingId;
      }

      id = R.id.flSpeak;
      FrameLayout flSpeak = ViewBindings.findChildViewById(rootView, id);
      if (flSpeak == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      // The id ryMembers is also bound by other layouts' bindings; the lookup is limited to this
      // tree, so only this layout's view is taken.
      id = R.id.ryMembers;
      RecyclerView ryMembers = ViewBindings.findChildViewById(rootView, id);
      if (ryMembers == null) {
        break missingId;
      }

      id = R.id.sbSwitch;
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new ActivityChatGroupSetupBinding((LinearLayout) rootView, flMembers, flSetup, flSpeak,
          ivEnter, ryMembers, sbSwitch, tvEnter, tvNotify);
    }
    // Reports the resource entry name, such as com.valbevo.live:id/tvNotify, instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
