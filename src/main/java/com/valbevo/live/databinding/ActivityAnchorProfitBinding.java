/*
 * Wraps the anchor profit layout, whose LinearLayout root holds a TabLayout, two TabItems, two
 * TextViews and a ViewPager2. inflate creates the tree and bind fills the six fields in order.
 * bind throws, naming the first absent id, instead of building a partial binding.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;

/**
 * Fields are final and set once by the private constructor.
 */
public final class ActivityAnchorProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalTicket;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAnchorProfitBinding(@NonNull LinearLayout rootView, @NonNull TabItem tabItem1,
      @NonNull TabItem tabItem2, @NonNull TabLayout tabLayout, @NonNull TextView tvTotalPoint,
      @NonNull TextView tvTotalTicket, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalTicket = tvTotalTicket;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attaching is done by hand, so
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_item_1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tab_item_2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is also used by the anchor center binding. The lookup searches only under this
      // rootView, so views in other layouts do not interfere.
      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_ticket;
      TextView tvTotalTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicket == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnchorProfitBinding((LinearLayout) rootView, tabItem1, tabItem2, tabLayout,
          tvTotalPoint, tvTotalTicket, viewPager);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
