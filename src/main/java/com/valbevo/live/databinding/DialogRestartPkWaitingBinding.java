/*
 * Holds typed references to the eight views of the dialog_restart_pk_waiting layout under its
 * LinearLayout root: two CircleImageView views, a LinearLayout, two RTextView views and three
 * TextView views. Either inflate overload builds the tree and hands it to bind. bind resolves each
 * id in declaration order and builds the holder only after all eight are found. The fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * at.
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

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRestartPkWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatarFrame;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RTextView rtvAgree;

  @NonNull
  public final RTextView rtvRefuse;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWait;

  private DialogRestartPkWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civAvatarFrame,
      @NonNull LinearLayout llBottom, @NonNull RTextView rtvAgree, @NonNull RTextView rtvRefuse,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civAvatarFrame = civAvatarFrame;
    this.llBottom = llBottom;
    this.rtvAgree = rtvAgree;
    this.rtvRefuse = rtvRefuse;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartPkWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartPkWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which is what
    // bind expects. addView below does the attaching, and a null parent with attachToParent true
    // would throw there.
    View root = inflater.inflate(R.layout.dialog_restart_pk_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartPkWaitingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // Leaving this labeled block by break skips the return, so the code after it runs only on
    // failure, with id still holding the lookup that returned null. For example, if tvDes is
    // absent, civAvatar through rtvRefuse succeed and id ends as R.id.tvDes.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civAvatarFrame;
      CircleImageView civAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarFrame == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rtvAgree;
      RTextView rtvAgree = ViewBindings.findChildViewById(rootView, id);
      if (rtvAgree == null) {
        break missingId;
      }

      id = R.id.rtvRefuse;
      RTextView rtvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rtvRefuse == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRestartPkWaitingBinding((LinearLayout) rootView, civAvatar, civAvatarFrame,
          llBottom, rtvAgree, rtvRefuse, tvDes, tvName, tvWait);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "com.valbevo.live:id/tvWait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
