/*
 * Binds the fragment_message layout to a holder of its FrameLayout root and five views under it:
 * an ImageView, an RLinearLayout, an RTextView, a RecyclerView and a SwipeRefreshLayout. inflate
 * creates the tree and passes it to bind, which looks up the five ids in field order and returns a
 * holder only if all are found; otherwise it throws naming the first absent id. The holder only
 * keeps references and never changes the views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RLinearLayout mRllNoticeTips;

  @NonNull
  public final RTextView mRtvOpenNotice;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Only bind calls this private constructor, once every lookup has succeeded, so all five fields
   * are non-null.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RLinearLayout mRllNoticeTips, @NonNull RTextView mRtvOpenNotice,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRllNoticeTips = mRllNoticeTips;
    this.mRtvOpenNotice = mRtvOpenNotice;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params without
    // attaching; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Lookups stop at the first absent view, so if both mRllNoticeTips and srlRefresh are missing
    // only mRllNoticeTips is named. Each result is typed by its variable, so a view with the right
    // id but another class throws ClassCastException.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRllNoticeTips;
      RLinearLayout mRllNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (mRllNoticeTips == null) {
        break missingId;
      }

      id = R.id.mRtvOpenNotice;
      RTextView mRtvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (mRtvOpenNotice == null) {
        break missingId;
      }

      // findChildViewById searches every level below the root, so rvRecyclerview may sit inside
      // srlRefresh; bind does not check how the views are nested.
      id = R.id.rvRecyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, matching the type getRoot returns.
      return new FragmentMessageBinding((FrameLayout) rootView, mIvClose, mRllNoticeTips,
          mRtvOpenNotice, rvRecyclerview, srlRefresh);
    }
    // Only the break reaches here; e.g. a missing mRtvOpenNotice gives a message ending in
    // :id/mRtvOpenNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
