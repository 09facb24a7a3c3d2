/*
 * Binds the views of the fragment_party_2 layout, whose root is a FrameLayout, to typed fields.
 * These include an app bar, two banners, a tab layout, a ViewPager2, a swipe-refresh layout and a
 * group of card views. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each of the eighteen children by id in a fixed order, and none
 * of them is the root itself. The binding is built only when all eighteen are found; otherwise the
 * first missing id is reported through a NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.CustomBanner;
import com.valbevo.live.view.CustomTabLayout;
import com.valbevo.live.view.MySwipeRefreshLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentParty2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not also exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * hcBanner and hcRankBanner have the same CustomBanner type but are found under different ids,
   * hc_Banner and hc_rank_Banner, so swapping the ids would swap the fields without any error.
   */
  @NonNull
  public final CustomBanner hcBanner;

  @NonNull
  public final CustomBanner hcRankBanner;

  @NonNull
  public final CircleImageView mCivTopCardUserAvatar;

  @NonNull
  public final ImageView mIvQgpd;

  @NonNull
  public final ImageView mIvTopCardCover;

  @NonNull
  public final ImageView mIvXcdg;

  @NonNull
  public final LinearLayout mLlView1;

  @NonNull
  public final LinearLayout mLlView2;

  @NonNull
  public final RLinearLayout mRllTopCardBottom;

  @NonNull
  public final RRelativeLayout mRrlCard;

  @NonNull
  public final TextView mTvTopCardRedu;

  @NonNull
  public final TextView mTvTopCardUserName;

  @NonNull
  public final RecyclerView rvFollowAnchor;

  @NonNull
  public final MySwipeRefreshLayout srlRefresh;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvFollowAnchorDes;

  @NonNull
  public final ViewPager2 vp2Viewpager;

  /**
   * Private; bind is the only caller, and it passes views that have already passed a null check,
   * which makes the NonNull annotations on these fields hold.
   */
  private FragmentParty2Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CustomBanner hcBanner, @NonNull CustomBanner hcRankBanner,
      @NonNull CircleImageView mCivTopCardUserAvatar, @NonNull ImageView mIvQgpd,
      @NonNull ImageView mIvTopCardCover, @NonNull ImageView mIvXcdg,
      @NonNull LinearLayout mLlView1, @NonNull LinearLayout mLlView2,
      @NonNull RLinearLayout mRllTopCardBottom, @NonNull RRelativeLayout mRrlCard,
      @NonNull TextView mTvTopCardRedu, @NonNull TextView mTvTopCardUserName,
      @NonNull RecyclerView rvFollowAnchor, @NonNull MySwipeRefreshLayout srlRefresh,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvFollowAnchorDes,
      @NonNull ViewPager2 vp2Viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.hcBanner = hcBanner;
    this.hcRankBanner = hcRankBanner;
    this.mCivTopCardUserAvatar = mCivTopCardUserAvatar;
    this.mIvQgpd = mIvQgpd;
    this.mIvTopCardCover = mIvTopCardCover;
    this.mIvXcdg = mIvXcdg;
    this.mLlView1 = mLlView1;
    this.mLlView2 = mLlView2;
    this.mRllTopCardBottom = mRllTopCardBottom;
    this.mRrlCard = mRrlCard;
    this.mTvTopCardRedu = mTvTopCardRedu;
    this.mTvTopCardUserName = mTvTopCardUserName;
    this.rvFollowAnchor = rvFollowAnchor;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.tvFollowAnchorDes = tvFollowAnchorDes;
    this.vp2Viewpager = vp2Viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching, so the root has no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentParty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params for the root, and
    // attaching happens in the next step so that the root view, not the parent, is the value
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_party_2, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The bind check comes after attaching, so a layout missing a required view is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentParty2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id left at the
    // last id tried, which is the one that was not found.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById yields null for an absent id instead of throwing, and the null is caught
      // on the next line; the generic return type is matched to the declared variable type.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so the capital B in hc_Banner and hc_rank_Banner
      // must match the layout exactly.
      id = R.id.hc_Banner;
      CustomBanner hcBanner = ViewBindings.findChildViewById(rootView, id);
      if (hcBanner == null) {
        break missingId;
      }

      id = R.id.hc_rank_Banner;
      CustomBanner hcRankBanner = ViewBindings.findChildViewById(rootView, id);
      if (hcRankBanner == null) {
        break missingId;
      }

      id = R.id.mCivTopCardUserAvatar;
      CircleImageView mCivTopCardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivTopCardUserAvatar == null) {
        break missingId;
      }

      id = R.id.mIvQgpd;
      ImageView mIvQgpd = ViewBindings.findChildViewById(rootView, id);
      if (mIvQgpd == null) {
        break missingId;
      }

      id = R.id.mIvTopCardCover;
      ImageView mIvTopCardCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopCardCover == null) {
        break missingId;
      }

      id = R.id.mIvXcdg;
      ImageView mIvXcdg = ViewBindings.findChildViewById(rootView, id);
      if (mIvXcdg == null) {
        break missingId;
      }

      id = R.id.mLlView1;
      LinearLayout mLlView1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlView1 == null) {
        break missingId;
      }

      id = R.id.mLlView2;
      LinearLayout mLlView2 = ViewBindings.findChildViewById(rootView, id);
      if (mLlView2 == null) {
        break missingId;
      }

      id = R.id.mRllTopCardBottom;
      RLinearLayout mRllTopCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRllTopCardBottom == null) {
        break missingId;
      }

      id = R.id.mRrlCard;
      RRelativeLayout mRrlCard = ViewBindings.findChildViewById(rootView, id);
      if (mRrlCard == null) {
        break missingId;
      }

      id = R.id.mTvTopCardRedu;
      TextView mTvTopCardRedu = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopCardRedu == null) {
        break missingId;
      }

      id = R.id.mTvTopCardUserName;
      TextView mTvTopCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopCardUserName == null) {
        break missingId;
      }

      id = R.id.rv_follow_anchor;
      RecyclerView rvFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowAnchor == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      MySwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_follow_anchor_des;
      TextView tvFollowAnchorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAnchorDes == null) {
        break missingId;
      }

      id = R.id.vp2_viewpager;
      ViewPager2 vp2Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (vp2Viewpager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout; this
      // is checked only after all eighteen lookups succeed.
      return new FragmentParty2Binding((FrameLayout) rootView, appbarLayout, hcBanner, hcRankBanner,
          mCivTopCardUserAvatar, mIvQgpd, mIvTopCardCover, mIvXcdg, mLlView1, mLlView2,
          mRllTopCardBottom, mRrlCard, mTvTopCardRedu, mTvTopCardUserName, rvFollowAnchor, srlRefresh,
          tabLayout, tvFollowAnchorDes, vp2Viewpager);
    }
    // Converts the failing numeric id back to its resource name, so the message names the view,
    // for example one ending in id/vp2_viewpager when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
