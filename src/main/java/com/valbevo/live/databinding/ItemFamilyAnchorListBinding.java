/*
 * Binds the views of the item_family_anchor_list layout into one object, with a final field for
 * the root row and for each named child: a circular image, a gender icon and five text views.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both routes end in bind, which looks up every child by id before the
 * private constructor runs, so each field of a returned binding points at a view that was found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAnchorImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvNumTickets;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances only come from bind, after every child lookup has succeeded.
   */
  private ItemFamilyAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAnchorImg, @NonNull ImageView ivGender, @NonNull TextView tvAgree,
      @NonNull TextView tvAnchorName, @NonNull TextView tvNumTickets, @NonNull TextView tvRefuse,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivAnchorImg = ivAnchorImg;
    this.ivGender = ivGender;
    this.tvAgree = tvAgree;
    this.tvAnchorName = tvAnchorName;
    this.tvNumTickets = tvNumTickets;
    this.tvRefuse = tvRefuse;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here, so the call returns the inflated root rather than the parent, and bind
    // needs that root. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_family_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyAnchorListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id set to the lookup that failed and skips the return, so control falls
    // through to the throw below. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_anchor_img;
      CircleImageView ivAnchorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorImg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_num_tickets;
      TextView tvNumTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTickets == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFamilyAnchorListBinding((LinearLayout) rootView, ivAnchorImg, ivGender, tvAgree,
          tvAnchorName, tvNumTickets, tvRefuse, tvSort);
    }
    // For example, if tv_agree is absent, id still holds R.id.tv_agree when the block is left, and
    // the message ends with a name of the form package:id/tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
