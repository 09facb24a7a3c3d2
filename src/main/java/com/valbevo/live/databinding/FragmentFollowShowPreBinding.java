/*
 * Binds a layout whose root is a SmartRefreshLayout containing an empty-state LinearLayout, a
 * message TextView and a RecyclerView. Both inflate overloads end in bind. bind resolves ll_empty,
 * rv_show_pre and tv_msg by id and uses the root itself as srlRefresh. It throws a
 * NullPointerException naming the first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowShowPreBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvShowPre;

  /**
   * This holds the same object as rootView, so refresh settings made through either reference
   * affect the same widget.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMsg;

  private FragmentFollowShowPreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvShowPre,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvShowPre = rvShowPre;
    this.srlRefresh = srlRefresh;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowShowPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowShowPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_show_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowShowPreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block shares one error path between all lookups. If rv_show_pre is missing, id
    // equals R.id.rv_show_pre at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_show_pre;
      RecyclerView rvShowPre = ViewBindings.findChildViewById(rootView, id);
      if (rvShowPre == null) {
        break missingId;
      }

      // The root has no lookup because it is the refresh layout; a root of another type fails this
      // cast with ClassCastException.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srlRefresh, so both fields hold the
      // same view.
      return new FragmentFollowShowPreBinding((SmartRefreshLayout) rootView, llEmpty, rvShowPre,
          srlRefresh, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
