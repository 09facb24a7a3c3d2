/*
 * Binds the popview_anchor_quit_offical_room_tip layout, holding its RelativeLayout root and three
 * TextViews. Callers either inflate it, which creates the views and then calls bind, or call bind
 * on a view they already have. bind resolves every child by id once and keeps the results in final
 * fields, so later access needs no search.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewAnchorQuitOfficalRoomTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields, it is not searched for by id but taken from the
   * argument passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mSureTv;

  @NonNull
  public final TextView mTitleTv;

  private PopviewAnchorQuitOfficalRoomTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mSureTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mSureTv = mSureTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAnchorQuitOfficalRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAnchorQuitOfficalRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root even when a parent is given; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popview_anchor_quit_offical_room_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAnchorQuitOfficalRoomTipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // Lookups run in field order, so if both mCancelTv and mSureTv are absent, only mCancelTv is
    // reported.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new PopviewAnchorQuitOfficalRoomTipBinding((RelativeLayout) rootView, mCancelTv,
          mSureTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
