/*
 * Wraps the anchor center layout, whose root is a NestedScrollView, and exposes twenty-one child
 * views as typed fields. These include a BGABanner, a CircleImageView and five FrameLayouts whose
 * names start with ll. inflate creates the view tree and passes its root to bind. bind looks up
 * each view in a fixed order and builds the binding only once all are found; otherwise it throws,
 * naming the first id that is absent. Because construction is private and gated by bind, a caller
 * holding a binding can use any field without null checks.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is final and is assigned only in the constructor.
 */
public final class ActivityAnchorCenterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as NestedScrollView, the layout's top element.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ImageView ivTakeMoney;

  @NonNull
  public final ImageView ivValue1;

  /**
   * Typed FrameLayout despite the ll prefix. The type follows the view class in the layout, so it
   * must change together with the layout if that element's class changes.
   */
  @NonNull
  public final FrameLayout llAnchorAuth;

  @NonNull
  public final FrameLayout llAnchorDupiao;

  @NonNull
  public final FrameLayout llAnchorIntroduction;

  @NonNull
  public final FrameLayout llMineFamily;

  @NonNull
  public final FrameLayout llTalentShow;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvCoinList;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvLiveData;

  @NonNull
  public final TextView tvLiveManage;

  @NonNull
  public final TextView tvLivePre;

  @NonNull
  public final TextView tvLiveTask;

  @NonNull
  public final TextView tvLoveGroup;

  @NonNull
  public final TextView tvMineFans;

  @NonNull
  public final TextView tvTodayPoint;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Only bind calls this, after all twenty-one lookups have succeeded.
   */
  private ActivityAnchorCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull BGABanner bgaBanner, @NonNull CircleImageView civImg, @NonNull ImageView ivTakeMoney,
      @NonNull ImageView ivValue1, @NonNull FrameLayout llAnchorAuth,
      @NonNull FrameLayout llAnchorDupiao, @NonNull FrameLayout llAnchorIntroduction,
      @NonNull FrameLayout llMineFamily, @NonNull FrameLayout llTalentShow,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAuthStatus, @NonNull TextView tvCoinList,
      @NonNull TextView tvLiveCover, @NonNull TextView tvLiveData, @NonNull TextView tvLiveManage,
      @NonNull TextView tvLivePre, @NonNull TextView tvLiveTask, @NonNull TextView tvLoveGroup,
      @NonNull TextView tvMineFans, @NonNull TextView tvTodayPoint, @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.civImg = civImg;
    this.ivTakeMoney = ivTakeMoney;
    this.ivValue1 = ivValue1;
    this.llAnchorAuth = llAnchorAuth;
    this.llAnchorDupiao = llAnchorDupiao;
    this.llAnchorIntroduction = llAnchorIntroduction;
    this.llMineFamily = llMineFamily;
    this.llTalentShow = llTalentShow;
    this.tvAnchorName = tvAnchorName;
    this.tvAuthStatus = tvAuthStatus;
    this.tvCoinList = tvCoinList;
    this.tvLiveCover = tvLiveCover;
    this.tvLiveData = tvLiveData;
    this.tvLiveManage = tvLiveManage;
    this.tvLivePre = tvLivePre;
    this.tvLiveTask = tvLiveTask;
    this.tvLoveGroup = tvLoveGroup;
    this.tvMineFans = tvMineFans;
    this.tvTodayPoint = tvTodayPoint;
    this.tvTotalPoint = tvTotalPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, which is what bind needs.
    // Adding to the parent afterwards means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and carries id, which still holds the failed lookup's id, to
    // the exception below.
    missingId: {
      id = R.id.bga_banner;
      // The generic lookup takes its type from this variable. A view with this id but of another
      // class fails here with ClassCastException, not with the missing-view error.
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_take_money;
      ImageView ivTakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMoney == null) {
        break missingId;
      }

      id = R.id.iv_value1;
      ImageView ivValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue1 == null) {
        break missingId;
      }

      id = R.id.ll_anchor_auth;
      FrameLayout llAnchorAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorAuth == null) {
        break missingId;
      }

      id = R.id.ll_anchor_dupiao;
      FrameLayout llAnchorDupiao = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorDupiao == null) {
        break missingId;
      }

      id = R.id.ll_anchor_introduction;
      FrameLayout llAnchorIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_mine_family;
      FrameLayout llMineFamily = ViewBindings.findChildViewById(rootView, id);
      if (llMineFamily == null) {
        break missingId;
      }

      id = R.id.ll_talent_show;
      FrameLayout llTalentShow = ViewBindings.findChildViewById(rootView, id);
      if (llTalentShow == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_coin_list;
      TextView tvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinList == null) {
        break missingId;
      }

      id = R.id.tv_live_cover;
      TextView tvLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_live_data;
      TextView tvLiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveData == null) {
        break missingId;
      }

      id = R.id.tv_live_manage;
      TextView tvLiveManage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveManage == null) {
        break missingId;
      }

      id = R.id.tv_live_pre;
      TextView tvLivePre = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePre == null) {
        break missingId;
      }

      id = R.id.tv_live_task;
      TextView tvLiveTask = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTask == null) {
        break missingId;
      }

      id = R.id.tv_love_group;
      TextView tvLoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveGroup == null) {
        break missingId;
      }

      id = R.id.tv_mine_fans;
      TextView tvMineFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFans == null) {
        break missingId;
      }

      id = R.id.tv_today_point;
      TextView tvTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // Requires the layout's root to be a NestedScrollView, or this cast throws
      // ClassCastException.
      return new ActivityAnchorCenterBinding((NestedScrollView) rootView, bgaBanner, civImg,
          ivTakeMoney, ivValue1, llAnchorAuth, llAnchorDupiao, llAnchorIntroduction, llMineFamily,
          llTalentShow, tvAnchorName, tvAuthStatus, tvCoinList, tvLiveCover, tvLiveData,
          tvLiveManage, tvLivePre, tvLiveTask, tvLoveGroup, tvMineFans, tvTodayPoint,
          tvTotalPoint);
    }
    // Reached only through a break. For example, if tv_live_task alone is missing, the fourteen
    // earlier lookups succeed and the message names tv_live_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
