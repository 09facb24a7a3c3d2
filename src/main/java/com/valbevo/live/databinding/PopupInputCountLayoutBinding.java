/*
 * Binds the popup_input_count_layout, which holds an EditText and an RTextView under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind resolves both
 * children or throws with the first missing ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

/**
 * The edit field and the RTextView are final and non-null once bind returns.
 */
public final class PopupInputCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mInputCountEdit;

  @NonNull
  public final RTextView mSureTv;

  private PopupInputCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mInputCountEdit, @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mInputCountEdit = mInputCountEdit;
    this.mSureTv = mSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.popup_input_count_layout, parent, false);
    // Only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputCountLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // The edit field is looked up before the RTextView, so if both are missing the message names
    // the edit field's ID.
    missingId: {
      id = 2131363575;
      EditText mInputCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (mInputCountEdit == null) {
        break missingId;
      }

      id = 2131364284;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new PopupInputCountLayoutBinding((LinearLayout) rootView, mInputCountEdit, mSureTv);
    }
    // The message joins a fixed prefix with the resource name of whichever ID was being checked at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
