/*
 * Wraps the popup_choose_gift layout, whose root view is itself the RecyclerView, so no child
 * lookup is needed.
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

public final class PopupChooseGiftBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final RecyclerView rcvGiftList;

  private PopupChooseGiftBinding(@NonNull RecyclerView rootView,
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
  public static PopupChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseGiftBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the ID search used by the other bindings, since the root is
    // the only view bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rcvGiftList = (RecyclerView) rootView;

    return new PopupChooseGiftBinding((RecyclerView) rootView, rcvGiftList);
  }
}
