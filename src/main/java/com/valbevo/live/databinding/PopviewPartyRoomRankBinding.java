/*
 * Binds the popview_party_room_rank layout, which holds day and hour tab containers, each with a
 * TextView and an ImageView of its own, plus a separate ImageView and a ViewPager2. inflate builds
 * the tree from the layout and passes its root to bind. bind locates the eight children by id in
 * order, throws NullPointerException with the resource name of the first one absent, and otherwise
 * returns a binding whose fields all refer to views inside that single root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

public final class PopviewPartyRoomRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dayLineView;

  @NonNull
  public final ImageView hourLineView;

  @NonNull
  public final ImageView ivQuestionView;

  /**
   * lyTabDay and lyTabHour are the tab containers; the tab TextViews and ImageViews are looked up
   * separately, so callers reach each one without walking the containers' children.
   */
  @NonNull
  public final LinearLayout lyTabDay;

  @NonNull
  public final LinearLayout lyTabHour;

  @NonNull
  public final TextView tvTabDay;

  @NonNull
  public final TextView tvTabHour;

  @NonNull
  public final ViewPager2 viewPager;

  private PopviewPartyRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dayLineView, @NonNull ImageView hourLineView,
      @NonNull ImageView ivQuestionView, @NonNull LinearLayout lyTabDay,
      @NonNull LinearLayout lyTabHour, @NonNull TextView tvTabDay, @NonNull TextView tvTabHour,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dayLineView = dayLineView;
    this.hourLineView = hourLineView;
    this.ivQuestionView = ivQuestionView;
    this.lyTabDay = lyTabDay;
    this.lyTabHour = lyTabHour;
    this.tvTabDay = tvTabDay;
    this.tvTabHour = tvTabHour;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires; the parent,
    // when given, only supplies layout params unless attachToParent asks for addView, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popview_party_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyRoomRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, looks the view up and breaks on null; a missing view_pager, for instance,
    // is only detected after the seven earlier lookups succeed.
    missingId: {
      id = R.id.dayLineView;
      ImageView dayLineView = ViewBindings.findChildViewById(rootView, id);
      if (dayLineView == null) {
        break missingId;
      }

      id = R.id.hourLineView;
      ImageView hourLineView = ViewBindings.findChildViewById(rootView, id);
      if (hourLineView == null) {
        break missingId;
      }

      id = R.id.ivQuestionView;
      ImageView ivQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionView == null) {
        break missingId;
      }

      id = R.id.ly_tab_day;
      LinearLayout lyTabDay = ViewBindings.findChildViewById(rootView, id);
      if (lyTabDay == null) {
        break missingId;
      }

      id = R.id.ly_tab_hour;
      LinearLayout lyTabHour = ViewBindings.findChildViewById(rootView, id);
      if (lyTabHour == null) {
        break missingId;
      }

      id = R.id.tv_tab_day;
      TextView tvTabDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDay == null) {
        break missingId;
      }

      id = R.id.tv_tab_hour;
      TextView tvTabHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHour == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById searches only the root's descendants, so a ViewPager2 with this id
      // elsewhere in the window is not picked up.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopviewPartyRoomRankBinding((RelativeLayout) rootView, dayLineView, hourLineView,
          ivQuestionView, lyTabDay, lyTabHour, tvTabDay, tvTabHour, viewPager);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
