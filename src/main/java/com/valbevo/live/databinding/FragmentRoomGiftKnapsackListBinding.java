/*
 * Wraps the fragment_room_gift_knapsack_list layout, a LinearLayout root holding two
 * CircleIndicator views and two ViewPager views. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves all four children in a fixed order and builds the binding only
 * when each one is found.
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
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentRoomGiftKnapsackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleIndicator propIndicator;

  @NonNull
  public final ViewPager propViewPager;

  @NonNull
  public final ViewPager topicViewPager;

  private FragmentRoomGiftKnapsackListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull CircleIndicator propIndicator,
      @NonNull ViewPager propViewPager, @NonNull ViewPager topicViewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.propIndicator = propIndicator;
    this.propViewPager = propViewPager;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, and attaching happens through addView when attachToParent is true,
    // so parent must then be non-null. The parent still shapes the layout parameters during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_room_gift_knapsack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, prop_indicator, propViewPager, topicViewPager, and id is
    // set before each one. For example, if prop_indicator is absent, the block exits with id equal
    // to R.id.prop_indicator, the last two lookups never run, and the thrown message names that
    // view.
    missingId: {
      id = R.id.indicator;
      // findChildViewById is generic, so the CircleIndicator type comes from this assignment. A
      // view with this id but another class throws ClassCastException here rather than producing
      // null.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.prop_indicator;
      CircleIndicator propIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propIndicator == null) {
        break missingId;
      }

      id = R.id.propViewPager;
      ViewPager propViewPager = ViewBindings.findChildViewById(rootView, id);
      if (propViewPager == null) {
        break missingId;
      }

      id = R.id.topicViewPager;
      ViewPager topicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topicViewPager == null) {
        break missingId;
      }

      return new FragmentRoomGiftKnapsackListBinding((LinearLayout) rootView, indicator,
          propIndicator, propViewPager, topicViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
