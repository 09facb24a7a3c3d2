/*
 * Binds the activity_message_news layout to a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves both
 * children by id and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityMessageNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private ActivityMessageNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned. attachToParent true then adds it to the parent,
    // which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_message_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // Both lookups use literal integer ids, and ActivityMessageSystemBinding looks up the same
      // two literals. If the layout's ids change, these numbers will no longer find the views.
      id = 2131365087;
      RecyclerView rvRecyclerview;
      rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = 2131365236;
      SwipeRefreshLayout srlRefresh;
      srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Both views were found. The cast needs the layout root to be a LinearLayout.
      return new ActivityMessageNewsBinding((LinearLayout) rootView, rvRecyclerview, srlRefresh);
    }
    // The literal id of the failed lookup is resolved to its resource name here, so the message
    // shows a readable name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
