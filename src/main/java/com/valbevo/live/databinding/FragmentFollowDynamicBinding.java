/*
 * Binds a layout whose root RelativeLayout is also exposed as the rlDynamic field, next to a
 * RecyclerView and a SmartRefreshLayout found inside it. inflate builds the view tree and
 * delegates to bind. bind also accepts a view that was inflated elsewhere. Only the two child ids
 * are looked up, and if either is missing a NullPointerException names it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, so getRoot() and rlDynamic can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentFollowDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDynamic, @NonNull RecyclerView rvDynamic,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rlDynamic = rlDynamic;
    this.rvDynamic = rvDynamic;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout itself is returned; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_follow_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no id lookup, so it is cast directly; a root of another type throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout rlDynamic = (RelativeLayout) rootView;

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      // srl_refresh is checked after rv_dynamic, so when both are absent only rv_dynamic is
      // reported; fixing that one may then expose the other.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentFollowDynamicBinding((RelativeLayout) rootView, rlDynamic, rvDynamic,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
