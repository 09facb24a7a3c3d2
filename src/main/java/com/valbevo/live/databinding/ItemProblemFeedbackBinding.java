/*
 * Binds the item_problem_feedback layout: a RelativeLayout root holding an ll_item LinearLayout
 * and a tv_item_name text view. The inflate overloads create the view and pass it to bind. bind
 * resolves both children by id and returns the binding, or throws naming the first id it could not
 * find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemName;

  private ItemProblemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The
    // explicit addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root itself is cast rather than looked up,
      // so a root of another view type fails here with a ClassCastException.
      return new ItemProblemFeedbackBinding((RelativeLayout) rootView, llItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
