/*
 * Holds direct references to the children of the popup_guard_fragment layout: one frame, two
 * images, a date list and four text views. Callers reach these views through this holder instead
 * of searching the tree each time. Both inflate methods end in bind, and bind can also be called
 * on a root that is already inflated. bind looks up every child by ID in a fixed order and builds
 * the holder only when all eight are found. Otherwise it throws, naming the first ID it could not
 * find. All fields are final, so a binding always points at the one view tree it was built from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupGuardFragmentBinding implements ViewBinding {
  /**
   * The outer FrameLayout of the layout; it stays private and is handed out through getRoot, which
   * is how the class meets the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuard;

  @NonNull
  public final ImageView ivGuardBg;

  @NonNull
  public final ImageView ivProtectRights;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final TextView tvOpenSend;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private PopupGuardFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuard,
      @NonNull ImageView ivGuardBg, @NonNull ImageView ivProtectRights,
      @NonNull RecyclerView recyclerDate, @NonNull TextView tvDate, @NonNull TextView tvDiamonds,
      @NonNull TextView tvOpenGuard, @NonNull TextView tvOpenSend) {
    this.rootView = rootView;
    this.flGuard = flGuard;
    this.ivGuardBg = ivGuardBg;
    this.ivProtectRights = ivProtectRights;
    this.recyclerDate = recyclerDate;
    this.tvDate = tvDate;
    this.tvDiamonds = tvDiamonds;
    this.tvOpenGuard = tvOpenGuard;
    this.tvOpenSend = tvOpenSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose. With false, the inflater uses parent only to build layout
    // params and returns the layout's own root. With true it would return the parent, and bind
    // would then look for children under the wrong view.
    View root = inflater.inflate(R.layout.popup_guard_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // The lookups run in field order, so only the earliest missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.fl_guard;
      FrameLayout flGuard = ViewBindings.findChildViewById(rootView, id);
      if (flGuard == null) {
        break missingId;
      }

      id = R.id.iv_guard_bg;
      ImageView ivGuardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBg == null) {
        break missingId;
      }

      id = R.id.iv_protect_rights;
      ImageView ivProtectRights = ViewBindings.findChildViewById(rootView, id);
      if (ivProtectRights == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_open_guard;
      TextView tvOpenGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      id = R.id.tv_open_send;
      TextView tvOpenSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSend == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new PopupGuardFragmentBinding((FrameLayout) rootView, flGuard, ivGuardBg,
          ivProtectRights, recyclerDate, tvDate, tvDiamonds, tvOpenGuard, tvOpenSend);
    }
    // Example: if tv_date is the first view not found, id still holds R.id.tv_date at the break.
    // getResourceName turns that into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
