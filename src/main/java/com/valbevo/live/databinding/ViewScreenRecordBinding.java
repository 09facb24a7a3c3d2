/*
 * Binds the view_screen_record layout, whose root LinearLayout is itself exposed as llLuping next
 * to the tv_luping_time TextView. bind performs a single id lookup, and a missing tv_luping_time
 * ends in a NullPointerException naming it. Otherwise the constructor stores the root twice, as
 * rootView and as llLuping.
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

public final class ViewScreenRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind fills it from the cast root rather
   * than from an id lookup.
   */
  @NonNull
  public final LinearLayout llLuping;

  @NonNull
  public final TextView tvLupingTime;

  private ViewScreenRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLuping,
      @NonNull TextView tvLupingTime) {
    this.rootView = rootView;
    this.llLuping = llLuping;
    this.tvLupingTime = tvLupingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_screen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view that is not found.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another type fails with ClassCastException
      // before tv_luping_time is checked.
      LinearLayout llLuping = (LinearLayout) rootView;

      id = R.id.tv_luping_time;
      TextView tvLupingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLupingTime == null) {
        break missingId;
      }

      return new ViewScreenRecordBinding((LinearLayout) rootView, llLuping, tvLupingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
