/*
 * Holds typed references to the fragment_live layout: a FrameLayout root whose descendants include
 * a ViewPager, a SlidingTabLayout, three ImageViews, a LinearLayout and an RTextView. inflate
 * builds the tree and calls bind. bind looks up all seven views in field order and returns a
 * binding only if each is found; otherwise it throws NullPointerException naming the first absent
 * id. No field changes after construction, so one binding stays tied to one inflated tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager liveViewPage;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final ImageView mIvTrLive;

  @NonNull
  public final ImageView mIvTrRank;

  @NonNull
  public final LinearLayout mLlPart1;

  @NonNull
  public final RTextView mRtvSearch;

  @NonNull
  public final SlidingTabLayout tl2;

  /**
   * Parameter order matches the call in bind. Swapping two ImageView arguments would still compile
   * but would wire mIvSign, mIvTrLive or mIvTrRank to the wrong views.
   */
  private FragmentLiveBinding(@NonNull FrameLayout rootView, @NonNull ViewPager liveViewPage,
      @NonNull ImageView mIvSign, @NonNull ImageView mIvTrLive, @NonNull ImageView mIvTrRank,
      @NonNull LinearLayout mLlPart1, @NonNull RTextView mRtvSearch,
      @NonNull SlidingTabLayout tl2) {
    this.rootView = rootView;
    this.liveViewPage = liveViewPage;
    this.mIvSign = mIvSign;
    this.mIvTrLive = mIvTrLive;
    this.mIvTrRank = mIvTrRank;
    this.mLlPart1 = mLlPart1;
    this.mRtvSearch = mRtvSearch;
    this.tl2 = tl2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seven lookups run in this fixed order and stop at the first null.
      id = R.id.live_viewPage;
      ViewPager liveViewPage = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPage == null) {
        break missingId;
      }

      // The three ImageView lookups share a type, so only the id tells them apart. A wrong id here
      // would bind the wrong image without any error.
      id = R.id.mIvSign;
      ImageView mIvSign = ViewBindings.findChildViewById(rootView, id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mIvTrLive;
      ImageView mIvTrLive = ViewBindings.findChildViewById(rootView, id);
      if (mIvTrLive == null) {
        break missingId;
      }

      id = R.id.mIvTrRank;
      ImageView mIvTrRank = ViewBindings.findChildViewById(rootView, id);
      if (mIvTrRank == null) {
        break missingId;
      }

      id = R.id.mLlPart1;
      LinearLayout mLlPart1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlPart1 == null) {
        break missingId;
      }

      id = R.id.mRtvSearch;
      RTextView mRtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRtvSearch == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SlidingTabLayout tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new FragmentLiveBinding((FrameLayout) rootView, liveViewPage, mIvSign, mIvTrLive,
          mIvTrRank, mLlPart1, mRtvSearch, tl2);
    }
    // Example: if mIvTrRank and tl_2 are both missing, the block exits at mIvTrRank, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
