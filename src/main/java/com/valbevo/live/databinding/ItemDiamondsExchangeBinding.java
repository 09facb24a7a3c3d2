/*
 * Binds item_diamonds_exchange: the RelativeLayout root is exposed as rlParent, and two TextViews
 * are found by id. The inflate overloads build the tree and pass it to bind, which returns a
 * binding only when both TextViews exist and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class ItemDiamondsExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStar;

  private ItemDiamondsExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvMoney, @NonNull TextView tvStar) {
    this.rootView = rootView;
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
  public static ItemDiamondsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diamonds_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // rlParent is the root itself, cast before any lookup, so a root that is not a
      // RelativeLayout throws a ClassCastException before any missing child can be reported.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_money;
      // This is the first lookup that sets id; the break paths all come after an assignment, so id
      // always holds a real lookup id when the message is built.
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Both child lookups succeeded; rlParent and the first argument are the same view.
      return new ItemDiamondsExchangeBinding((RelativeLayout) rootView, rlParent, tvMoney, tvStar);
    }
    // If tv_money was found but tv_star was not, id holds tv_star and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
