/*
 * Binds the item_impression_add layout, a RelativeLayout root holding the TextView
 * tv_impression_text. inflate creates the tree and passes the root to bind. bind finds the text
 * view and returns the binding, or throws naming the missing ID.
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

public final class ItemImpressionAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvImpressionText;

  private ItemImpressionAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvImpressionText) {
    this.rootView = rootView;
    this.tvImpressionText = tvImpressionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpressionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpressionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. The addView below does the attaching so that
    // inflate returns the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_impression_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpressionAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.tv_impression_text;
      TextView tvImpressionText = ViewBindings.findChildViewById(rootView, id);
      if (tvImpressionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is anything other than a
      // RelativeLayout.
      return new ItemImpressionAddBinding((RelativeLayout) rootView, tvImpressionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
