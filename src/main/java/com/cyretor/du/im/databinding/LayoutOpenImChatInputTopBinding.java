/*
 * Wraps the chat input top layout, which exposes no child views, so the binding only holds and
 * returns its ConstraintLayout root. Inflation loads the layout and passes it to bind.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretor.du.im.R;

public final class LayoutOpenImChatInputTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutOpenImChatInputTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImChatInputTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImChatInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout parameters here. Attachment happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_open_im_chat_input_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImChatInputTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so after the null check the only failure is a ClassCastException
    // when the root is not a ConstraintLayout.
    return new LayoutOpenImChatInputTopBinding((ConstraintLayout) rootView);
  }
}
