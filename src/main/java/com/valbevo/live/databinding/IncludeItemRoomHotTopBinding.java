/*
 * Binds a LinearLayout-rooted layout to its two text children and to the root, throwing with the
 * resource name of the first missing child. The private rootView_ and public rootView fields hold
 * the same object, set from two casts of the view given to bind; getRoot returns the first.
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

public final class IncludeItemRoomHotTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView mHotTypeTv;

  @NonNull
  public final TextView mHotValueTv;

  @NonNull
  public final LinearLayout rootView;

  private IncludeItemRoomHotTopBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView mHotTypeTv, @NonNull TextView mHotValueTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mHotTypeTv = mHotTypeTv;
    this.mHotValueTv = mHotValueTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static IncludeItemRoomHotTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemRoomHotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attachment is done by addView so bind still
    // receives the inflated root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.include_item_room_hot_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemRoomHotTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mHotTypeTv;
      TextView mHotTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mHotTypeTv == null) {
        break missingId;
      }

      id = R.id.mHotValueTv;
      TextView mHotValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mHotValueTv == null) {
        break missingId;
      }

      // No lookup is made for the root, so id still refers to mHotValueTv. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new IncludeItemRoomHotTopBinding((LinearLayout) rootView, mHotTypeTv, mHotValueTv,
          mRootView);
    }
    // With mHotTypeTv absent, the message names mHotTypeTv even if mHotValueTv is missing too,
    // because the first null ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
