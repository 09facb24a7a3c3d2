/*
 * Binds the tab_meet_gift_1level layout: its RelativeLayout root, also exposed as mRl, and one
 * RTextView found by id as mRtv. bind throws a NullPointerException naming mRtv's id when that
 * child is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class TabMeetGift1levelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final RTextView mRtv;

  private TabMeetGift1levelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRl, @NonNull RTextView mRtv) {
    this.rootView = rootView;
    this.mRl = mRl;
    this.mRtv = mRtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeetGift1levelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMeetGift1levelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below controls attachment while parent still sets
    // layout params.
    View root = inflater.inflate(R.layout.tab_meet_gift_1level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMeetGift1levelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is set. With mRtv as the sole lookup, id is assigned before
      // the one break that reaches the exception.
      RelativeLayout mRl = (RelativeLayout) rootView;

      id = R.id.mRtv;
      RTextView mRtv = ViewBindings.findChildViewById(rootView, id);
      if (mRtv == null) {
        break missingId;
      }

      return new TabMeetGift1levelBinding((RelativeLayout) rootView, mRl, mRtv);
    }
    // With a single lookup, the message can only name mRtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
