/*
 * Wraps the message tool popup layout, whose root is a RecyclerView, so callers get it through a
 * typed field. The inflate overloads load the layout and pass it to bind. bind needs no child
 * lookups because rvContent and getRoot both return that same root.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretor.du.im.R;

public final class LayoutMessageToolPopupBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private LayoutMessageToolPopupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageToolPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageToolPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout parameters. Attachment happens separately, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_tool_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageToolPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list; a root of any other type throws ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new LayoutMessageToolPopupBinding((RecyclerView) rootView, rvContent);
  }
}
