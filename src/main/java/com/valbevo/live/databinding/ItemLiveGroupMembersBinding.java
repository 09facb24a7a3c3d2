/*
 * Holds typed references to the views of the item_live_group_members layout, whose root is a
 * RelativeLayout. Either inflate method inflates that layout and passes the root to bind. bind
 * looks up each required child by ID in a fixed order and builds the immutable holder, and getRoot
 * then returns that root. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource, so a caller never receives a partly filled object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveGroupMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvGroupLevel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  /**
   * Not a child lookup: bind assigns the root view itself here, so userRL and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout userRL;

  private ItemLiveGroupMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivGroupBg,
      @NonNull TextView tvAccompany, @NonNull TextView tvGroupLevel,
      @NonNull TextView tvGroupName, @NonNull TextView tvName,
      @NonNull RelativeLayout userRL) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivGroupBg = ivGroupBg;
    this.tvAccompany = tvAccompany;
    this.tvGroupLevel = tvGroupLevel;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_live_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupMembersBinding bind(@NonNull View rootView) {
    // id holds the view ID looked up last, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id on the ID that
    // failed. For example, a missing tv_group_level stops the search before tv_group_name and
    // tv_name are tried.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_bg;
      ImageView ivGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBg == null) {
        break missingId;
      }

      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_group_level;
      TextView tvGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLevel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is reused rather than searched for, and the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout userRL = (RelativeLayout) rootView;

      return new ItemLiveGroupMembersBinding((RelativeLayout) rootView, civAvatar, ivGroupBg,
          tvAccompany, tvGroupLevel, tvGroupName, tvName, userRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
