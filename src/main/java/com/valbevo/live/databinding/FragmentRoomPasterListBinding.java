/*
 * Binds the fragment_room_paster_list layout, whose root must be a FrameLayout, to a binding that
 * holds that root and one RecyclerView; inflate creates the tree and bind checks it before the
 * private constructor runs.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomPasterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPaster;

  private FragmentRoomPasterListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPaster) {
    this.rootView = rootView;
    this.rvPaster = rvPaster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only; attaching is left
    // to addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_paster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPasterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_paster;
      RecyclerView rvPaster = ViewBindings.findChildViewById(rootView, id);
      if (rvPaster == null) {
        break missingId;
      }

      return new FragmentRoomPasterListBinding((FrameLayout) rootView, rvPaster);
    }
    // Reached only when rv_paster was not found; getResourceName turns the numeric ID into a name
    // such as package:id/rv_paster for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
