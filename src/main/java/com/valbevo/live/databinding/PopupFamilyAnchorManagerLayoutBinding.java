/*
 * Binds the popup_family_anchor_manager_layout layout to its list and its cancel text view under a
 * LinearLayout root. inflate creates the views and delegates to bind, while bind alone works on
 * any already inflated root. bind searches for the RecyclerView and then the cancel view. On
 * success the binding holds final references to both, and on the first absent id it throws with
 * that resource name. Nothing here sets up the list; callers configure recyclerView after binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupFamilyAnchorManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelView;

  private PopupFamilyAnchorManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancelView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancelView = tvCancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFamilyAnchorManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent; the returned root must still be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFamilyAnchorManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view, so attachment stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.popup_family_anchor_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFamilyAnchorManagerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The id is read from R.id.recyclerView, whose name differs in style from tv_cancel_view;
    // lookups run in this order and stop at the first null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_view;
      TextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout, so a layout
      // with another root type fails here.
      return new PopupFamilyAnchorManagerLayoutBinding((LinearLayout) rootView, recyclerView,
          tvCancelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_cancel_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
