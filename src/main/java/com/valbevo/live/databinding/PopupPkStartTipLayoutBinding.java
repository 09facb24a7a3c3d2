/*
 * Exposes the children of popup_pk_start_tip_layout: two RTextViews, a TextView, a plain View and
 * the LinearLayout root. inflate creates the tree and passes it to bind. bind checks the four
 * children in order and aliases the root as mRootView. A missing child ends in a
 * NullPointerException that names its resource ID; nothing is partially built.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupPkStartTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mLeftActionTv;

  /**
   * Declared as plain View, so whatever view class carries this ID passes the lookup.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mPkStatusTitleTv;

  @NonNull
  public final RTextView mRightActionTv;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkStartTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mLeftActionTv, @NonNull View mLineView,
      @NonNull TextView mPkStatusTitleTv, @NonNull RTextView mRightActionTv,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mLeftActionTv = mLeftActionTv;
    this.mLineView = mLineView;
    this.mPkStatusTitleTv = mPkStatusTitleTv;
    this.mRightActionTv = mRightActionTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkStartTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkStartTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attachment happens separately so the binding wraps the
    // inflated root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_pk_start_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkStartTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path after this block can name the view that
    // was missing.
    missingId: {
      id = R.id.mLeftActionTv;
      // Only children of rootView are searched. A view under this ID that is not an RTextView
      // raises ClassCastException on assignment.
      RTextView mLeftActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftActionTv == null) {
        break missingId;
      }

      id = R.id.mLineView;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mPkStatusTitleTv;
      TextView mPkStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.mRightActionTv;
      RTextView mRightActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightActionTv == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly. This happens after all
      // four children are confirmed, and mRootView and getRoot() end up holding the same object.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkStartTipLayoutBinding((LinearLayout) rootView, mLeftActionTv, mLineView,
          mPkStatusTitleTv, mRightActionTv, mRootView);
    }
    // Example: a layout without mRightActionTv passes the first three lookups and breaks on the
    // fourth. The message then ends with the full resource name for mRightActionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
