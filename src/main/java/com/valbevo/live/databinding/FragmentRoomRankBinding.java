/*
 * Binds the fragment_room_rank layout, rooted at a RelativeLayout, to four typed child views,
 * among them a MagicIndicator and a ViewPager2. inflate builds the tree and bind resolves each
 * child by ID in field order, building the binding only if all four are found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRoomRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is filled by bind from the matching ID, for example flTitleRight from
   * fl_title_right.
   */
  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager2 vpViewpagerZhubo;

  private FragmentRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitleRight, @NonNull ImageView ivTitleRight,
      @NonNull MagicIndicator mMagicIndicator, @NonNull ViewPager2 vpViewpagerZhubo) {
    this.rootView = rootView;
    this.flTitleRight = flTitleRight;
    this.ivTitleRight = ivTitleRight;
    this.mMagicIndicator = mMagicIndicator;
    this.vpViewpagerZhubo = vpViewpagerZhubo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params; when attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the throw below can name whichever view was missing first.
    int id;
    missingId: {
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

      id = R.id.mMagicIndicator;
      // Typed by the assignment: a view with this ID that is not a MagicIndicator throws
      // ClassCastException instead of being reported as missing.
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_viewpager_zhubo;
      ViewPager2 vpViewpagerZhubo = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpagerZhubo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new FragmentRoomRankBinding((RelativeLayout) rootView, flTitleRight, ivTitleRight,
          mMagicIndicator, vpViewpagerZhubo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
