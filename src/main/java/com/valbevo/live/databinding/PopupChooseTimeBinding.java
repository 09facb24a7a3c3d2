/*
 * Wraps the popup_choose_time layout, whose root is a single RecyclerView; the field named
 * rcvGiftList and getRoot both return that same view.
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

public final class PopupChooseTimeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvGiftList;

  private PopupChooseTimeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvGiftList) {
    this.rootView = rootView;
    this.rcvGiftList = rcvGiftList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first so that root is the RecyclerView and not parent when handed to bind.
    View root = inflater.inflate(R.layout.popup_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseTimeBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the NonNull annotation, which is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a search: the root must be a RecyclerView or ClassCastException is thrown.
    RecyclerView rcvGiftList = (RecyclerView) rootView;

    return new PopupChooseTimeBinding((RecyclerView) rootView, rcvGiftList);
  }
}
