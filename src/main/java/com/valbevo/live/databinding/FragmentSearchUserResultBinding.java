/*
 * Binds the fragment_search_user_result layout, a SwipeRefreshLayout root holding a RecyclerView,
 * to typed fields; inflate builds the tree and bind finds the RecyclerView by ID before
 * constructing the binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentSearchUserResultBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * Same object as rootView, exposed under a second name; bind casts the root rather than
   * searching by ID.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentSearchUserResultBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params since attachToRoot is false; addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // This cast runs only after rv_recyclerview was found, so a missing RecyclerView is reported
      // as a NullPointerException even when the root type is also wrong.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSearchUserResultBinding((SwipeRefreshLayout) rootView, rvRecyclerview,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
