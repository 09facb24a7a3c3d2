/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup is needed. bind
 * casts the root once, and both fields refer to that same view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class RecycleViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind passes the same RecyclerView for both arguments.
   */
  private RecycleViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups the other bindings use, and it reports the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView, so a root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // recyclerView and the root field end up as the same object.
    return new RecycleViewBinding((RecyclerView) rootView, recyclerView);
  }
}
