/*
 * Binds the popup_meet_gift_1_layout, which holds a top image, an RTextView and a RecyclerView
 * under a LinearLayout root. Either inflate method hands the new root to bind. bind checks the
 * three children in order and builds the holder only when all are present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

/**
 * Shares the mIvTopBg and mRtvKnow IDs with the gift 0 binding, but each holder resolves them only
 * inside its own root.
 */
public final class PopupMeetGift1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvTopBg;

  @NonNull
  public final RTextView mRtvKnow;

  @NonNull
  public final RecyclerView mRv;

  private PopupMeetGift1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvTopBg, @NonNull RTextView mRtvKnow, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mIvTopBg = mIvTopBg;
    this.mRtvKnow = mRtvKnow;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetGift1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetGift1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.popup_meet_gift_1_layout, parent, false);
    // A null parent here throws when attachToParent is true, so callers must supply one to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetGift1LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // Runs image, then RTextView, then list. For example, with only mRv missing, the first two
    // lookups succeed and R.id.mRv is what gets reported.
    missingId: {
      id = R.id.mIvTopBg;
      ImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.mRtvKnow;
      RTextView mRtvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvKnow == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new PopupMeetGift1LayoutBinding((LinearLayout) rootView, mIvTopBg, mRtvKnow, mRv);
    }
    // Reached only through a break, with id set to the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
