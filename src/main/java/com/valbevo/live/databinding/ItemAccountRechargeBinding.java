/*
 * Binds the item_account_recharge tree, a RelativeLayout root exposed as rlParent, holding an
 * ImageView and two TextViews. inflate builds the tree and passes it to bind. bind maps the
 * underscore-style ids to camelCase fields, for example R.id.tv_money to tvMoney, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class ItemAccountRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlParent, since bind fills both from the same root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStar;

  private ItemAccountRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvMoney, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.rlParent = rlParent;
    this.tvMoney = tvMoney;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_gift, tv_money, tv_star, with id updated before each one. A
    // break therefore leaves id at the first absent view, such as R.id.tv_money when iv_gift is
    // found but tv_money is not.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Because the root is cast here, a root that is not a RelativeLayout is reported with
      // ClassCastException only after iv_gift has been found.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new ItemAccountRechargeBinding((RelativeLayout) rootView, ivGift, rlParent, tvMoney,
          tvStar);
    }
    // getResourceName yields a name like package:id/tv_money for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
