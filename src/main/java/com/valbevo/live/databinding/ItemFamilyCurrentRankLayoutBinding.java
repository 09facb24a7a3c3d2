/*
 * Binds the item_family_current_rank_layout layout, whose RelativeLayout root holds eleven named
 * views: four image views, two LinearLayout and two RelativeLayout containers, and three text
 * views. The inflate methods create the tree and defer to bind, which can also wrap a root
 * inflated by other code. bind looks up the eleven ids in a fixed order and builds the binding
 * only if every one resolves. The first unresolved id becomes the subject of a
 * NullPointerException.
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

public final class ItemFamilyCurrentRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGenderView;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final LinearLayout lyTicket;

  @NonNull
  public final TextView tvNameView;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketView;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ItemFamilyCurrentRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGenderView, @NonNull ImageView ivHeadView,
      @NonNull ImageView ivRankView, @NonNull ImageView ivUserTag,
      @NonNull LinearLayout lyContent, @NonNull RelativeLayout lyHead,
      @NonNull RelativeLayout lyRankView, @NonNull LinearLayout lyTicket,
      @NonNull TextView tvNameView, @NonNull TextView tvRankView, @NonNull TextView tvTicketView) {
    this.rootView = rootView;
    this.ivGenderView = ivGenderView;
    this.ivHeadView = ivHeadView;
    this.ivRankView = ivRankView;
    this.ivUserTag = ivUserTag;
    this.lyContent = lyContent;
    this.lyHead = lyHead;
    this.lyRankView = lyRankView;
    this.lyTicket = lyTicket;
    this.tvNameView = tvNameView;
    this.tvRankView = tvRankView;
    this.tvTicketView = tvTicketView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyCurrentRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyCurrentRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, which
    // bind needs. Attaching is done by hand afterwards and only when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_family_current_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyCurrentRankLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The eleven lookups run top to bottom, and a null at any of them breaks here with id still
    // naming it. Even if every view were missing, only iv_gender_view would be reported.
    missingId: {
      id = R.id.iv_gender_view;
      ImageView ivGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderView == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // lyHead and lyRankView are nested RelativeLayouts. The generic lookup casts them at
      // assignment, so a different view class under either id throws ClassCastException rather
      // than breaking.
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

      id = R.id.tv_name_view;
      TextView tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {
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

      // The cast requires the layout's top element to stay a RelativeLayout, matching getRoot's
      // return type.
      return new ItemFamilyCurrentRankLayoutBinding((RelativeLayout) rootView, ivGenderView,
          ivHeadView, ivRankView, ivUserTag, lyContent, lyHead, lyRankView, lyTicket, tvNameView,
          tvRankView, tvTicketView);
    }
    // Example: if ly_ticket is absent, the seven earlier lookups succeed, the eighth breaks, and
    // the message names ly_ticket; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
