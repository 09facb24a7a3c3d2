/*
 * Binds the ten child views of the popup_pk_search_anchor_layout layout to typed, non-null public
 * fields, so callers do not have to look them up themselves. A caller either uses inflate, which
 * builds the view tree and passes its root to bind, or calls bind on a tree it already has. bind
 * looks up every child in a fixed order. It returns an instance only when all ten are found;
 * otherwise it throws and names the first ID that is absent. An instance holds nothing but these
 * final references.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.PkAnchorHistoryView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupPkSearchAnchorLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. bind casts whatever root it is given to
   * RelativeLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mCancelClearTv;

  @NonNull
  public final TextView mCancelSearchTv;

  @NonNull
  public final RelativeLayout mClearHistoryView;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final PkAnchorHistoryView mHistoryAnchorView;

  @NonNull
  public final RLinearLayout mPkSearchLayout;

  @NonNull
  public final RecyclerView mRecView;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final RTextView mSureClearTv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private PopupPkSearchAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mCancelClearTv, @NonNull TextView mCancelSearchTv,
      @NonNull RelativeLayout mClearHistoryView, @NonNull ImageView mClearIv,
      @NonNull PkAnchorHistoryView mHistoryAnchorView, @NonNull RLinearLayout mPkSearchLayout,
      @NonNull RecyclerView mRecView, @NonNull EditText mSearchEdit,
      @NonNull RTextView mSureClearTv, @NonNull SwipeRefreshLayout mSwipeRefreshView) {
    this.rootView = rootView;
    this.mCancelClearTv = mCancelClearTv;
    this.mCancelSearchTv = mCancelSearchTv;
    this.mClearHistoryView = mClearHistoryView;
    this.mClearIv = mClearIv;
    this.mHistoryAnchorView = mHistoryAnchorView;
    this.mPkSearchLayout = mPkSearchLayout;
    this.mRecView = mRecView;
    this.mSearchEdit = mSearchEdit;
    this.mSureClearTv = mSureClearTv;
    this.mSwipeRefreshView = mSwipeRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. LayoutInflater then has no parent to build layout params from, so
    // the root's layout attributes in the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. The parent only supplies layout params for the root, and
    // attaching is done by hand below, so the binding always wraps the inflated root and not the
    // parent. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_pk_search_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkSearchAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.mCancelClearTv;
      // findChildViewById searches the children of rootView, not rootView itself. The result type
      // is inferred from the local variable, so a view of a different class under this ID throws
      // ClassCastException on assignment instead of returning null.
      RTextView mCancelClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelClearTv == null) {
        break missingId;
      }

      id = R.id.mCancelSearchTv;
      TextView mCancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelSearchTv == null) {
        break missingId;
      }

      id = R.id.mClearHistoryView;
      RelativeLayout mClearHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryView == null) {
        break missingId;
      }

      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mHistoryAnchorView;
      PkAnchorHistoryView mHistoryAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryAnchorView == null) {
        break missingId;
      }

      id = R.id.mPkSearchLayout;
      RLinearLayout mPkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkSearchLayout == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSureClearTv;
      RTextView mSureClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureClearTv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshView;
      SwipeRefreshLayout mSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type would be.
      return new PopupPkSearchAnchorLayoutBinding((RelativeLayout) rootView, mCancelClearTv,
          mCancelSearchTv, mClearHistoryView, mClearIv, mHistoryAnchorView, mPkSearchLayout,
          mRecView, mSearchEdit, mSureClearTv, mSwipeRefreshView);
    }
    // Example: if the layout lacks mClearIv, the first three lookups succeed and the fourth breaks
    // with id still set to R.id.mClearIv. The message is "Missing required view with ID: "
    // followed by a resource name of the form package:id/mClearIv. Lookups later in the order
    // never run, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
