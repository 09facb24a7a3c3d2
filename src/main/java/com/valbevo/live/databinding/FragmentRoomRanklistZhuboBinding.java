/*
 * Binds the views of the fragment_room_ranklist_zhubo layout: a RelativeLayout root with a
 * title-right FrameLayout and ImageView, a SegmentTabLayout and a ViewPager. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * each child by id and builds an instance only when all four are found. Otherwise it throws, so
 * every binding it returns has all of its fields set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.valbevo.live.R;

public final class FragmentRoomRanklistZhuboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final SegmentTabLayout stlSegmentTabLayout;

  @NonNull
  public final ViewPager vpViewpagerZhubo;

  private FragmentRoomRanklistZhuboBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitleRight, @NonNull ImageView ivTitleRight,
      @NonNull SegmentTabLayout stlSegmentTabLayout, @NonNull ViewPager vpViewpagerZhubo) {
    this.rootView = rootView;
    this.flTitleRight = flTitleRight;
    this.ivTitleRight = ivTitleRight;
    this.stlSegmentTabLayout = stlSegmentTabLayout;
    this.vpViewpagerZhubo = vpViewpagerZhubo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRanklistZhuboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRanklistZhuboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while bind still receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_room_ranklist_zhubo, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRanklistZhuboBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one. For example, fl_title_right is named when both it and the ViewPager are missing.
      id = R.id.fl_title_right;
      FrameLayout flTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (flTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.stl_segment_tab_layout;
      SegmentTabLayout stlSegmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stlSegmentTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager_zhubo;
      ViewPager vpViewpagerZhubo = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpagerZhubo == null) {
        break missingId;
      }

      return new FragmentRoomRanklistZhuboBinding((RelativeLayout) rootView, flTitleRight,
          ivTitleRight, stlSegmentTabLayout, vpViewpagerZhubo);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
