/*
 * Gives typed access to a row layout whose RelativeLayout root holds one text view. The root is
 * stored twice, as rootView and as rlItem. inflate creates the tree from its layout resource and
 * always finishes by calling bind. bind can also be used alone on a view inflated elsewhere, and
 * it throws instead of returning a binding with a missing view.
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

public final class ItemFirstPayTitleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvText;

  private ItemFirstPayTitleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPayTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container and no attaching, so the root keeps only
    // the layout params from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPayTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so parent serves only to build layout params; when the flag
    // is true the view is added by hand afterwards, and that needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_first_pay_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPayTitleNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // No lookup is needed for rlItem because it is the root view cast to RelativeLayout; any
      // other root type throws a ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemFirstPayTitleNewBinding((RelativeLayout) rootView, rlItem, tvText);
    }
    // Only reached when the lookup fails; getResourceName maps the int id held in id to a name of
    // the form package:id/name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
