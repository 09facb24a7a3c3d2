/*
 * Binds the activity_message_system layout to a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first missing one.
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

public final class ActivityMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private ActivityMessageSystemBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back. With attachToParent true it is
    // added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSystemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // These are the same literal integer ids that ActivityMessageNewsBinding looks up. A change
      // to either layout's ids leaves these numbers unchanged, so the lookups would fail.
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

      // Both views were found. The root must be a LinearLayout for this cast.
      return new ActivityMessageSystemBinding((LinearLayout) rootView, rvRecyclerview, srlRefresh);
    }
    // Turns the literal id that failed into its resource name, so the exception reports a readable
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
