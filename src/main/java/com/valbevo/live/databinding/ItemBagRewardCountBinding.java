/*
 * Inflates or binds the item_bag_reward_count layout: a RelativeLayout root around one RTextView
 * for the count. The inflate overloads create the views and hand the root to bind. bind checks the
 * single child and builds the holder, or throws naming the missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemBagRewardCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mCountTv;

  /**
   * Aliases rootView; bind hands the same cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemBagRewardCountBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mCountTv, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagRewardCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagRewardCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. The explicit
    // addView below attaches it only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_bag_reward_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagRewardCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // mCountTv is the only required child. If it is absent, control jumps straight to the
      // exception with this id.
      id = R.id.mCountTv;
      RTextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after the
      // child check has passed.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemBagRewardCountBinding((RelativeLayout) rootView, mCountTv, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
