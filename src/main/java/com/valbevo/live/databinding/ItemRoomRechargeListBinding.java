/*
 * Binds the item_room_recharge_list row, rooted in a LinearLayout, to typed references for three
 * TextViews and one inner LinearLayout. The inflate overloads create the row and pass the root to
 * bind. bind looks up the four ids in a fixed order, constructs the binding when all are found and
 * otherwise throws with the name of the first missing id. The private constructor only stores what
 * bind found, so no instance exists with an unset reference.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemRoomRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstChargeTv;

  @NonNull
  public final TextView irclBalanceTv;

  @NonNull
  public final LinearLayout irclLl;

  @NonNull
  public final TextView irclMoneyTv;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private ItemRoomRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstChargeTv, @NonNull TextView irclBalanceTv,
      @NonNull LinearLayout irclLl, @NonNull TextView irclMoneyTv) {
    this.rootView = rootView;
    this.firstChargeTv = firstChargeTv;
    this.irclBalanceTv = irclBalanceTv;
    this.irclLl = irclLl;
    this.irclMoneyTv = irclMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so parent only supplies layout params; attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRechargeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.first_charge_tv;
      TextView firstChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeTv == null) {
        break missingId;
      }

      id = R.id.ircl_balance_tv;
      TextView irclBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (irclBalanceTv == null) {
        break missingId;
      }

      id = R.id.ircl_ll;
      // The generic lookup result is assigned to LinearLayout, so a view of another class under
      // ircl_ll throws ClassCastException here rather than the missing-view error.
      LinearLayout irclLl = ViewBindings.findChildViewById(rootView, id);
      if (irclLl == null) {
        break missingId;
      }

      id = R.id.ircl_money_tv;
      TextView irclMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (irclMoneyTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's top element is another type.
      return new ItemRoomRechargeListBinding((LinearLayout) rootView, firstChargeTv, irclBalanceTv,
          irclLl, irclMoneyTv);
    }
    // Example: with first_charge_tv and ircl_balance_tv present but ircl_ll absent, the third
    // check breaks and the message names ircl_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
