/*
 * Ties one inflated popup-item layout to a typed field for its single text view. Both inflate
 * overloads end in bind, which finds the required RTextView under the root and pairs it with the
 * root LinearLayout. A layout that lacks the view makes bind throw instead of returning a partly
 * filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemPopAutoSendGiftSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvTimeView;

  private ItemPopAutoSendGiftSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvTimeView) {
    this.rootView = rootView;
    this.tvTimeView = tvTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAutoSendGiftSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAutoSendGiftSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters on the root while
    // leaving the attach step to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_auto_send_gift_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAutoSendGiftSettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_time_view;
      RTextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's root element were another type the cast
      // would throw.
      return new ItemPopAutoSendGiftSettingLayoutBinding((LinearLayout) rootView, tvTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
