/*
 * Binds the activity_roomlive_finish_for_anchor layout and exposes its LinearLayout root and
 * twenty-one required descendants. These include a CircleImageView, an EditText with an RTextView
 * beside it, three RImageView slots, an RFrameLayout, an RLinearLayout, a GradientTextView and
 * many TextViews. inflate turns the layout into a view tree and passes it to bind. bind finds
 * every descendant by id in a fixed sequence and calls the private constructor only when all are
 * present, so every child field holds a found view. A single absent id makes bind throw a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.GradientTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All view fields are public and final and are set once in the private constructor. Callers read
 * them directly and cannot swap them.
 */
public final class ActivityRoomliveFinishForAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText etProblem;

  /**
   * Held as an RFrameLayout. bind assigns the lookup to that type, so any other widget under
   * ll_contribution_rank fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RFrameLayout llContributionRank;

  @NonNull
  public final LinearLayout mLlRewardTaskNoDetail;

  @NonNull
  public final RImageView mRivRank1;

  @NonNull
  public final RImageView mRivRank2;

  @NonNull
  public final RImageView mRivRank3;

  @NonNull
  public final RLinearLayout mRllCar;

  @NonNull
  public final TextView mTvCar;

  @NonNull
  public final TextView mTvLiveProfit;

  @NonNull
  public final TextView mTvLiveTime;

  @NonNull
  public final GradientTextView mTvRewardTaskDes;

  @NonNull
  public final TextView mTvRewardTaskOkTag;

  @NonNull
  public final TextView tvAddFansNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvProblemSubmit;

  @NonNull
  public final TextView tvShareHot;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private, so bind is the only way in. By the time this runs, every argument has come from a
   * successful lookup.
   */
  private ActivityRoomliveFinishForAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull EditText etProblem,
      @NonNull RFrameLayout llContributionRank, @NonNull LinearLayout mLlRewardTaskNoDetail,
      @NonNull RImageView mRivRank1, @NonNull RImageView mRivRank2, @NonNull RImageView mRivRank3,
      @NonNull RLinearLayout mRllCar, @NonNull TextView mTvCar, @NonNull TextView mTvLiveProfit,
      @NonNull TextView mTvLiveTime, @NonNull GradientTextView mTvRewardTaskDes,
      @NonNull TextView mTvRewardTaskOkTag, @NonNull TextView tvAddFansNum,
      @NonNull TextView tvGiftNum, @NonNull TextView tvLiveDuration, @NonNull TextView tvName,
      @NonNull RTextView tvProblemSubmit, @NonNull TextView tvShareHot,
      @NonNull TextView tvTicketNum, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.etProblem = etProblem;
    this.llContributionRank = llContributionRank;
    this.mLlRewardTaskNoDetail = mLlRewardTaskNoDetail;
    this.mRivRank1 = mRivRank1;
    this.mRivRank2 = mRivRank2;
    this.mRivRank3 = mRivRank3;
    this.mRllCar = mRllCar;
    this.mTvCar = mTvCar;
    this.mTvLiveProfit = mTvLiveProfit;
    this.mTvLiveTime = mTvLiveTime;
    this.mTvRewardTaskDes = mTvRewardTaskDes;
    this.mTvRewardTaskOkTag = mTvRewardTaskOkTag;
    this.tvAddFansNum = tvAddFansNum;
    this.tvGiftNum = tvGiftNum;
    this.tvLiveDuration = tvLiveDuration;
    this.tvName = tvName;
    this.tvProblemSubmit = tvProblemSubmit;
    this.tvShareHot = tvShareHot;
    this.tvTicketNum = tvTicketNum;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomliveFinishForAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root attributes that need a container are not resolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomliveFinishForAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens on the next
    // line, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_roomlive_finish_for_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomliveFinishForAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-one steps writes its id into id before searching and breaks out on a null
    // result. Because of that order, id always names the first absent view, and no later lookup
    // runs.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.ll_contribution_rank;
      RFrameLayout llContributionRank = ViewBindings.findChildViewById(rootView, id);
      if (llContributionRank == null) {
        break missingId;
      }

      id = R.id.mLlRewardTaskNoDetail;
      LinearLayout mLlRewardTaskNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (mLlRewardTaskNoDetail == null) {
        break missingId;
      }

      id = R.id.mRivRank1;
      RImageView mRivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (mRivRank1 == null) {
        break missingId;
      }

      id = R.id.mRivRank2;
      RImageView mRivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (mRivRank2 == null) {
        break missingId;
      }

      id = R.id.mRivRank3;
      RImageView mRivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (mRivRank3 == null) {
        break missingId;
      }

      id = R.id.mRllCar;
      RLinearLayout mRllCar = ViewBindings.findChildViewById(rootView, id);
      if (mRllCar == null) {
        break missingId;
      }

      id = R.id.mTvCar;
      TextView mTvCar = ViewBindings.findChildViewById(rootView, id);
      if (mTvCar == null) {
        break missingId;
      }

      id = R.id.mTvLiveProfit;
      TextView mTvLiveProfit = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveProfit == null) {
        break missingId;
      }

      id = R.id.mTvLiveTime;
      TextView mTvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveTime == null) {
        break missingId;
      }

      // The view under this id must be a GradientTextView. A plain TextView there passes the null
      // check but throws ClassCastException on this assignment.
      id = R.id.mTvRewardTaskDes;
      GradientTextView mTvRewardTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvRewardTaskDes == null) {
        break missingId;
      }

      id = R.id.mTvRewardTaskOkTag;
      TextView mTvRewardTaskOkTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvRewardTaskOkTag == null) {
        break missingId;
      }

      id = R.id.tv_add_fans_num;
      TextView tvAddFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFansNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_problem_submit;
      RTextView tvProblemSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemSubmit == null) {
        break missingId;
      }

      id = R.id.tv_share_hot;
      TextView tvShareHot = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHot == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; getting past it means every required view was found.
      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // a different type.
      return new ActivityRoomliveFinishForAnchorBinding((LinearLayout) rootView, civAvatar,
          etProblem, llContributionRank, mLlRewardTaskNoDetail, mRivRank1, mRivRank2, mRivRank3,
          mRllCar, mTvCar, mTvLiveProfit, mTvLiveTime, mTvRewardTaskDes, mTvRewardTaskOkTag,
          tvAddFansNum, tvGiftNum, tvLiveDuration, tvName, tvProblemSubmit, tvShareHot,
          tvTicketNum, tvWatchNum);
    }
    // Example: if tv_gift_num were absent, id would still be R.id.tv_gift_num here.
    // getResourceName gives its package:type/entry name, so the message ends in id/tv_gift_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
