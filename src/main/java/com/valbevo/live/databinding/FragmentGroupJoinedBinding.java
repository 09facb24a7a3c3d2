/*
 * Binds the fragment_group_joined layout: a root RelativeLayout and twenty-six child views,
 * including image, text, progress, list and refresh views, each exposed as a typed field. inflate
 * creates the view tree and hands it to bind, and callers may also pass bind a tree already
 * inflated from this layout. bind looks the ids up one by one, in the same order as the fields and
 * the constructor's parameters. Any null lookup stops the search and throws naming that id, so a
 * returned binding has every field non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so none of
 * them is null after construction.
 */
public final class FragmentGroupJoinedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * civImg, mAnchorPicIv and mUserPicIv share the CircleImageView type and differ only by the id
   * each was found under.
   */
  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final CircleImageView mAnchorPicIv;

  @NonNull
  public final LinearLayout mNoticeLayout;

  @NonNull
  public final TextView mPeiBanDayTv;

  @NonNull
  public final RLinearLayout mPeiBanLayout;

  @NonNull
  public final TextView mPeiBanLevelValueTv;

  /**
   * mProgress and pbProgress are two distinct ProgressBar views under separate ids, so use the
   * field, not the type, to pick one.
   */
  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView mUpLevelTv;

  @NonNull
  public final TextView mUserLeveTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * rvBuy and rvRecyclerview are separate RecyclerViews, bound from the ids rv_buy and
   * rv_recyclerview.
   */
  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvGuardGroup;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRankGroup;

  /**
   * There are twenty-seven positional parameters, eleven of them TextView. Reordering arguments
   * here or at the call in bind still compiles but binds fields to the wrong views, so keep this
   * list, the field list and the lookup order aligned.
   */
  private FragmentGroupJoinedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civImg, @NonNull FrameLayout flOpen, @NonNull ImageView ivBg,
      @NonNull ImageView ivHelp, @NonNull ImageView ivShadow, @NonNull LinearLayout llSelf,
      @NonNull CircleImageView mAnchorPicIv, @NonNull LinearLayout mNoticeLayout,
      @NonNull TextView mPeiBanDayTv, @NonNull RLinearLayout mPeiBanLayout,
      @NonNull TextView mPeiBanLevelValueTv, @NonNull ProgressBar mProgress,
      @NonNull TextView mUpLevelTv, @NonNull TextView mUserLeveTv,
      @NonNull CircleImageView mUserPicIv, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvRecyclerview,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvGuardGroup,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvOpen, @NonNull TextView tvProgress, @NonNull TextView tvRankGroup) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.flOpen = flOpen;
    this.ivBg = ivBg;
    this.ivHelp = ivHelp;
    this.ivShadow = ivShadow;
    this.llSelf = llSelf;
    this.mAnchorPicIv = mAnchorPicIv;
    this.mNoticeLayout = mNoticeLayout;
    this.mPeiBanDayTv = mPeiBanDayTv;
    this.mPeiBanLayout = mPeiBanLayout;
    this.mPeiBanLevelValueTv = mPeiBanLevelValueTv;
    this.mProgress = mProgress;
    this.mUpLevelTv = mUpLevelTv;
    this.mUserLeveTv = mUserLeveTv;
    this.mUserPicIv = mUserPicIv;
    this.pbProgress = pbProgress;
    this.rvBuy = rvBuy;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
    this.tvGuardGroup = tvGuardGroup;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOpen = tvOpen;
    this.tvProgress = tvProgress;
    this.tvRankGroup = tvRankGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentGroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root that bind casts, while
    // parent still provides layout params. addView then attaches it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupJoinedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // With iv_bg and tv_name both missing, the throw reports iv_bg and tv_name is never checked.
      id = R.id.civ_img;
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.mAnchorPicIv;
      CircleImageView mAnchorPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorPicIv == null) {
        break missingId;
      }

      id = R.id.mNoticeLayout;
      LinearLayout mNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeLayout == null) {
        break missingId;
      }

      id = R.id.mPeiBanDayTv;
      TextView mPeiBanDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mPeiBanDayTv == null) {
        break missingId;
      }

      id = R.id.mPeiBanLayout;
      // The generic lookup result is cast to RLinearLayout on assignment. A view of another class
      // under mPeiBanLayout therefore throws ClassCastException, not the missing-view message.
      RLinearLayout mPeiBanLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPeiBanLayout == null) {
        break missingId;
      }

      id = R.id.mPeiBanLevelValueTv;
      TextView mPeiBanLevelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mPeiBanLevelValueTv == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mUpLevelTv;
      TextView mUpLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpLevelTv == null) {
        break missingId;
      }

      id = R.id.mUserLeveTv;
      TextView mUserLeveTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserLeveTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // srl_refresh and rv_recyclerview are searched for only under this rootView, so the same id
      // names in other layouts do not interfere.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_guard_group;
      TextView tvGuardGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardGroup == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rank_group;
      TextView tvRankGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRankGroup == null) {
        break missingId;
      }

      // This is reached only after all twenty-six lookups succeed. The cast requires rootView to
      // be the layout's RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentGroupJoinedBinding((RelativeLayout) rootView, civImg, flOpen, ivBg, ivHelp,
          ivShadow, llSelf, mAnchorPicIv, mNoticeLayout, mPeiBanDayTv, mPeiBanLayout,
          mPeiBanLevelValueTv, mProgress, mUpLevelTv, mUserLeveTv, mUserPicIv, pbProgress, rvBuy,
          rvRecyclerview, srlRefresh, tvGuardGroup, tvLevel, tvName, tvNotice, tvOpen, tvProgress,
          tvRankGroup);
    }
    // This is reached only through a break, with id holding the first missing view. For a missing
    // civ_img, getResourceName gives a name like "com.valbevo.live:id/civ_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name, rather than leaving a field null, exposes a mismatch
    // between layout and binding at bind time instead of at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
