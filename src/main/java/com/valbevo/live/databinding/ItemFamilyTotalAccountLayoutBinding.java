/*
 * Binds the three TextViews of item_family_total_account_layout, under a RelativeLayout root, to
 * final fields. Both inflate overloads end in bind. bind finds each view by id and either returns
 * an instance with all three set or throws NullPointerException naming the first view that is
 * absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemFamilyTotalAccountLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to RelativeLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMunView;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitleView;

  private ItemFamilyTotalAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMunView, @NonNull TextView tvTimeView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.tvMunView = tvMunView;
    this.tvTimeView = tvTimeView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTotalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only shapes layout params, then adds the root by hand
   * when attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemFamilyTotalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_total_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tv_mun_view, tv_time_view, tv_title_view. If only tv_title_view is
   * absent, the first two succeed and the message ends with tv_title_view's resource name.
   */
  @NonNull
  public static ItemFamilyTotalAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_mun_view;
      TextView tvMunView = ViewBindings.findChildViewById(rootView, id);
      if (tvMunView == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ItemFamilyTotalAccountLayoutBinding((RelativeLayout) rootView, tvMunView,
          tvTimeView, tvTitleView);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
