/*
 * Wraps one profit-record row built from item_family_profit_record_layout, exposing its four text
 * views as non-null fields. inflate creates the root and delegates to bind, which resolves the
 * views by id and either returns a complete binding or throws naming the first missing one.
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
import com.ruffian.library.widget.RTextView;

public final class ItemFamilyProfitRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMunView;

  @NonNull
  public final RTextView tvStatusView;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitleView;

  private ItemFamilyProfitRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMunView, @NonNull RTextView tvStatusView, @NonNull TextView tvTimeView,
      @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.tvMunView = tvMunView;
    this.tvStatusView = tvStatusView;
    this.tvTimeView = tvTimeView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyProfitRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyProfitRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; a non-null parent only shapes its
    // layout params, and attachToParent true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_family_profit_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyProfitRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of checks decides the reported id: with tv_mun_view present and tv_status_view
    // absent, id holds R.id.tv_status_view on leaving the block and the last two ids are never
    // searched.
    missingId: {
      id = R.id.tv_mun_view;
      TextView tvMunView = ViewBindings.findChildViewById(rootView, id);
      if (tvMunView == null) {
        break missingId;
      }

      id = R.id.tv_status_view;
      // findChildViewById is generic, so a view of another class under tv_status_view throws
      // ClassCastException at this assignment, not the missing-view exception.
      RTextView tvStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusView == null) {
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

      return new ItemFamilyProfitRecordLayoutBinding((RelativeLayout) rootView, tvMunView,
          tvStatusView, tvTimeView, tvTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
