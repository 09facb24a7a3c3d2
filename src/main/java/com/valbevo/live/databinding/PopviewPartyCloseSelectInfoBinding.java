/*
 * Binds the views of the popview_party_close_select_info layout to typed fields. inflate builds
 * the tree from that resource and hands its root to bind, which looks up four TextViews by id and
 * passes them with the root to the private constructor. Since the constructor is private, bind is
 * the only way to get an instance, so every field is set once and is non-null after bind returns.
 * A missing view ends in an exception rather than a partial binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopviewPartyCloseSelectInfoBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind casts the root to RLinearLayout, so a layout whose
   * top view has another class fails there with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mClosePartyIv;

  @NonNull
  public final TextView mFloatWindowTv;

  @NonNull
  public final TextView mQuitePartyIv;

  private PopviewPartyCloseSelectInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mClosePartyIv,
      @NonNull TextView mFloatWindowTv, @NonNull TextView mQuitePartyIv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mClosePartyIv = mClosePartyIv;
    this.mFloatWindowTv = mFloatWindowTv;
    this.mQuitePartyIv = mQuitePartyIv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyCloseSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyCloseSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it, and keeps the return value the root of this layout.
    View root = inflater.inflate(R.layout.popview_party_close_select_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyCloseSelectInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mClosePartyIv;
      TextView mClosePartyIv = ViewBindings.findChildViewById(rootView, id);
      if (mClosePartyIv == null) {
        break missingId;
      }

      id = R.id.mFloatWindowTv;
      TextView mFloatWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (mFloatWindowTv == null) {
        break missingId;
      }

      id = R.id.mQuitePartyIv;
      TextView mQuitePartyIv = ViewBindings.findChildViewById(rootView, id);
      if (mQuitePartyIv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast comes after them, so a missing
      // child is reported before a wrong root type.
      return new PopviewPartyCloseSelectInfoBinding((RLinearLayout) rootView, mCancelTv,
          mClosePartyIv, mFloatWindowTv, mQuitePartyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
