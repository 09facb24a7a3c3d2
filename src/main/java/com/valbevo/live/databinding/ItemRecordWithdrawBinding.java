/*
 * Binds one image view and three text views of the item_record_withdraw layout, rooted in a
 * RelativeLayout. inflate creates the tree and hands its root to bind. bind looks up iv_value2,
 * tv_name, tv_time and tv_value1 in that order. It either builds the holder with all four or
 * throws naming the first id it did not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemRecordWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id iv_value2 and assigned as an ImageView, so that id must refer to an ImageView
   * or a subclass in the layout.
   */
  @NonNull
  public final ImageView ivValue2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  private ItemRecordWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivValue2,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.ivValue2 = ivValue2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root layout
    // parameters are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the inflated root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_record_withdraw, parent, false);
    // addView is called on parent directly, so passing true with a null parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search; a missing view breaks out with id still holding that view's
    // id. If iv_value2 is absent, the later views are never searched.
    missingId: {
      id = R.id.iv_value2;
      ImageView ivValue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The only place the root is checked: the cast throws ClassCastException unless it is a
      // RelativeLayout.
      return new ItemRecordWithdrawBinding((RelativeLayout) rootView, ivValue2, tvName, tvTime,
          tvValue1);
    }
    // Reached only after a failed lookup; the resource name identifies which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
