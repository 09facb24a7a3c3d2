/*
 * Gives typed access to the fragment_hot_comm layout: a LinearLayout root with a RecyclerView
 * child and a MySwipeRefreshLayout child. inflate produces the view tree and passes it to bind.
 * bind resolves both children in order and throws NullPointerException naming the first one not
 * found.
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
import com.valbevo.live.view.MySwipeRefreshLayout;

public final class FragmentHotCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fhcRecyclerView;

  /**
   * The lookup in bind assigns the found view to this type. A view of another class carrying the
   * same id would fail that assignment with ClassCastException.
   */
  @NonNull
  public final MySwipeRefreshLayout fhcSwipeRefresh;

  private FragmentHotCommBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fhcRecyclerView, @NonNull MySwipeRefreshLayout fhcSwipeRefresh) {
    this.rootView = rootView;
    this.fhcRecyclerView = fhcRecyclerView;
    this.fhcSwipeRefresh = fhcSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. The attach is then done by hand below, and parent must be
    // non-null when it happens.
    View root = inflater.inflate(R.layout.fragment_hot_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this id is missing, the MySwipeRefreshLayout lookup is skipped and the message names
      // fhc_recyclerView only.
      id = R.id.fhc_recyclerView;
      RecyclerView fhcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fhcRecyclerView == null) {
        break missingId;
      }

      id = R.id.fhc_swipe_refresh;
      MySwipeRefreshLayout fhcSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fhcSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentHotCommBinding((LinearLayout) rootView, fhcRecyclerView, fhcSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
