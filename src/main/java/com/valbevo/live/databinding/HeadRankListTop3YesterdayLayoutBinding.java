/*
 * Gives typed access to the views of the head_rank_list_top3_yesterday_layout layout, so callers
 * can reach them without repeated id lookups. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each of 29 child ids in a fixed order and passes every result to
 * the private constructor. A binding therefore only exists when every lookup succeeded, and the
 * first absent id stops binding with a NullPointerException that names it. The views form three
 * parallel sets numbered 1 to 3, plus two single views, viewPart1 and viewPart2.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * keeps pointing at the same view objects even if the hierarchy is changed later.
 */
public final class HeadRankListTop3YesterdayLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here it is never null, because bind refuses to construct a binding
   * when any lookup returns null.
   */
  @NonNull
  public final CircleImageView ivAvatar1Y3;

  @NonNull
  public final CircleImageView ivAvatar2Y3;

  @NonNull
  public final CircleImageView ivAvatar3Y3;

  @NonNull
  public final ImageView ivJuewei1Y3;

  @NonNull
  public final ImageView ivJuewei2Y3;

  @NonNull
  public final ImageView ivJuewei3Y3;

  @NonNull
  public final ImageView ivLiveImg1Y3;

  @NonNull
  public final ImageView ivLiveImg2Y3;

  @NonNull
  public final ImageView ivLiveImg3Y3;

  @NonNull
  public final ImageView ivRankAvatarFrame1Y3;

  @NonNull
  public final ImageView ivRankAvatarFrame2Y3;

  @NonNull
  public final ImageView ivRankAvatarFrame3Y3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * The three mRtvFollow fields are looked up by ids spelled the same as the fields, such as
   * R.id.mRtvFollow1Y3, while the other fields come from snake_case ids.
   */
  @NonNull
  public final RTextView mRtvFollow1Y3;

  @NonNull
  public final RTextView mRtvFollow2Y3;

  @NonNull
  public final RTextView mRtvFollow3Y3;

  @NonNull
  public final RelativeLayout rlLiving1Y3;

  @NonNull
  public final RelativeLayout rlLiving2Y3;

  @NonNull
  public final RelativeLayout rlLiving3Y3;

  @NonNull
  public final TextView tvRankName1Y3;

  @NonNull
  public final TextView tvRankName2Y3;

  @NonNull
  public final TextView tvRankName3Y3;

  @NonNull
  public final TextView tvRankNum1Y3;

  @NonNull
  public final TextView tvRankNum2Y3;

  @NonNull
  public final TextView tvRankNum3Y3;

  /**
   * viewPart1 is a plain TextView and viewPart2 an RLinearLayout, and neither has numbered
   * counterparts.
   */
  @NonNull
  public final TextView viewPart1;

  @NonNull
  public final RLinearLayout viewPart2;

  /**
   * Only bind calls this, after checking each argument for null. Many parameters share a type, so
   * the argument order in bind's return statement must match this parameter list exactly, because
   * a swap would still compile.
   */
  private HeadRankListTop3YesterdayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar1Y3, @NonNull CircleImageView ivAvatar2Y3,
      @NonNull CircleImageView ivAvatar3Y3, @NonNull ImageView ivJuewei1Y3,
      @NonNull ImageView ivJuewei2Y3, @NonNull ImageView ivJuewei3Y3,
      @NonNull ImageView ivLiveImg1Y3, @NonNull ImageView ivLiveImg2Y3,
      @NonNull ImageView ivLiveImg3Y3, @NonNull ImageView ivRankAvatarFrame1Y3,
      @NonNull ImageView ivRankAvatarFrame2Y3, @NonNull ImageView ivRankAvatarFrame3Y3,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RTextView mRtvFollow1Y3, @NonNull RTextView mRtvFollow2Y3,
      @NonNull RTextView mRtvFollow3Y3, @NonNull RelativeLayout rlLiving1Y3,
      @NonNull RelativeLayout rlLiving2Y3, @NonNull RelativeLayout rlLiving3Y3,
      @NonNull TextView tvRankName1Y3, @NonNull TextView tvRankName2Y3,
      @NonNull TextView tvRankName3Y3, @NonNull TextView tvRankNum1Y3,
      @NonNull TextView tvRankNum2Y3, @NonNull TextView tvRankNum3Y3, @NonNull TextView viewPart1,
      @NonNull RLinearLayout viewPart2) {
    this.rootView = rootView;
    this.ivAvatar1Y3 = ivAvatar1Y3;
    this.ivAvatar2Y3 = ivAvatar2Y3;
    this.ivAvatar3Y3 = ivAvatar3Y3;
    this.ivJuewei1Y3 = ivJuewei1Y3;
    this.ivJuewei2Y3 = ivJuewei2Y3;
    this.ivJuewei3Y3 = ivJuewei3Y3;
    this.ivLiveImg1Y3 = ivLiveImg1Y3;
    this.ivLiveImg2Y3 = ivLiveImg2Y3;
    this.ivLiveImg3Y3 = ivLiveImg3Y3;
    this.ivRankAvatarFrame1Y3 = ivRankAvatarFrame1Y3;
    this.ivRankAvatarFrame2Y3 = ivRankAvatarFrame2Y3;
    this.ivRankAvatarFrame3Y3 = ivRankAvatarFrame3Y3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.mRtvFollow1Y3 = mRtvFollow1Y3;
    this.mRtvFollow2Y3 = mRtvFollow2Y3;
    this.mRtvFollow3Y3 = mRtvFollow3Y3;
    this.rlLiving1Y3 = rlLiving1Y3;
    this.rlLiving2Y3 = rlLiving2Y3;
    this.rlLiving3Y3 = rlLiving3Y3;
    this.tvRankName1Y3 = tvRankName1Y3;
    this.tvRankName2Y3 = tvRankName2Y3;
    this.tvRankName3Y3 = tvRankName3Y3;
    this.tvRankNum1Y3 = tvRankNum1Y3;
    this.tvRankNum2Y3 = tvRankNum2Y3;
    this.tvRankNum3Y3 = tvRankNum3Y3;
    this.viewPart1 = viewPart1;
    this.viewPart2 = viewPart2;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static HeadRankListTop3YesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRankListTop3YesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below. Passing parent still lets
    // the inflater build LayoutParams for the root from that parent's type. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.head_rank_list_top3_yesterday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. rootView
   * must be a RelativeLayout, or the cast in the return statement throws ClassCastException, which
   * only happens after all lookups succeed.
   */
  @NonNull
  public static HeadRankListTop3YesterdayLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Leaving the block is only possible through a break, since the normal path returns from
    // inside it. Lookups run in field order, so when several views are absent the earliest one is
    // reported. Example: if ll_2 and tv_rank_num3_y3 are both missing, the twelve image lookups
    // and ll_1 succeed, id is left at R.id.ll_2, and the error names ll_2, not tv_rank_num3_y3.
    missingId: {
      id = R.id.iv_avatar1_y3;
      // findChildViewById's generic result type is inferred from the variable, so a view found
      // under this id but of another type fails here with ClassCastException rather than returning
      // null.
      CircleImageView ivAvatar1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1Y3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2_y3;
      CircleImageView ivAvatar2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2Y3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3_y3;
      CircleImageView ivAvatar3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3Y3 == null) {
        break missingId;
      }

      id = R.id.iv_juewei1_y3;
      ImageView ivJuewei1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei1Y3 == null) {
        break missingId;
      }

      id = R.id.iv_juewei2_y3;
      ImageView ivJuewei2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei2Y3 == null) {
        break missingId;
      }

      id = R.id.iv_juewei3_y3;
      ImageView ivJuewei3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei3Y3 == null) {
        break missingId;
      }

      id = R.id.iv_live_img1_y3;
      ImageView ivLiveImg1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg1Y3 == null) {
        break missingId;
      }

      id = R.id.iv_live_img2_y3;
      ImageView ivLiveImg2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg2Y3 == null) {
        break missingId;
      }

      id = R.id.iv_live_img3_y3;
      ImageView ivLiveImg3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg3Y3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame1_y3;
      ImageView ivRankAvatarFrame1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame1Y3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame2_y3;
      ImageView ivRankAvatarFrame2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame2Y3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame3_y3;
      ImageView ivRankAvatarFrame3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame3Y3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.mRtvFollow1Y3;
      RTextView mRtvFollow1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow1Y3 == null) {
        break missingId;
      }

      id = R.id.mRtvFollow2Y3;
      RTextView mRtvFollow2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow2Y3 == null) {
        break missingId;
      }

      id = R.id.mRtvFollow3Y3;
      RTextView mRtvFollow3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow3Y3 == null) {
        break missingId;
      }

      id = R.id.rl_living1_y3;
      RelativeLayout rlLiving1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving1Y3 == null) {
        break missingId;
      }

      id = R.id.rl_living2_y3;
      RelativeLayout rlLiving2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving2Y3 == null) {
        break missingId;
      }

      id = R.id.rl_living3_y3;
      RelativeLayout rlLiving3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving3Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name1_y3;
      TextView tvRankName1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name2_y3;
      TextView tvRankName2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name3_y3;
      TextView tvRankName3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num1_y3;
      TextView tvRankNum1Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum1Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num2_y3;
      TextView tvRankNum2Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum2Y3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num3_y3;
      TextView tvRankNum3Y3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum3Y3 == null) {
        break missingId;
      }

      id = R.id.view_part1;
      TextView viewPart1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPart1 == null) {
        break missingId;
      }

      id = R.id.view_part2;
      RLinearLayout viewPart2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPart2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new HeadRankListTop3YesterdayLayoutBinding((RelativeLayout) rootView, ivAvatar1Y3,
          ivAvatar2Y3, ivAvatar3Y3, ivJuewei1Y3, ivJuewei2Y3, ivJuewei3Y3, ivLiveImg1Y3,
          ivLiveImg2Y3, ivLiveImg3Y3, ivRankAvatarFrame1Y3, ivRankAvatarFrame2Y3,
          ivRankAvatarFrame3Y3, ll1, ll2, ll3, mRtvFollow1Y3, mRtvFollow2Y3, mRtvFollow3Y3,
          rlLiving1Y3, rlLiving2Y3, rlLiving3Y3, tvRankName1Y3, tvRankName2Y3, tvRankName3Y3,
          tvRankNum1Y3, tvRankNum2Y3, tvRankNum3Y3, viewPart1, viewPart2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
