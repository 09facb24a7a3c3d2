/*
 * Binds the activity_family_room_anchor_account_record layout, a LinearLayout holding three
 * TextViews (tv_today, tv_total_point, tv_yesterday) and a ViewPager2. Callers use inflate to
 * build the tree or call bind on an existing one; both end in bind. bind looks up the four
 * children in order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first missing id. Fields are final and public, so callers read
 * them directly but cannot reassign them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

public final class ActivityFamilyRoomAnchorAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFamilyRoomAnchorAccountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToday, @NonNull TextView tvTotalPoint, @NonNull TextView tvYesterday,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvToday = tvToday;
    this.tvTotalPoint = tvTotalPoint;
    this.tvYesterday = tvYesterday;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRoomAnchorAccountRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRoomAnchorAccountRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With the optional attach step below, a caller asking for
    // attachment still gets the child root back, not the parent, and must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_family_room_anchor_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRoomAnchorAccountRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Uses the same viewPager id name as the family ranking list binding. Each binding searches
      // only under its own root, so the two lookups do not interfere.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFamilyRoomAnchorAccountRecordBinding((LinearLayout) rootView, tvToday,
          tvTotalPoint, tvYesterday, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
