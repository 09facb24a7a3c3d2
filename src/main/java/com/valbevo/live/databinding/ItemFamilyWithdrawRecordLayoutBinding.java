/*
 * Binds the four TextViews of item_family_withdraw_record_layout, under a RelativeLayout root, to
 * final fields so list or screen code can fill them directly. Both inflate overloads funnel into
 * bind. bind looks each view up by id and throws NullPointerException naming the first one it
 * cannot find, so a returned instance never holds a null view.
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

public final class ItemFamilyWithdrawRecordLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind means a root that is not a RelativeLayout fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoneyView;

  @NonNull
  public final TextView tvStatusView;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitleView;

  private ItemFamilyWithdrawRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMoneyView, @NonNull TextView tvStatusView, @NonNull TextView tvTimeView,
      @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.tvMoneyView = tvMoneyView;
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
  public static ItemFamilyWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so the parent only supplies layout params, and
   * the root is added afterwards on request. With attachToParent true, a null parent fails at
   * addView with NullPointerException.
   */
  @NonNull
  public static ItemFamilyWithdrawRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_withdraw_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_money_view, tv_status_view, tv_time_view and tv_title_view in that order. If
   * tv_status_view and tv_time_view are both missing, the search stops at tv_status_view and only
   * that id is reported.
   */
  @NonNull
  public static ItemFamilyWithdrawRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_money_view;
      TextView tvMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }

      id = R.id.tv_status_view;
      TextView tvStatusView = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemFamilyWithdrawRecordLayoutBinding((RelativeLayout) rootView, tvMoneyView,
          tvStatusView, tvTimeView, tvTitleView);
    }
    // Converts the last id tried into its resource name, so the error shows the XML id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
