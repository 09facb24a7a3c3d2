/*
 * Binds the head_rank_list_top3_layout tree to twenty-seven typed child views plus its
 * LinearLayout root. inflate creates the tree and delegates to bind. bind looks each child up by
 * id in a fixed order, throws on the first one absent, and only then builds the instance through
 * the private constructor, so every field is non-null. The children form nine sets of three, with
 * names ending in 1, 2 and 3, giving each of three slots the same kinds of view. The binding holds
 * only final references and does no work after construction.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadRankListTop3LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three avatar views are typed CircleImageView, not plain ImageView; the lookup result is
   * cast to that class, so the layout must declare it for these ids.
   */
  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivJuewei1;

  @NonNull
  public final ImageView ivJuewei2;

  @NonNull
  public final ImageView ivJuewei3;

  @NonNull
  public final ImageView ivLiveImg1;

  @NonNull
  public final ImageView ivLiveImg2;

  @NonNull
  public final ImageView ivLiveImg3;

  @NonNull
  public final ImageView ivRankAvatarFrame1;

  @NonNull
  public final ImageView ivRankAvatarFrame2;

  @NonNull
  public final ImageView ivRankAvatarFrame3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Declared as RTextView rather than TextView, so a plain TextView under this id makes the cast
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RTextView mRtvFollow1;

  @NonNull
  public final RTextView mRtvFollow2;

  @NonNull
  public final RTextView mRtvFollow3;

  @NonNull
  public final RelativeLayout rlLiving1;

  @NonNull
  public final RelativeLayout rlLiving2;

  @NonNull
  public final RelativeLayout rlLiving3;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  @NonNull
  public final TextView tvRankNum1;

  @NonNull
  public final TextView tvRankNum2;

  @NonNull
  public final TextView tvRankNum3;

  /**
   * Twenty-eight parameters in field order; kept private so that only bind, after checking each
   * view, can create instances.
   */
  private HeadRankListTop3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull CircleImageView ivAvatar3, @NonNull ImageView ivJuewei1,
      @NonNull ImageView ivJuewei2, @NonNull ImageView ivJuewei3, @NonNull ImageView ivLiveImg1,
      @NonNull ImageView ivLiveImg2, @NonNull ImageView ivLiveImg3,
      @NonNull ImageView ivRankAvatarFrame1, @NonNull ImageView ivRankAvatarFrame2,
      @NonNull ImageView ivRankAvatarFrame3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull RTextView mRtvFollow1, @NonNull RTextView mRtvFollow2,
      @NonNull RTextView mRtvFollow3, @NonNull RelativeLayout rlLiving1,
      @NonNull RelativeLayout rlLiving2, @NonNull RelativeLayout rlLiving3,
      @NonNull TextView tvRankName1, @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankNum1, @NonNull TextView tvRankNum2, @NonNull TextView tvRankNum3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivJuewei1 = ivJuewei1;
    this.ivJuewei2 = ivJuewei2;
    this.ivJuewei3 = ivJuewei3;
    this.ivLiveImg1 = ivLiveImg1;
    this.ivLiveImg2 = ivLiveImg2;
    this.ivLiveImg3 = ivLiveImg3;
    this.ivRankAvatarFrame1 = ivRankAvatarFrame1;
    this.ivRankAvatarFrame2 = ivRankAvatarFrame2;
    this.ivRankAvatarFrame3 = ivRankAvatarFrame3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.mRtvFollow1 = mRtvFollow1;
    this.mRtvFollow2 = mRtvFollow2;
    this.mRtvFollow3 = mRtvFollow3;
    this.rlLiving1 = rlLiving1;
    this.rlLiving2 = rlLiving2;
    this.rlLiving3 = rlLiving3;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankNum1 = tvRankNum1;
    this.tvRankNum2 = tvRankNum2;
    this.tvRankNum3 = tvRankNum3;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static HeadRankListTop3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRankListTop3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and addView below does the attaching, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.head_rank_list_top3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes with root already
    // inside parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty-seven ids resolve under rootView; the first failure
   * ends the search.
   */
  @NonNull
  public static HeadRankListTop3LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing id. If iv_avatar1 and
      // iv_avatar2 resolve but iv_avatar3 does not, the error names iv_avatar3 and none of the
      // later twenty-four ids is tried.
      id = R.id.iv_avatar1;
      // The generic return is cast to the declared type at this assignment, so a view that exists
      // under this id but has another class throws ClassCastException instead of taking the null
      // branch.
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_juewei1;
      ImageView ivJuewei1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei1 == null) {
        break missingId;
      }

      id = R.id.iv_juewei2;
      ImageView ivJuewei2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei2 == null) {
        break missingId;
      }

      id = R.id.iv_juewei3;
      ImageView ivJuewei3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei3 == null) {
        break missingId;
      }

      id = R.id.iv_live_img1;
      ImageView ivLiveImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg1 == null) {
        break missingId;
      }

      id = R.id.iv_live_img2;
      ImageView ivLiveImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg2 == null) {
        break missingId;
      }

      id = R.id.iv_live_img3;
      ImageView ivLiveImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame1;
      ImageView ivRankAvatarFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame2;
      ImageView ivRankAvatarFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame3;
      ImageView ivRankAvatarFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame3 == null) {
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

      id = R.id.mRtvFollow1;
      RTextView mRtvFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow1 == null) {
        break missingId;
      }

      id = R.id.mRtvFollow2;
      RTextView mRtvFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow2 == null) {
        break missingId;
      }

      id = R.id.mRtvFollow3;
      RTextView mRtvFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow3 == null) {
        break missingId;
      }

      id = R.id.rl_living1;
      RelativeLayout rlLiving1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving1 == null) {
        break missingId;
      }

      id = R.id.rl_living2;
      RelativeLayout rlLiving2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving2 == null) {
        break missingId;
      }

      id = R.id.rl_living3;
      RelativeLayout rlLiving3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name1;
      TextView tvRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name2;
      TextView tvRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name3;
      TextView tvRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num1;
      TextView tvRankNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num2;
      TextView tvRankNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num3;
      TextView tvRankNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum3 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups. The root cast happens here, last, so a
      // missing child is reported before a wrong root type.
      return new HeadRankListTop3LayoutBinding((LinearLayout) rootView, ivAvatar1, ivAvatar2,
          ivAvatar3, ivJuewei1, ivJuewei2, ivJuewei3, ivLiveImg1, ivLiveImg2, ivLiveImg3,
          ivRankAvatarFrame1, ivRankAvatarFrame2, ivRankAvatarFrame3, ll1, ll2, ll3, mRtvFollow1,
          mRtvFollow2, mRtvFollow3, rlLiving1, rlLiving2, rlLiving3, tvRankName1, tvRankName2,
          tvRankName3, tvRankNum1, tvRankNum2, tvRankNum3);
    }
    // getResourceName maps the int id back to its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, since the ids after it were never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
