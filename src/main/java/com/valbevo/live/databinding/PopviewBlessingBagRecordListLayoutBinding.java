/*
 * Binds the popview_blessing_bag_record_list_layout layout to typed references for its
 * RLinearLayout root and seventeen child views. These include two RecyclerViews, two
 * CustomSwipeRefreshLayouts and one EditText. The inflate methods build the view tree and hand its
 * root to bind. Bind resolves all children in a fixed order, so the returned binding exposes them
 * as non-null fields. A child id absent from the tree stops binding with an exception naming that
 * id, and later ids go unchecked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomSwipeRefreshLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagRecordListLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the exact view given to bind, not a copy or a wrapper.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Each of the two RecyclerViews and the two CustomSwipeRefreshLayouts is resolved from its own
   * id. The binding never pairs them or links one to another.
   */
  @NonNull
  public final RecyclerView mBagReceiveRecyView;

  @NonNull
  public final RecyclerView mBagSendRecyView;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final ImageView mDateClearIv;

  @NonNull
  public final RLinearLayout mDateSelectLayout;

  @NonNull
  public final RLinearLayout mDateShowLayout;

  @NonNull
  public final TextView mDateShowTv;

  @NonNull
  public final RTextView mReceiveLineTv;

  @NonNull
  public final CustomSwipeRefreshLayout mReceiveSwipeRefresh;

  @NonNull
  public final RelativeLayout mReceiveTypeRl;

  @NonNull
  public final TextView mReceiveTypeTv;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final RTextView mSendLineTv;

  @NonNull
  public final TextView mSendRecordTypeTv;

  @NonNull
  public final CustomSwipeRefreshLayout mSendSwipeRefresh;

  @NonNull
  public final RelativeLayout mSendTypeRl;

  /**
   * Only bind calls this, and only after all seventeen lookups returned views. The final fields
   * are therefore assigned once and never null.
   */
  private PopviewBlessingBagRecordListLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mBagReceiveRecyView,
      @NonNull RecyclerView mBagSendRecyView, @NonNull ImageView mClearIv,
      @NonNull ImageView mDateClearIv, @NonNull RLinearLayout mDateSelectLayout,
      @NonNull RLinearLayout mDateShowLayout, @NonNull TextView mDateShowTv,
      @NonNull RTextView mReceiveLineTv, @NonNull CustomSwipeRefreshLayout mReceiveSwipeRefresh,
      @NonNull RelativeLayout mReceiveTypeRl, @NonNull TextView mReceiveTypeTv,
      @NonNull EditText mSearchEdit, @NonNull RTextView mSendLineTv,
      @NonNull TextView mSendRecordTypeTv, @NonNull CustomSwipeRefreshLayout mSendSwipeRefresh,
      @NonNull RelativeLayout mSendTypeRl) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mBagReceiveRecyView = mBagReceiveRecyView;
    this.mBagSendRecyView = mBagSendRecyView;
    this.mClearIv = mClearIv;
    this.mDateClearIv = mDateClearIv;
    this.mDateSelectLayout = mDateSelectLayout;
    this.mDateShowLayout = mDateShowLayout;
    this.mDateShowTv = mDateShowTv;
    this.mReceiveLineTv = mReceiveLineTv;
    this.mReceiveSwipeRefresh = mReceiveSwipeRefresh;
    this.mReceiveTypeRl = mReceiveTypeRl;
    this.mReceiveTypeTv = mReceiveTypeTv;
    this.mSearchEdit = mSearchEdit;
    this.mSendLineTv = mSendLineTv;
    this.mSendRecordTypeTv = mSendRecordTypeTv;
    this.mSendSwipeRefresh = mSendSwipeRefresh;
    this.mSendTypeRl = mSendTypeRl;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back without parent layout params and outside
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent, so attaching is done separately. bind
    // must receive the layout's own root to cast it and search under it.
    View root = inflater.inflate(R.layout.popview_blessing_bag_record_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagRecordListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Suppose only mSearchEdit is absent. The twelve lookups before it succeed, id becomes
      // R.id.mSearchEdit, and its null check breaks out. The message names mSearchEdit, and
      // mSendLineTv and the four after it are never looked up.
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBagReceiveRecyView;
      RecyclerView mBagReceiveRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mBagReceiveRecyView == null) {
        break missingId;
      }

      id = R.id.mBagSendRecyView;
      RecyclerView mBagSendRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mBagSendRecyView == null) {
        break missingId;
      }

      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mDateClearIv;
      ImageView mDateClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mDateClearIv == null) {
        break missingId;
      }

      id = R.id.mDateSelectLayout;
      RLinearLayout mDateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateSelectLayout == null) {
        break missingId;
      }

      id = R.id.mDateShowLayout;
      RLinearLayout mDateShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateShowLayout == null) {
        break missingId;
      }

      id = R.id.mDateShowTv;
      TextView mDateShowTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateShowTv == null) {
        break missingId;
      }

      id = R.id.mReceiveLineTv;
      RTextView mReceiveLineTv = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveLineTv == null) {
        break missingId;
      }

      // The result type is inferred from the assignment target. A view under this id that is not a
      // CustomSwipeRefreshLayout fails with a ClassCastException, not with the missing-view error.
      id = R.id.mReceiveSwipeRefresh;
      CustomSwipeRefreshLayout mReceiveSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mReceiveTypeRl;
      RelativeLayout mReceiveTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveTypeRl == null) {
        break missingId;
      }

      id = R.id.mReceiveTypeTv;
      TextView mReceiveTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveTypeTv == null) {
        break missingId;
      }

      // The same inference applies here: the id must lead to an EditText, or the assignment throws
      // before the null check runs.
      id = R.id.mSearchEdit;
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSendLineTv;
      RTextView mSendLineTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendLineTv == null) {
        break missingId;
      }

      id = R.id.mSendRecordTypeTv;
      TextView mSendRecordTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendRecordTypeTv == null) {
        break missingId;
      }

      id = R.id.mSendSwipeRefresh;
      CustomSwipeRefreshLayout mSendSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSendSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mSendTypeRl;
      RelativeLayout mSendTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (mSendTypeRl == null) {
        break missingId;
      }

      // Reached only when no break occurred. The cast requires the root passed to bind to be an
      // RLinearLayout.
      return new PopviewBlessingBagRecordListLayoutBinding((RLinearLayout) rootView, mBackIv,
          mBagReceiveRecyView, mBagSendRecyView, mClearIv, mDateClearIv, mDateSelectLayout,
          mDateShowLayout, mDateShowTv, mReceiveLineTv, mReceiveSwipeRefresh, mReceiveTypeRl,
          mReceiveTypeTv, mSearchEdit, mSendLineTv, mSendRecordTypeTv, mSendSwipeRefresh,
          mSendTypeRl);
    }
    // id always holds the failing lookup's resource id here, so getResourceName resolves it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
