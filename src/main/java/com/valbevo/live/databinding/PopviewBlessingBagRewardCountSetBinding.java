/*
 * Binds the popview_blessing_bag_reward_count_set layout to typed references for its RLinearLayout
 * root and seven child views. The inflate methods create the view tree and pass its root to bind.
 * Bind searches for each child in field order and builds the binding only when all are present.
 * The first absent id ends binding with an exception that names it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagRewardCountSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mCountDataRecyView;

  @NonNull
  public final RLinearLayout mEditNumLayout;

  @NonNull
  public final RLinearLayout mEmptyNumLayout;

  @NonNull
  public final EditText mNumEdit;

  @NonNull
  public final RTextView mSureTv;

  @NonNull
  public final TextView mTvMaxNumDes;

  /**
   * Called from bind only after each lookup found its view, so all seven public fields are
   * non-null.
   */
  private PopviewBlessingBagRewardCountSetBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mCountDataRecyView,
      @NonNull RLinearLayout mEditNumLayout, @NonNull RLinearLayout mEmptyNumLayout,
      @NonNull EditText mNumEdit, @NonNull RTextView mSureTv, @NonNull TextView mTvMaxNumDes) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCountDataRecyView = mCountDataRecyView;
    this.mEditNumLayout = mEditNumLayout;
    this.mEmptyNumLayout = mEmptyNumLayout;
    this.mNumEdit = mNumEdit;
    this.mSureTv = mSureTv;
    this.mTvMaxNumDes = mTvMaxNumDes;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagRewardCountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagRewardCountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with it set would return the parent. bind needs
    // the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.popview_blessing_bag_reward_count_set, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagRewardCountSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null result breaks here with id set to that lookup. If mEditNumLayout is absent after
    // mBackIv and mCountDataRecyView were found, the throw names mEditNumLayout, and the last four
    // ids are never searched.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountDataRecyView;
      RecyclerView mCountDataRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDataRecyView == null) {
        break missingId;
      }

      id = R.id.mEditNumLayout;
      RLinearLayout mEditNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditNumLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyNumLayout;
      RLinearLayout mEmptyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyNumLayout == null) {
        break missingId;
      }

      id = R.id.mNumEdit;
      // The result type is inferred from the assignment. A view under this id that is not an
      // EditText throws ClassCastException instead of reaching the null check.
      EditText mNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (mNumEdit == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTvMaxNumDes;
      TextView mTvMaxNumDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvMaxNumDes == null) {
        break missingId;
      }

      // The cast means bind accepts only an RLinearLayout root. Passing another view type fails
      // here, after every child was already found.
      return new PopviewBlessingBagRewardCountSetBinding((RLinearLayout) rootView, mBackIv,
          mCountDataRecyView, mEditNumLayout, mEmptyNumLayout, mNumEdit, mSureTv, mTvMaxNumDes);
    }
    // Only reached through a break, so id is the failing lookup's resource id, which
    // getResourceName turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
