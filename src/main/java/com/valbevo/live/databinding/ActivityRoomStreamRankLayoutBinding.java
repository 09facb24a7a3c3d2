/*
 * Binds the activity_room_stream_rank_layout layout, whose only bound view is its LinearLayout
 * root; no children are looked up. inflate builds the tree and passes it to bind, which only
 * checks and casts the root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ActivityRoomStreamRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRoomStreamRankLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomStreamRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomStreamRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_stream_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomStreamRankLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since there are no child lookups to fail.
    // Without it a null root would pass the cast silently and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityRoomStreamRankLayoutBinding((LinearLayout) rootView);
  }
}
