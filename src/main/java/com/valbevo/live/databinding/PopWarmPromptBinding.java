/*
 * Binds the pop_warm_prompt layout, a FrameLayout root holding an image view and a text view, into
 * one holder whose two child references are never null. Both inflate paths end in bind, which
 * either returns the complete holder or throws a NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopWarmPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final TextView tvWarmPrompt;

  private PopWarmPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSure,
      @NonNull TextView tvWarmPrompt) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvWarmPrompt = tvWarmPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters, so the caller attaches getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching happens below, and addView throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pop_warm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarmPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // iv_sure is checked before tv_warm_prompt, so when both are missing the message names
      // iv_sure only.
      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Any other root throws ClassCastException before the
      // holder exists.
      return new PopWarmPromptBinding((FrameLayout) rootView, ivSure, tvWarmPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
