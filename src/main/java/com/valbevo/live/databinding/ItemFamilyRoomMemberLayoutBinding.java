/*
 * Binds the views of item_family_room_member_layout, whose root is a RelativeLayout, to final
 * fields. Thirteen children are looked up by id, and the root itself fills two fields. Both
 * inflate overloads inflate the layout and then call bind. bind either returns an instance with
 * every looked-up field non-null or throws, so callers read the public fields directly. The
 * binding holds nothing beyond these view references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyRoomMemberLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; it is the same object that bind also stores in
   * userRL.
   */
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

  /**
   * LevelView is looked up like the plain views. If the id resolves to a view of another type, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final LevelView ivLevelView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final RelativeLayout lyHeadLayout;

  @NonNull
  public final RLinearLayout lyLiveStatus;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketView;

  /**
   * Not looked up: bind casts the root into this field, so it is another reference to rootView and
   * can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout userRL;

  private ItemFamilyRoomMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RelativeLayout endLayout,
      @NonNull ImageView iv, @NonNull ImageView ivGenderView, @NonNull ImageView ivHeadShapeView,
      @NonNull LevelView ivLevelView, @NonNull ImageView ivRankView,
      @NonNull RelativeLayout lyHeadLayout, @NonNull RLinearLayout lyLiveStatus,
      @NonNull RelativeLayout lyRankView, @NonNull TextView tvName, @NonNull TextView tvRankView,
      @NonNull TextView tvTicketView, @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.endLayout = endLayout;
    this.iv = iv;
    this.ivGenderView = ivGenderView;
    this.ivHeadShapeView = ivHeadShapeView;
    this.ivLevelView = ivLevelView;
    this.ivRankView = ivRankView;
    this.lyHeadLayout = lyHeadLayout;
    this.lyLiveStatus = lyLiveStatus;
    this.lyRankView = lyRankView;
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

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemFamilyRoomMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only for layout params, with attach false. The root is
   * added afterwards only on request, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemFamilyRoomMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_room_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in the order listed and reports only the first one absent. If both iv and
   * tv_name were missing, the message would name iv, since its check is third and tv_name's is
   * eleventh.
   */
  @NonNull
  public static ItemFamilyRoomMemberLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block is left by break on any failed lookup. Falling out of it always means id holds the
    // id that was not found.
    missingId: {
      id = R.id.civ_avatar;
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
      LevelView ivLevelView = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelView == null) {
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

      // Taken by cast rather than search, after all thirteen lookups succeed, because this field
      // is the root itself. A non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout userRL = (RelativeLayout) rootView;

      return new ItemFamilyRoomMemberLayoutBinding((RelativeLayout) rootView, civAvatar, endLayout,
          iv, ivGenderView, ivHeadShapeView, ivLevelView, ivRankView, lyHeadLayout, lyLiveStatus,
          lyRankView, tvName, tvRankView, tvTicketView, userRL);
    }
    // Resolves the last id tried to its resource name, so the exception points at the XML id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
