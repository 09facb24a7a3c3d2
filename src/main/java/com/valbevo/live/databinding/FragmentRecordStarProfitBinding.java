/*
 * Gives typed access to the RelativeLayout and RecyclerView inside a FrameLayout-rooted layout.
 * inflate creates the tree and delegates to bind. bind resolves each required child in turn and
 * fails fast if one is absent. Instances are immutable, and getRoot returns the same root that
 * bind received.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRecordStarProfitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private FragmentRecordStarProfitBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlNodata, @NonNull RecyclerView rvRecyclerview) {
    this.rootView = rootView;
    this.rlNodata = rlNodata;
    this.rvRecyclerview = rvRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordStarProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordStarProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // manual addView then adds it to the parent only when asked.
    View root = inflater.inflate(R.layout.fragment_record_star_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordStarProfitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id starts unassigned, but every break comes after an assignment, so at the throw it names
    // the lookup that failed. For example, if rl_nodata is found but rv_recyclerview is not, the
    // message ends with a name of the form package:id/rv_recyclerview.
    missingId: {
      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      return new FragmentRecordStarProfitBinding((FrameLayout) rootView, rlNodata, rvRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
