/*
 * Holds typed references to the views of one family-member row and builds them from the
 * item_family_member_layout resource. Either inflate overload produces the root view and passes it
 * to bind. bind looks up sixteen child views by id in a fixed order and hands them, with the root,
 * to the private constructor. Once an instance exists every public field is non-null, because bind
 * throws instead of returning a partial binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind can create instances, since the constructor is private, and all fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemFamilyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGenderView;

  @NonNull
  public final ImageView ivHeadShapeView;

  @NonNull
  public final LevelView ivLevelView;

  @NonNull
  public final ImageView ivMoreView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final RelativeLayout lyHeadLayout;

  @NonNull
  public final RLinearLayout lyLiveStatus;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final RTextView mRtvTag;

  @NonNull
  public final TextView tvFamilyManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketView;

  /**
   * Not looked up by id: bind sets it to the root itself, so userRL and getRoot() return the same
   * object and this field can never be the one reported missing.
   */
  @NonNull
  public final RelativeLayout userRL;

  private ItemFamilyMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RelativeLayout endLayout, @NonNull ImageView iv,
      @NonNull ImageView ivGenderView, @NonNull ImageView ivHeadShapeView,
      @NonNull LevelView ivLevelView, @NonNull ImageView ivMoreView, @NonNull ImageView ivRankView,
      @NonNull RelativeLayout lyHeadLayout, @NonNull RLinearLayout lyLiveStatus,
      @NonNull RelativeLayout lyRankView, @NonNull RTextView mRtvTag,
      @NonNull TextView tvFamilyManager, @NonNull TextView tvName, @NonNull TextView tvRankView,
      @NonNull TextView tvTicketView, @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.endLayout = endLayout;
    this.iv = iv;
    this.ivGenderView = ivGenderView;
    this.ivHeadShapeView = ivHeadShapeView;
    this.ivLevelView = ivLevelView;
    this.ivMoreView = ivMoreView;
    this.ivRankView = ivRankView;
    this.lyHeadLayout = lyHeadLayout;
    this.lyLiveStatus = lyLiveStatus;
    this.lyRankView = lyRankView;
    this.mRtvTag = mRtvTag;
    this.tvFamilyManager = tvFamilyManager;
    this.tvName = tvName;
    this.tvRankView = tvRankView;
    this.tvTicketView = tvTicketView;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the row root rather than the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_family_member_layout, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only by inflate. The root must be a RelativeLayout,
   * since it is cast without a check and any other class throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static ItemFamilyMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so on leaving the block id
    // names the first absent view. If civ_avatar and end_layout resolve but iv does not, id is
    // R.id.iv and the thirteen later ids are never searched.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // which is why userRL is taken from the root by a cast further down.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.end_layout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gender_view;
      ImageView ivGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderView == null) {
        break missingId;
      }

      id = R.id.iv_head_shape_view;
      ImageView ivHeadShapeView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadShapeView == null) {
        break missingId;
      }

      id = R.id.iv_level_view;
      // ivLevelView is typed as LevelView, so a view of another class under iv_level_view fails as
      // a ClassCastException at this assignment rather than as a missing id.
      LevelView ivLevelView = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelView == null) {
        break missingId;
      }

      id = R.id.iv_more_view;
      ImageView ivMoreView = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.ly_head_layout;
      RelativeLayout lyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyHeadLayout == null) {
        break missingId;
      }

      id = R.id.ly_live_status;
      RLinearLayout lyLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveStatus == null) {
        break missingId;
      }

      id = R.id.ly_rank_view;
      RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lyRankView == null) {
        break missingId;
      }

      id = R.id.mRtvTag;
      RTextView mRtvTag = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTag == null) {
        break missingId;
      }

      id = R.id.tv_family_manager;
      TextView tvFamilyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_view;
      TextView tvRankView = ViewBindings.findChildViewById(rootView, id);
      if (tvRankView == null) {
        break missingId;
      }

      id = R.id.tv_ticket_view;
      TextView tvTicketView = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketView == null) {
        break missingId;
      }

      RelativeLayout userRL = (RelativeLayout) rootView;

      return new ItemFamilyMemberLayoutBinding((RelativeLayout) rootView, civAvatar, endLayout, iv,
          ivGenderView, ivHeadShapeView, ivLevelView, ivMoreView, ivRankView, lyHeadLayout,
          lyLiveStatus, lyRankView, mRtvTag, tvFamilyManager, tvName, tvRankView, tvTicketView,
          userRL);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_name gives a
    // message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
