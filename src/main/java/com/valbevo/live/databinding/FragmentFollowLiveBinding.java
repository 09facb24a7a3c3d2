/*
 * Binds a layout whose root is a SwipeRefreshLayout holding an empty-state LinearLayout, a message
 * TextView and a RecyclerView. Both inflate overloads end in bind. bind looks up ll_empty, rv_live
 * and tv_msg in that order and throws on the first one that is absent. The root also serves as
 * srlRefresh, so that field and getRoot() return the same view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentFollowLiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMsg;

  private FragmentFollowLiveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvLive,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvLive = rvLive;
    this.srlRefresh = srlRefresh;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then adds it by hand; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_follow_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block sends any failed lookup to the shared error path below, with id holding
      // the id that was tried last.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // The root itself is the refresh view, so no lookup or id assignment is needed. The next
      // step reassigns id before any break can report it.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentFollowLiveBinding((SwipeRefreshLayout) rootView, llEmpty, rvLive,
          srlRefresh, tvMsg);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
