/*
 * Binds the popup_first_pay layout to a close image, two RecyclerViews and a pay text view under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind; bind can also
 * be called directly on an existing root. bind looks up all four views in a fixed order. It
 * constructs the binding only when every one is found, and otherwise throws for the first absent
 * id. The binding's references are final and set once in the private constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupFirstPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecyclerviewGift;

  @NonNull
  public final RecyclerView rvRecyclerviewTitle;

  @NonNull
  public final TextView tvGoPay;

  private PopupFirstPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRecyclerviewGift, @NonNull RecyclerView rvRecyclerviewTitle,
      @NonNull TextView tvGoPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRecyclerviewGift = rvRecyclerviewGift;
    this.rvRecyclerviewTitle = rvRecyclerviewTitle;
    this.tvGoPay = tvGoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View equal to the layout root, which bind
    // relies on for its cast and child search.
    View root = inflater.inflate(R.layout.popup_first_pay, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here would throw before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirstPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The four lookups act as a chain: the first null jumps to the error path, so later ids are
    // never checked; with iv_close present and rv_recyclerview_gift missing, the error names
    // rv_recyclerview_gift.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_gift;
      RecyclerView rvRecyclerviewGift = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewGift == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_title;
      RecyclerView rvRecyclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      // The two RecyclerViews are stored as separate fields for gift and title lists; the root
      // must be a LinearLayout for the cast.
      return new PopupFirstPayBinding((LinearLayout) rootView, ivClose, rvRecyclerviewGift,
          rvRecyclerviewTitle, tvGoPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
