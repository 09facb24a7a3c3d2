/*
 * Wraps the invoice popup layout, whose LinearLayout root holds a TextView with id tv_invoice, and
 * exposes both as final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up the child and throws a NullPointerException naming the id if it is absent;
 * otherwise it returns a binding over those same views.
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

public final class LayoutPopUserInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rvContent;

  @NonNull
  public final TextView tvInvoice;

  private LayoutPopUserInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvContent, @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUserInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUserInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params here.
    // The view is added afterwards, so a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_pop_user_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUserInvoiceBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // rvContent is the root view itself, not a child, so it and getRoot() refer to the same
      // LinearLayout. A root of any other type throws ClassCastException at this cast.
      LinearLayout rvContent = (LinearLayout) rootView;

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      return new LayoutPopUserInvoiceBinding((LinearLayout) rootView, rvContent, tvInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
