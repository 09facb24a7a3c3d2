/*
 * Inflates a layout directly into a caller-supplied parent, then searches that parent for a
 * RecyclerView. Because the parent is what gets bound, getRoot returns the caller's container
 * rather than a view created from the layout. There is no overload without a parent, so a
 * container is required.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class RecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewLayoutBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's contents are added straight into it.
   */
  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, so there is no
    // separate addView step.
    inflater.inflate(R.layout.recycler_view_layout, parent);
    // Binds the parent rather than the inflated result, so the recyclerView lookup searches the
    // parent's view tree.
    return bind(parent);
  }

  @NonNull
  public static RecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent passed to inflate, or the view
      // passed to bind.
      return new RecyclerViewLayoutBinding((View) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
