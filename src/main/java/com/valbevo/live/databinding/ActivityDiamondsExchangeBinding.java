/*
 * Holds typed references to the activity_diamonds_exchange layout: a NestedScrollView root with a
 * CircleImageView, a RecyclerView and three TextViews. inflate builds the tree and gives its root
 * to bind. bind resolves the five ids in a fixed order and returns an immutable holder only if all
 * are present; otherwise it throws with the first missing id's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDiamondsExchangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvValue;

  private ActivityDiamondsExchangeBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rvRecyclerview = rvRecyclerview;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by hand below, because
    // passing true would make inflate return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_diamonds_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondsExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_pay is missing, the three lookups above it succeed, id equals R.id.tv_pay at the
      // break, and tv_value is never searched. The error therefore names tv_pay even if tv_value
      // is missing too.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityDiamondsExchangeBinding((NestedScrollView) rootView, civAvatar,
          rvRecyclerview, tvName, tvPay, tvValue);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
