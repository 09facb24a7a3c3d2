/*
 * Wraps the fragment_room_gift_list layout, a FrameLayout root holding a CircleIndicator, the
 * llZhenaituan LinearLayout, a NoScrollViewPager and the tvKaizhenaituan TextView. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the four children in order
 * and either returns a binding holding them or throws naming the first one missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.NoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentRoomGiftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llZhenaituan;

  @NonNull
  public final NoScrollViewPager topicViewPager;

  @NonNull
  public final TextView tvKaizhenaituan;

  private FragmentRoomGiftListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout llZhenaituan,
      @NonNull NoScrollViewPager topicViewPager, @NonNull TextView tvKaizhenaituan) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llZhenaituan = llZhenaituan;
    this.topicViewPager = topicViewPager;
    this.tvKaizhenaituan = tvKaizhenaituan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if ll_zhenaituan is absent, the indicator
    // lookup succeeds, the second check breaks with id equal to R.id.ll_zhenaituan, and the pager
    // and text lookups are skipped.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_zhenaituan;
      LinearLayout llZhenaituan = ViewBindings.findChildViewById(rootView, id);
      if (llZhenaituan == null) {
        break missingId;
      }

      id = R.id.topicViewPager;
      // The pager's declared class is NoScrollViewPager, so a plain ViewPager under this id fails
      // the generic assignment with ClassCastException.
      NoScrollViewPager topicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topicViewPager == null) {
        break missingId;
      }

      id = R.id.tv_kaizhenaituan;
      TextView tvKaizhenaituan = ViewBindings.findChildViewById(rootView, id);
      if (tvKaizhenaituan == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all four
      // children were found.
      return new FragmentRoomGiftListBinding((FrameLayout) rootView, indicator, llZhenaituan,
          topicViewPager, tvKaizhenaituan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
