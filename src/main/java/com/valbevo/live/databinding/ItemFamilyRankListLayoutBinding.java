/*
 * Gives typed access to a family rank list row built from item_family_rank_list_layout. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * root to bind. bind resolves twelve child views by id, each of which must be present, and the
 * private constructor stores them with the root in final fields. Callers read the public fields
 * and getRoot; the binding makes no changes to the views itself.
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
import com.ruffian.library.widget.RImageView;

/**
 * Instances exist only through bind; the twelve child references and the root are final and set
 * once in the constructor.
 */
public final class ItemFamilyRankListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RImageView rather than ImageView, so the view under iv_head_view must be that
   * class or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RImageView ivHeadView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRankView;

  /**
   * lyHead, lyRankView and lyTicket are container layouts exposed as fields in their own right,
   * alongside the plain image and text views.
   */
  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final LinearLayout lyTicket;

  @NonNull
  public final TextView titleTicketView;

  @NonNull
  public final TextView tvFamilyDes;

  @NonNull
  public final TextView tvFamilyLeader;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketView;

  private ItemFamilyRankListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView ivHeadView, @NonNull ImageView ivLevel, @NonNull ImageView ivRankView,
      @NonNull RelativeLayout lyHead, @NonNull RelativeLayout lyRankView,
      @NonNull LinearLayout lyTicket, @NonNull TextView titleTicketView,
      @NonNull TextView tvFamilyDes, @NonNull TextView tvFamilyLeader,
      @NonNull TextView tvFamilyName, @NonNull TextView tvRankView,
      @NonNull TextView tvTicketView) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
    this.ivLevel = ivLevel;
    this.ivRankView = ivRankView;
    this.lyHead = lyHead;
    this.lyRankView = lyRankView;
    this.lyTicket = lyTicket;
    this.titleTicketView = titleTicketView;
    this.tvFamilyDes = tvFamilyDes;
    this.tvFamilyLeader = tvFamilyLeader;
    this.tvFamilyName = tvFamilyName;
    this.tvRankView = tvRankView;
    this.tvTicketView = tvTicketView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the row root; the parent, when given, only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_family_rank_list_layout, parent, false);
    // Manual attachment requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. If
    // iv_head_view through ly_ticket resolve but title_ticket_view does not, the message names
    // title_ticket_view and the remaining five ids are skipped.
    missingId: {
      id = R.id.iv_head_view;
      RImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.ly_head;
      RelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_rank_view;
      RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lyRankView == null) {
        break missingId;
      }

      id = R.id.ly_ticket;
      LinearLayout lyTicket = ViewBindings.findChildViewById(rootView, id);
      if (lyTicket == null) {
        break missingId;
      }

      id = R.id.title_ticket_view;
      TextView titleTicketView = ViewBindings.findChildViewById(rootView, id);
      if (titleTicketView == null) {
        break missingId;
      }

      id = R.id.tv_family_des;
      TextView tvFamilyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDes == null) {
        break missingId;
      }

      id = R.id.tv_family_leader;
      TextView tvFamilyLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLeader == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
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

      // The root is cast to RelativeLayout unchecked; any other root class throws
      // ClassCastException after all twelve lookups succeed.
      return new ItemFamilyRankListLayoutBinding((RelativeLayout) rootView, ivHeadView, ivLevel,
          ivRankView, lyHead, lyRankView, lyTicket, titleTicketView, tvFamilyDes, tvFamilyLeader,
          tvFamilyName, tvRankView, tvTicketView);
    }
    // Reached only by a break, so id is always a child id that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
