/*
 * Binds the popup_pk_horn_tips layout: an RLinearLayout root holding an REditText input and two
 * RTextView buttons. inflate passes the new root to bind, which requires all three children. On
 * the first one not found, bind throws a NullPointerException naming its id, so callers either get
 * every reference or none.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupPkHornTipsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText mRetInput;

  @NonNull
  public final RTextView mRtvCancel;

  @NonNull
  public final RTextView mRtvNext;

  private PopupPkHornTipsBinding(@NonNull RLinearLayout rootView, @NonNull REditText mRetInput,
      @NonNull RTextView mRtvCancel, @NonNull RTextView mRtvNext) {
    this.rootView = rootView;
    this.mRetInput = mRetInput;
    this.mRtvCancel = mRtvCancel;
    this.mRtvNext = mRtvNext;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkHornTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkHornTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Because attach is false, it returns the
    // root, which bind then maps.
    View root = inflater.inflate(R.layout.popup_pk_horn_tips, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkHornTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id always tracks the current lookup, so a break reports exactly the child that was not
    // found.
    missingId: {
      id = R.id.mRetInput;
      REditText mRetInput = ViewBindings.findChildViewById(rootView, id);
      if (mRetInput == null) {
        break missingId;
      }

      id = R.id.mRtvCancel;
      RTextView mRtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mRtvCancel == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      RTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout, which fails with ClassCastException on any other root
      // type.
      return new PopupPkHornTipsBinding((RLinearLayout) rootView, mRetInput, mRtvCancel, mRtvNext);
    }
    // getResourceName gives a package:type/entry string for the missing id, used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
