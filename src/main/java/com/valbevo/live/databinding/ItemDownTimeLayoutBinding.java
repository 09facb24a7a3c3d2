/*
 * Inflates item_down_time_layout, or binds an existing view tree, and keeps final references to
 * its LinearLayout root and seven children: three ImageViews, a CircleImageView from the app's own
 * view package and three TextViews. inflate always inflates without attaching and then hands the
 * tree to bind, so both entry points share one path for lookup, type checks and error reporting. A
 * binding is only built by bind after all seven views were found, which is why every field can be
 * marked non-null.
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
import com.valbevo.live.view.room.pk.CircleImageView;

public final class ItemDownTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiadema;

  /**
   * This CircleImageView is the class from com.valbevo.live.view.room.pk, not the de.hdodenhof one
   * used elsewhere. A view of another class under iv_head_view fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final ImageView ivStatusView;

  @NonNull
  public final TextView tvNameView;

  @NonNull
  public final TextView tvRankView;

  @NonNull
  public final TextView tvTicketNum;

  private ItemDownTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiadema,
      @NonNull CircleImageView ivHeadView, @NonNull ImageView ivRankView,
      @NonNull ImageView ivStatusView, @NonNull TextView tvNameView, @NonNull TextView tvRankView,
      @NonNull TextView tvTicketNum) {
    this.rootView = rootView;
    this.ivDiadema = ivDiadema;
    this.ivHeadView = ivHeadView;
    this.ivRankView = ivRankView;
    this.ivStatusView = ivStatusView;
    this.tvNameView = tvNameView;
    this.tvRankView = tvRankView;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor; on the inflate path that is the
    // freshly inflated tree, attached or not as attachToParent chose.
    return rootView;
  }

  @NonNull
  public static ItemDownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent only supplies layout params;
    // attachment happens through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_down_time_layout, parent, false);
    // The one-argument inflate passes a null parent with false, so this branch is skipped; passing
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_diadema;
      ImageView ivDiadema = ViewBindings.findChildViewById(rootView, id);
      if (ivDiadema == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.iv_status_view;
      ImageView ivStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusView == null) {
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

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDownTimeLayoutBinding((LinearLayout) rootView, ivDiadema, ivHeadView,
          ivRankView, ivStatusView, tvNameView, tvRankView, tvTicketNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, e.g. com.valbevo.live:id/tv_rank_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
