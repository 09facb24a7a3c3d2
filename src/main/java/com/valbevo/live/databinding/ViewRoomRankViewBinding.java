/*
 * Wraps the inflated view_room_rank_view layout so callers reach its child views and root through
 * typed final fields instead of repeated id lookups. Both inflate overloads funnel into bind. bind
 * resolves every child id in a fixed order and hands the results to the private constructor, so an
 * instance exists only once each required view was found. A missing id stops binding with a
 * NullPointerException naming that resource, and a root that is not a RelativeLayout fails a cast.
 * Fields are assigned once, so one binding object stays tied to one inflated view tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.VerticalScrollLayout;
import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewRoomRankViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the same object as the public rootLayout field, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView fanGroupCountTv;

  @NonNull
  public final TextView fanGroupNicknameTv;

  @NonNull
  public final RLinearLayout fanGroupTopLl;

  @NonNull
  public final RLinearLayout llAfterTimeContentView;

  @NonNull
  public final LinearLayout lyAfterView;

  @NonNull
  public final RLinearLayout lyFrontContent;

  @NonNull
  public final LinearLayout lyFrontView;

  @NonNull
  public final ImageView mIvHourLast;

  @NonNull
  public final ImageView mIvHourRank;

  @NonNull
  public final ImageView mMoreLiveBigIv;

  @NonNull
  public final ImageView mMoreLiveSmallIv;

  @NonNull
  public final RelativeLayout mRlHourLast;

  @NonNull
  public final RelativeLayout mRlHourRank;

  @NonNull
  public final RLinearLayout mRoomNoticeRl;

  @NonNull
  public final TextView mTvHourLast;

  @NonNull
  public final TextView mTvHourRank;

  /**
   * Not looked up by id: bind casts the root itself into this field, so rootLayout and getRoot()
   * return the very same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView topRankRecyclerview;

  @NonNull
  public final TextView tvRoomHourRankPiao;

  @NonNull
  public final TextView tvRoomHourRankRank;

  @NonNull
  public final TextView tvShowTimeView;

  @NonNull
  public final VerticalScrollLayout vrrvRankBanner;

  @NonNull
  public final RLinearLayout vrrvRankBannerLayout;

  @NonNull
  public final VerticalScrollLayout vrrvWishBanner;

  @NonNull
  public final RLinearLayout vrrvWishBannerLayout;

  /**
   * Typed as plain View, so whatever widget carries vrrv_wish_click_ll satisfies the lookup
   * without a class-cast failure.
   */
  @NonNull
  public final View vrrvWishClickLl;

  @NonNull
  public final FrameLayout vrrvWishLl;

  private ViewRoomRankViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull TextView fanGroupCountTv,
      @NonNull TextView fanGroupNicknameTv, @NonNull RLinearLayout fanGroupTopLl,
      @NonNull RLinearLayout llAfterTimeContentView, @NonNull LinearLayout lyAfterView,
      @NonNull RLinearLayout lyFrontContent, @NonNull LinearLayout lyFrontView,
      @NonNull ImageView mIvHourLast, @NonNull ImageView mIvHourRank,
      @NonNull ImageView mMoreLiveBigIv, @NonNull ImageView mMoreLiveSmallIv,
      @NonNull RelativeLayout mRlHourLast, @NonNull RelativeLayout mRlHourRank,
      @NonNull RLinearLayout mRoomNoticeRl, @NonNull TextView mTvHourLast,
      @NonNull TextView mTvHourRank, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView topRankRecyclerview, @NonNull TextView tvRoomHourRankPiao,
      @NonNull TextView tvRoomHourRankRank, @NonNull TextView tvShowTimeView,
      @NonNull VerticalScrollLayout vrrvRankBanner, @NonNull RLinearLayout vrrvRankBannerLayout,
      @NonNull VerticalScrollLayout vrrvWishBanner, @NonNull RLinearLayout vrrvWishBannerLayout,
      @NonNull View vrrvWishClickLl, @NonNull FrameLayout vrrvWishLl) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.fanGroupCountTv = fanGroupCountTv;
    this.fanGroupNicknameTv = fanGroupNicknameTv;
    this.fanGroupTopLl = fanGroupTopLl;
    this.llAfterTimeContentView = llAfterTimeContentView;
    this.lyAfterView = lyAfterView;
    this.lyFrontContent = lyFrontContent;
    this.lyFrontView = lyFrontView;
    this.mIvHourLast = mIvHourLast;
    this.mIvHourRank = mIvHourRank;
    this.mMoreLiveBigIv = mMoreLiveBigIv;
    this.mMoreLiveSmallIv = mMoreLiveSmallIv;
    this.mRlHourLast = mRlHourLast;
    this.mRlHourRank = mRlHourRank;
    this.mRoomNoticeRl = mRoomNoticeRl;
    this.mTvHourLast = mTvHourLast;
    this.mTvHourRank = mTvHourRank;
    this.rootLayout = rootLayout;
    this.topRankRecyclerview = topRankRecyclerview;
    this.tvRoomHourRankPiao = tvRoomHourRankPiao;
    this.tvRoomHourRankRank = tvRoomHourRankRank;
    this.tvShowTimeView = tvShowTimeView;
    this.vrrvRankBanner = vrrvRankBanner;
    this.vrrvRankBannerLayout = vrrvRankBannerLayout;
    this.vrrvWishBanner = vrrvWishBanner;
    this.vrrvWishBannerLayout = vrrvWishBannerLayout;
    this.vrrvWishClickLl = vrrvWishClickLl;
    this.vrrvWishLl = vrrvWishLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's XML attributes, and the
    // returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from the XML, while false
    // keeps the root detached. Attaching is done separately below because inflating with attach
    // set to true returns the parent, not the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_room_rank_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRankViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the earliest is
      // reported. For example, if both banner_layout and top_rank_recyclerview are missing, the
      // exception names banner_layout.
      id = R.id.banner_layout;
      // findChildViewById is generic in its return type, so this assignment casts. A view that has
      // this id but a different class throws ClassCastException here instead of taking the
      // missing-id break.
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.fan_group_count_tv;
      TextView fanGroupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fanGroupCountTv == null) {
        break missingId;
      }

      id = R.id.fan_group_nickname_tv;
      TextView fanGroupNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (fanGroupNicknameTv == null) {
        break missingId;
      }

      id = R.id.fan_group_top_ll;
      RLinearLayout fanGroupTopLl = ViewBindings.findChildViewById(rootView, id);
      if (fanGroupTopLl == null) {
        break missingId;
      }

      id = R.id.ll_after_time_content_view;
      RLinearLayout llAfterTimeContentView = ViewBindings.findChildViewById(rootView, id);
      if (llAfterTimeContentView == null) {
        break missingId;
      }

      id = R.id.ly_after_view;
      LinearLayout lyAfterView = ViewBindings.findChildViewById(rootView, id);
      if (lyAfterView == null) {
        break missingId;
      }

      id = R.id.ly_front_content;
      RLinearLayout lyFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (lyFrontContent == null) {
        break missingId;
      }

      id = R.id.ly_front_view;
      LinearLayout lyFrontView = ViewBindings.findChildViewById(rootView, id);
      if (lyFrontView == null) {
        break missingId;
      }

      id = R.id.mIvHourLast;
      ImageView mIvHourLast = ViewBindings.findChildViewById(rootView, id);
      if (mIvHourLast == null) {
        break missingId;
      }

      id = R.id.mIvHourRank;
      ImageView mIvHourRank = ViewBindings.findChildViewById(rootView, id);
      if (mIvHourRank == null) {
        break missingId;
      }

      id = R.id.mMoreLiveBigIv;
      ImageView mMoreLiveBigIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLiveBigIv == null) {
        break missingId;
      }

      id = R.id.mMoreLiveSmallIv;
      ImageView mMoreLiveSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLiveSmallIv == null) {
        break missingId;
      }

      id = R.id.mRlHourLast;
      RelativeLayout mRlHourLast = ViewBindings.findChildViewById(rootView, id);
      if (mRlHourLast == null) {
        break missingId;
      }

      id = R.id.mRlHourRank;
      RelativeLayout mRlHourRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlHourRank == null) {
        break missingId;
      }

      id = R.id.mRoomNoticeRl;
      RLinearLayout mRoomNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNoticeRl == null) {
        break missingId;
      }

      id = R.id.mTvHourLast;
      TextView mTvHourLast = ViewBindings.findChildViewById(rootView, id);
      if (mTvHourLast == null) {
        break missingId;
      }

      id = R.id.mTvHourRank;
      TextView mTvHourRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvHourRank == null) {
        break missingId;
      }

      // The cast here takes the place of a lookup. If the layout's root is not a RelativeLayout,
      // it throws ClassCastException once all earlier ids have been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_rank_recyclerview;
      RecyclerView topRankRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topRankRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_room_hour_rank_piao;
      TextView tvRoomHourRankPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHourRankPiao == null) {
        break missingId;
      }

      id = R.id.tv_room_hour_rank_rank;
      TextView tvRoomHourRankRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHourRankRank == null) {
        break missingId;
      }

      id = R.id.tv_show_time_view;
      TextView tvShowTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimeView == null) {
        break missingId;
      }

      id = R.id.vrrv_rank_banner;
      VerticalScrollLayout vrrvRankBanner = ViewBindings.findChildViewById(rootView, id);
      if (vrrvRankBanner == null) {
        break missingId;
      }

      id = R.id.vrrv_rank_banner_layout;
      RLinearLayout vrrvRankBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vrrvRankBannerLayout == null) {
        break missingId;
      }

      id = R.id.vrrv_wish_banner;
      VerticalScrollLayout vrrvWishBanner = ViewBindings.findChildViewById(rootView, id);
      if (vrrvWishBanner == null) {
        break missingId;
      }

      id = R.id.vrrv_wish_banner_layout;
      RLinearLayout vrrvWishBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vrrvWishBannerLayout == null) {
        break missingId;
      }

      id = R.id.vrrv_wish_click_ll;
      // Because the target type is View, only absence of vrrv_wish_click_ll can fail this step.
      View vrrvWishClickLl = ViewBindings.findChildViewById(rootView, id);
      if (vrrvWishClickLl == null) {
        break missingId;
      }

      id = R.id.vrrv_wish_ll;
      FrameLayout vrrvWishLl = ViewBindings.findChildViewById(rootView, id);
      if (vrrvWishLl == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // parameter and is the same object already held in rootLayout.
      return new ViewRoomRankViewBinding((RelativeLayout) rootView, bannerLayout, fanGroupCountTv,
          fanGroupNicknameTv, fanGroupTopLl, llAfterTimeContentView, lyAfterView, lyFrontContent,
          lyFrontView, mIvHourLast, mIvHourRank, mMoreLiveBigIv, mMoreLiveSmallIv, mRlHourLast,
          mRlHourRank, mRoomNoticeRl, mTvHourLast, mTvHourRank, rootLayout, topRankRecyclerview,
          tvRoomHourRankPiao, tvRoomHourRankRank, tvShowTimeView, vrrvRankBanner,
          vrrvRankBannerLayout, vrrvWishBanner, vrrvWishBannerLayout, vrrvWishClickLl, vrrvWishLl);
    }
    // id still holds the value assigned just before the failing break. getResourceName expands it
    // to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing banner_layout yields
    // text ending in id/banner_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
