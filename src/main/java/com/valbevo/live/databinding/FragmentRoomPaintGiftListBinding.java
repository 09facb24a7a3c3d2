/*
 * Binds the views of the fragment_room_paint_gift_list layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID before it calls
 * the private constructor. A binding therefore exists only when both child views were found and
 * the root is a LinearLayout.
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

import com.valbevo.live.R;
import com.valbevo.live.view.NoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentRoomPaintGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final NoScrollViewPager topicViewPager;

  private FragmentRoomPaintGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull NoScrollViewPager topicViewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPaintGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPaintGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does the attaching; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_paint_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPaintGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.topicViewPager;
      NoScrollViewPager topicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topicViewPager == null) {
        break missingId;
      }

      return new FragmentRoomPaintGiftListBinding((LinearLayout) rootView, indicator,
          topicViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
