/*
 * Inflates or binds the item_bag_send_record layout, a LinearLayout root wrapping one
 * CardItemBlessingBagRecordView. The inflate overloads build the tree and delegate to bind. bind
 * requires that custom view and returns an immutable holder, or throws naming its id.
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
import com.valbevo.live.view.card.CardItemBlessingBagRecordView;

public final class ItemBagSendRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemBlessingBagRecordView mBagRecordView;

  /**
   * Despite its name, this is the LinearLayout root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemBagSendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemBlessingBagRecordView mBagRecordView, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mBagRecordView = mBagRecordView;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only gives the root layout params. The addView below attaches it
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_bag_send_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagSendRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mBagRecordView;
      // The lookup's generic return is inferred as CardItemBlessingBagRecordView. A view with this
      // id of another class throws ClassCastException at this assignment.
      CardItemBlessingBagRecordView mBagRecordView = ViewBindings.findChildViewById(rootView, id);
      if (mBagRecordView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. One cast serves
      // both fields.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemBagSendRecordBinding((LinearLayout) rootView, mBagRecordView, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
