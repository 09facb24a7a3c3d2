/*
 * Wraps the inflated view tree of a FrameLayout-rooted layout so callers get typed references to
 * its RelativeLayout and RecyclerView without repeated lookups. Both inflate overloads build the
 * tree and hand it to bind. bind can also be given a root that was inflated elsewhere. It checks
 * the two children in order and either builds the holder or throws. The holder has no other state,
 * and its fields are final.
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

public final class FragmentRecordStarMygroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private FragmentRecordStarMygroupBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecordStarMygroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordStarMygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_star_mygroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordStarMygroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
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

      // findChildViewById searched only below the root, so the root's own type is checked here: a
      // root that is not a FrameLayout throws ClassCastException.
      return new FragmentRecordStarMygroupBinding((FrameLayout) rootView, rlNodata, rvRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
