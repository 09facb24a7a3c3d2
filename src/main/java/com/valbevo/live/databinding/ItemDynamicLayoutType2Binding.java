/*
 * Binds the views of the item_dynamic_layout_type_2 layout, a post-style list item with an avatar,
 * name and status text, a block of four image cards, and like and comment counters, to typed final
 * fields so callers skip repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up every required ID under the root and passes the results to the private constructor. If
 * any ID is missing, bind throws instead of returning a partly filled binding. As a result, each
 * public field of a returned instance holds a view that was found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.VoiceLivingView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicLayoutType2Binding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from; bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final CardView cvCard11;

  @NonNull
  public final CardView cvCard12;

  @NonNull
  public final CardView cvCard21;

  @NonNull
  public final CardView cvCard22;

  @NonNull
  public final FrameLayout flImgs;

  /**
   * Wraps the view that bind found under include_level_layout in its own binding, so that layout's
   * children are reached through this object and not as fields here.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final ImageView ivImg11;

  @NonNull
  public final ImageView ivImg12;

  @NonNull
  public final ImageView ivImg21;

  @NonNull
  public final ImageView ivImg22;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final RelativeLayout mAvatarRl;

  @NonNull
  public final SVGAImageView mGifCircleIv;

  @NonNull
  public final VoiceLivingView mIvLiving;

  @NonNull
  public final RTextView mRtvFollow;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * guarantees every argument has already been found.
   */
  private ItemDynamicLayoutType2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserImg, @NonNull CardView cvCard11, @NonNull CardView cvCard12,
      @NonNull CardView cvCard21, @NonNull CardView cvCard22, @NonNull FrameLayout flImgs,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull ImageView ivImg11,
      @NonNull ImageView ivImg12, @NonNull ImageView ivImg21, @NonNull ImageView ivImg22,
      @NonNull ImageView ivLike, @NonNull ImageView ivLiving, @NonNull ImageView ivTalk,
      @NonNull ImageView ivThree, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull RelativeLayout mAvatarRl, @NonNull SVGAImageView mGifCircleIv,
      @NonNull VoiceLivingView mIvLiving, @NonNull RTextView mRtvFollow,
      @NonNull TextView mTvLocation, @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlTalk,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTalkNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUserImg = civUserImg;
    this.cvCard11 = cvCard11;
    this.cvCard12 = cvCard12;
    this.cvCard21 = cvCard21;
    this.cvCard22 = cvCard22;
    this.flImgs = flImgs;
    this.includeLevelLayout = includeLevelLayout;
    this.ivImg11 = ivImg11;
    this.ivImg12 = ivImg12;
    this.ivImg21 = ivImg21;
    this.ivImg22 = ivImg22;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivTalk = ivTalk;
    this.ivThree = ivThree;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.mAvatarRl = mAvatarRl;
    this.mGifCircleIv = mGifCircleIv;
    this.mIvLiving = mIvLiving;
    this.mRtvFollow = mRtvFollow;
    this.mTvLocation = mTvLocation;
    this.rlLike = rlLike;
    this.rlTalk = rlTalk;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTalkNum = tvTalkNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view given to bind, typed as RelativeLayout to match the layout's top
    // element.
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no layout params from a container until
    // it is added to one elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the parent is used only to generate the root's layout
    // params; attaching is done by the step below.
    View root = inflater.inflate(R.layout.item_dynamic_layout_type_2, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so a missing ID throws NullPointerException with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutType2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the view that
    // was not found, which gives the error message its subject.
    int id;
    // Each lookup breaks out of this labelled block on the first null. Control then skips the
    // constructor call and reaches the throw, and no later IDs are checked. For example, if
    // mGifCircleIv is absent, id is left at R.id.mGifCircleIv and the lookups from mIvLiving
    // onward never run.
    missingId: {
      id = R.id.civ_user_img;
      CircleImageView civUserImg = ViewBindings.findChildViewById(rootView, id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.cv_card_11;
      CardView cvCard11 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard11 == null) {
        break missingId;
      }

      id = R.id.cv_card_12;
      CardView cvCard12 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard12 == null) {
        break missingId;
      }

      id = R.id.cv_card_21;
      CardView cvCard21 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard21 == null) {
        break missingId;
      }

      id = R.id.cv_card_22;
      CardView cvCard22 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard22 == null) {
        break missingId;
      }

      id = R.id.fl_imgs;
      FrameLayout flImgs = ViewBindings.findChildViewById(rootView, id);
      if (flImgs == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // The included view is wrapped only after its own null check passes, so
      // LevelLayoutBinding.bind is never handed null from here.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.iv_img_11;
      ImageView ivImg11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg11 == null) {
        break missingId;
      }

      id = R.id.iv_img_12;
      ImageView ivImg12 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg12 == null) {
        break missingId;
      }

      id = R.id.iv_img_21;
      ImageView ivImg21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg21 == null) {
        break missingId;
      }

      id = R.id.iv_img_22;
      ImageView ivImg22 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg22 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.mAvatarRl;
      RelativeLayout mAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarRl == null) {
        break missingId;
      }

      id = R.id.mGifCircleIv;
      SVGAImageView mGifCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (mGifCircleIv == null) {
        break missingId;
      }

      id = R.id.mIvLiving;
      VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      id = R.id.mRtvFollow;
      RTextView mRtvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      // Unlike the others, this ID is read from the lib.wheelview R class. The layout must
      // therefore use that same resource ID for the content text view, or the lookup returns null.
      id = lib.wheelview.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_talk_num;
      TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments follow the constructor's parameter
      // order, so adding a view means updating the fields, the constructor and this call together.
      return new ItemDynamicLayoutType2Binding((RelativeLayout) rootView, civUserImg, cvCard11,
          cvCard12, cvCard21, cvCard22, flImgs, binding_includeLevelLayout, ivImg11, ivImg12,
          ivImg21, ivImg22, ivLike, ivLiving, ivTalk, ivThree, llItem1, llItem2, mAvatarRl,
          mGifCircleIv, mIvLiving, mRtvFollow, mTvLocation, rlLike, rlTalk, tvContent, tvLikeNum,
          tvName, tvStatus, tvTalkNum, tvTime);
    }
    // getResourceName gives the full "package:type/entry" name of the missing ID, which makes the
    // failing view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so callers see the same exception type whichever required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
