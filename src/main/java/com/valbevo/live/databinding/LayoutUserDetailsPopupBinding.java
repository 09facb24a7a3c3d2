/*
 * Holds typed references to the views of the user details popup layout, so callers can use fields
 * instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.layout_user_details_popup and pass its root to bind. bind finds each required child by
 * id, stops at the first one that is absent, and calls the private constructor only after every
 * lookup has succeeded, so a returned object never holds a null view. The root must be a
 * ConstraintLayout; getRoot returns it, and it is also exposed as pruiLl. Instances keep no state
 * beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;
import com.valbevo.live.view.UserLevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserDetailsPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same object here and as pruiLl, so the two fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final View lineControl;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout llFollow;

  @NonNull
  public final LinearLayout llMsgAtFollow;

  @NonNull
  public final LinearLayout llNudge;

  @NonNull
  public final TextView mInviteBossTv;

  @NonNull
  public final TextView mInviteOtherTv;

  @NonNull
  public final TextView mLineTv;

  @NonNull
  public final ImageView mLlBg;

  @NonNull
  public final ShapeableImageView mLlBg2;

  @NonNull
  public final LinearLayout mVoiceMenuLayout;

  /**
   * Unlike the other fields, this one is not looked up. bind sets it to the root view itself, so
   * it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout pruiLl;

  @NonNull
  public final ImageView pruiNobleTopFrameIv;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SVGAImageView svgaBack;

  @NonNull
  public final SVGAImageView svgaUser;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFunsNum;

  @NonNull
  public final TextView tvJumpTa;

  @NonNull
  public final LevelView tvLevelLiver;

  @NonNull
  public final LevelView tvLevelUser;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final UserLevelView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only stores the references.
   */
  private LayoutUserDetailsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUser, @NonNull ImageView ivSex, @NonNull CircleImageView ivUserIcon,
      @NonNull View lineControl, @NonNull LinearLayout llControl, @NonNull RelativeLayout llFollow,
      @NonNull LinearLayout llMsgAtFollow, @NonNull LinearLayout llNudge,
      @NonNull TextView mInviteBossTv, @NonNull TextView mInviteOtherTv, @NonNull TextView mLineTv,
      @NonNull ImageView mLlBg, @NonNull ShapeableImageView mLlBg2,
      @NonNull LinearLayout mVoiceMenuLayout, @NonNull ConstraintLayout pruiLl,
      @NonNull ImageView pruiNobleTopFrameIv, @NonNull RecyclerView rvType,
      @NonNull SVGAImageView svgaBack, @NonNull SVGAImageView svgaUser, @NonNull TextView tvAt,
      @NonNull TextView tvCity, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFunsNum, @NonNull TextView tvJumpTa, @NonNull LevelView tvLevelLiver,
      @NonNull LevelView tvLevelUser, @NonNull TextView tvManager, @NonNull TextView tvRemark,
      @NonNull TextView tvReport, @NonNull TextView tvSend, @NonNull TextView tvSendNum,
      @NonNull UserLevelView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flUser = flUser;
    this.ivSex = ivSex;
    this.ivUserIcon = ivUserIcon;
    this.lineControl = lineControl;
    this.llControl = llControl;
    this.llFollow = llFollow;
    this.llMsgAtFollow = llMsgAtFollow;
    this.llNudge = llNudge;
    this.mInviteBossTv = mInviteBossTv;
    this.mInviteOtherTv = mInviteOtherTv;
    this.mLineTv = mLineTv;
    this.mLlBg = mLlBg;
    this.mLlBg2 = mLlBg2;
    this.mVoiceMenuLayout = mVoiceMenuLayout;
    this.pruiLl = pruiLl;
    this.pruiNobleTopFrameIv = pruiNobleTopFrameIv;
    this.rvType = rvType;
    this.svgaBack = svgaBack;
    this.svgaUser = svgaUser;
    this.tvAt = tvAt;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvFunsNum = tvFunsNum;
    this.tvJumpTa = tvJumpTa;
    this.tvLevelLiver = tvLevelLiver;
    this.tvLevelUser = tvLevelUser;
    this.tvManager = tvManager;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  /**
   * Satisfies ViewBinding; the returned ConstraintLayout is an ancestor of every other field's
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutUserDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params for the root. Attaching
    // is then done by hand when requested. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and reports the first missing id by its resource
   * name. A root that is not a ConstraintLayout passes the early lookups but then fails at the
   * pruiLl cast with a ClassCastException.
   */
  @NonNull
  public static LayoutUserDetailsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through to the next. Reaching the return means all 33 looked-up
    // children were found.
    missingId: {
      id = R.id.fl_user;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null instead of throwing when the id is absent. A view with the right id but of a
      // class other than the local's type fails the implied cast with a ClassCastException, not
      // with a break.
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.line_control;
      View lineControl = ViewBindings.findChildViewById(rootView, id);
      if (lineControl == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RelativeLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_msg_at_follow;
      LinearLayout llMsgAtFollow = ViewBindings.findChildViewById(rootView, id);
      if (llMsgAtFollow == null) {
        break missingId;
      }

      id = R.id.ll_nudge;
      LinearLayout llNudge = ViewBindings.findChildViewById(rootView, id);
      if (llNudge == null) {
        break missingId;
      }

      id = R.id.mInviteBossTv;
      TextView mInviteBossTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteBossTv == null) {
        break missingId;
      }

      id = R.id.mInviteOtherTv;
      TextView mInviteOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteOtherTv == null) {
        break missingId;
      }

      id = R.id.mLineTv;
      TextView mLineTv = ViewBindings.findChildViewById(rootView, id);
      if (mLineTv == null) {
        break missingId;
      }

      id = R.id.mLlBg;
      ImageView mLlBg = ViewBindings.findChildViewById(rootView, id);
      if (mLlBg == null) {
        break missingId;
      }

      id = R.id.mLlBg2;
      ShapeableImageView mLlBg2 = ViewBindings.findChildViewById(rootView, id);
      if (mLlBg2 == null) {
        break missingId;
      }

      id = R.id.mVoiceMenuLayout;
      LinearLayout mVoiceMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceMenuLayout == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches rootView itself. This
      // cast throws ClassCastException for a non-ConstraintLayout root, even though the fourteen
      // lookups above have already succeeded.
      ConstraintLayout pruiLl = (ConstraintLayout) rootView;

      id = R.id.prui_noble_top_frame_iv;
      ImageView pruiNobleTopFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (pruiNobleTopFrameIv == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.svga_back;
      SVGAImageView svgaBack = ViewBindings.findChildViewById(rootView, id);
      if (svgaBack == null) {
        break missingId;
      }

      id = R.id.svga_user;
      SVGAImageView svgaUser = ViewBindings.findChildViewById(rootView, id);
      if (svgaUser == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_funs_num;
      TextView tvFunsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunsNum == null) {
        break missingId;
      }

      id = R.id.tv_jump_ta;
      TextView tvJumpTa = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTa == null) {
        break missingId;
      }

      id = R.id.tv_level_liver;
      LevelView tvLevelLiver = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLiver == null) {
        break missingId;
      }

      id = R.id.tv_level_user;
      LevelView tvLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUser == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      UserLevelView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. This root cast repeats the one made for
      // pruiLl and cannot fail at this point.
      return new LayoutUserDetailsPopupBinding((ConstraintLayout) rootView, flUser, ivSex,
          ivUserIcon, lineControl, llControl, llFollow, llMsgAtFollow, llNudge, mInviteBossTv,
          mInviteOtherTv, mLineTv, mLlBg, mLlBg2, mVoiceMenuLayout, pruiLl, pruiNobleTopFrameIv,
          rvType, svgaBack, svgaUser, tvAt, tvCity, tvFollow, tvFollowNum, tvFunsNum, tvJumpTa,
          tvLevelLiver, tvLevelUser, tvManager, tvRemark, tvReport, tvSend, tvSendNum, tvUserLevel,
          tvUserName);
    }
    // id still holds the last value assigned before the break, which is the one that failed.
    // getResourceName turns it into the package:type/entry form, so a missing tv_city view yields
    // a name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time, instead of
    // returning a binding whose fields would be null on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
