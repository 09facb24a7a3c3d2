/*
 * Binds the popup_room_hour_rank layout, whose RelativeLayout root holds several children: the
 * lyTabDay and lyTabHour LinearLayouts, the tvTabDay and tvTabHour TextViews, the dayLineView,
 * hourLineView and ivQuestionView ImageViews, and a ViewPager2. inflate creates the tree, and bind
 * resolves the eight child views in a fixed order. bind builds the binding only when every one of
 * them is present. Callers reach the views through the public final fields and the root through
 * getRoot. bind is the only way to obtain an instance.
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

public final class PopupRoomHourRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dayLineView;

  @NonNull
  public final ImageView hourLineView;

  @NonNull
  public final ImageView ivQuestionView;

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

  /**
   * The constructor is private, so bind is the one path that creates a binding. It stores the
   * references without checking them and relies on bind's null checks.
   */
  private PopupRoomHourRankBinding(@NonNull RelativeLayout rootView,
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
  public static PopupRoomHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_hour_rank, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView is called on null, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomHourRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The eight lookups run in the order of the constructor's parameters, and only the first
      // missing view in this order is reported. For example, a layout lacking both hourLineView
      // and viewPager reports hourLineView.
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

      id = R.id.iv_question_view;
      ImageView ivQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionView == null) {
        break missingId;
      }

      id = R.id.lyTabDay;
      LinearLayout lyTabDay = ViewBindings.findChildViewById(rootView, id);
      if (lyTabDay == null) {
        break missingId;
      }

      id = R.id.lyTabHour;
      LinearLayout lyTabHour = ViewBindings.findChildViewById(rootView, id);
      if (lyTabHour == null) {
        break missingId;
      }

      id = R.id.tvTabDay;
      TextView tvTabDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDay == null) {
        break missingId;
      }

      id = R.id.tvTabHour;
      TextView tvTabHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHour == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bind does not check the root's type before this cast. A root that is not a RelativeLayout
      // throws ClassCastException here, after all eight children were found.
      return new PopupRoomHourRankBinding((RelativeLayout) rootView, dayLineView, hourLineView,
          ivQuestionView, lyTabDay, lyTabHour, tvTabDay, tvTabHour, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
