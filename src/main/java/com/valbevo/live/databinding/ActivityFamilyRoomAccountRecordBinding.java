/*
 * Binds the activity_family_room_account_record layout, which exposes no child views, so the
 * binding carries only its LinearLayout root. inflate creates the tree, and bind wraps it after a
 * null check.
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

public final class ActivityFamilyRoomAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFamilyRoomAccountRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRoomAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRoomAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_room_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRoomAccountRecordBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. Casting null would not
    // throw, so without it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFamilyRoomAccountRecordBinding((LinearLayout) rootView);
  }
}
