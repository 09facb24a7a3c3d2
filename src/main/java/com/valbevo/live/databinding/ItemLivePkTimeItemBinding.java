/*
 * Binds a LinearLayout row that holds one RTextView, either by inflating its layout or by wrapping
 * an existing view. Both inflate overloads end in bind. bind looks up the text view under the root
 * and throws NullPointerException naming the id when it is absent, so a returned binding never has
 * a null field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLivePkTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mRootView is the same object as rootView. It is taken by casting the root rather than by a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final RTextView mTimeTv;

  private ItemLivePkTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRootView, @NonNull RTextView mTimeTv) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. addView does the attaching, so the view is bound the same way in both
    // cases.
    View root = inflater.inflate(R.layout.item_live_pk_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mTimeTv;
      RTextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new ItemLivePkTimeItemBinding((LinearLayout) rootView, mRootView, mTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
