/*
 * Wraps layout_item_all_prop_zone, whose top view must be a LinearLayout holding a RecyclerView
 * with id recy_all. The inflate overloads build the view tree, and bind checks it and returns a
 * holder of both views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutItemAllPropZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyAll;

  private LayoutItemAllPropZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyAll) {
    this.rootView = rootView;
    this.recyAll = recyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result stays detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static LayoutItemAllPropZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllPropZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when the caller asked to attach. parent only supplies layout
    // params here, and the addView below does the attaching, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_item_all_prop_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllPropZoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.recy_all;
      RecyclerView recyAll = ViewBindings.findChildViewById(rootView, id);
      if (recyAll == null) {
        break missingId;
      }

      // The cast runs only after recy_all is found, so a root of the wrong class throws
      // ClassCastException rather than the missing-view error.
      return new LayoutItemAllPropZoneBinding((LinearLayout) rootView, recyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
