/*
 * Binds the popup_room_look_more_items layout: a LinearLayout root holding the prlmi_rv
 * RecyclerView and the prlmi_tv TextView. inflate creates the tree, and bind finds both children,
 * checking the RecyclerView first. bind returns a binding of final references, or throws naming
 * the first missing view.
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

public final class PopupRoomLookMoreItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the reference and sets no adapter or layout manager, so the caller must
   * configure this RecyclerView.
   */
  @NonNull
  public final RecyclerView prlmiRv;

  @NonNull
  public final TextView prlmiTv;

  private PopupRoomLookMoreItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView prlmiRv, @NonNull TextView prlmiTv) {
    this.rootView = rootView;
    this.prlmiRv = prlmiRv;
    this.prlmiTv = prlmiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLookMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLookMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the optional attach below separate. Here the parent, if one is given,
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.popup_room_look_more_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLookMoreItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prlmi_rv;
      RecyclerView prlmiRv = ViewBindings.findChildViewById(rootView, id);
      if (prlmiRv == null) {
        break missingId;
      }

      id = R.id.prlmi_tv;
      TextView prlmiTv = ViewBindings.findChildViewById(rootView, id);
      if (prlmiTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root type throws ClassCastException, after
      // both children were already found.
      return new PopupRoomLookMoreItemsBinding((LinearLayout) rootView, prlmiRv, prlmiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
