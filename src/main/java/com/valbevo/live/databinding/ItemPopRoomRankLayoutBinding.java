/*
 * Binds a rank-row layout of eleven required child views to public fields, with a RelativeLayout
 * as the root. Both inflate overloads produce the view tree and pass its root to bind, which
 * fetches each child by id, one after another, and builds the binding only when every lookup
 * succeeds. The shared local id records which lookup is in progress, so a failure can report
 * exactly which view was missing. Once built, the binding only holds references; callers read the
 * fields to fill in the row and use getRoot to insert it into a list or popup.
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
import com.valbevo.live.view.LevelView;
import com.valbevo.live.view.room.pk.CircleImageView;

/**
 * Holds references to views owned by the inflated tree; the fields are final and set once by the
 * private constructor, so a binding is created only through inflate or bind.
 */
public final class ItemPopRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGenderView;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final LinearLayout lyRank;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final TextView tvNameView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankView;

  private ItemPopRoomRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGenderView, @NonNull CircleImageView ivHeadView,
      @NonNull ImageView ivRankView, @NonNull LevelView levelView, @NonNull LinearLayout lyContent,
      @NonNull RelativeLayout lyHead, @NonNull LinearLayout lyRank,
      @NonNull RelativeLayout lyRankView, @NonNull TextView tvNameView, @NonNull TextView tvRank,
      @NonNull TextView tvRankView) {
    this.rootView = rootView;
    this.ivGenderView = ivGenderView;
    this.ivHeadView = ivHeadView;
    this.ivRankView = ivRankView;
    this.levelView = levelView;
    this.lyContent = lyContent;
    this.lyHead = lyHead;
    this.lyRank = lyRank;
    this.lyRankView = lyRankView;
    this.tvNameView = tvNameView;
    this.tvRank = tvRank;
    this.tvRankView = tvRankView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent, so the root's layout_ attributes from XML take effect
    // only once a caller adds the root to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take layout parameters from parent while
    // the manual addView below does the attaching; that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRoomRankLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first view not found, so when several are
      // missing only the earliest one is reported.
      id = R.id.iv_gender_view;
      ImageView ivGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderView == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      // The generic lookup returns whatever type the local is declared as; if the view with this
      // id is not a CircleImageView, the assignment throws ClassCastException instead of returning
      // null.
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_head;
      RelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_rank;
      LinearLayout lyRank = ViewBindings.findChildViewById(rootView, id);
      if (lyRank == null) {
        break missingId;
      }

      id = R.id.ly_rank_view;
      RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lyRankView == null) {
        break missingId;
      }

      id = R.id.tv_name_view;
      TextView tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_view;
      TextView tvRankView = ViewBindings.findChildViewById(rootView, id);
      if (tvRankView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be of that type or
      // the cast throws.
      return new ItemPopRoomRankLayoutBinding((RelativeLayout) rootView, ivGenderView, ivHeadView,
          ivRankView, levelView, lyContent, lyHead, lyRank, lyRankView, tvNameView, tvRank,
          tvRankView);
    }
    // Reached only through a break, at which point id holds the id whose lookup returned null;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
