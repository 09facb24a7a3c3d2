/*
 * Binds the activity_family_manage_anchor_data layout. Under a RelativeLayout root are a top
 * ImageView, an EditText, two TextViews, a RecyclerView and a MySwipeRefreshLayout. Either inflate
 * overload builds the tree and passes it to bind. bind finds the six child views in order and
 * throws on the first one missing, so every field of a returned binding is set.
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
import com.valbevo.live.view.MySwipeRefreshLayout;

public final class ActivityFamilyManageAnchorDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyTopBg;

  @NonNull
  public final EditText mEtInput;

  @NonNull
  public final RecyclerView mRv;

  /**
   * MySwipeRefreshLayout is the app's own view class. The view under this id in the XML must be
   * that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final MySwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSort;

  private ActivityFamilyManageAnchorDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyTopBg, @NonNull EditText mEtInput, @NonNull RecyclerView mRv,
      @NonNull MySwipeRefreshLayout mSwipeRefresh, @NonNull TextView mTvSearch,
      @NonNull TextView mTvSort) {
    this.rootView = rootView;
    this.ivFamilyTopBg = ivFamilyTopBg;
    this.mEtInput = mEtInput;
    this.mRv = mRv;
    this.mSwipeRefresh = mSwipeRefresh;
    this.mTvSearch = mTvSearch;
    this.mTvSort = mTvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManageAnchorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManageAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_manage_anchor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManageAnchorDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_family_top_bg;
      ImageView ivFamilyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyTopBg == null) {
        break missingId;
      }

      // If mEtInput is absent, the break leaves id at R.id.mEtInput. That name is reported even
      // when mRv or later views are also missing, because those are never looked up.
      id = R.id.mEtInput;
      EditText mEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      MySwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSort;
      TextView mTvSort = ViewBindings.findChildViewById(rootView, id);
      if (mTvSort == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityFamilyManageAnchorDataBinding((RelativeLayout) rootView, ivFamilyTopBg,
          mEtInput, mRv, mSwipeRefresh, mTvSearch, mTvSort);
    }
    // Only reached through a break, and the resource name of the saved id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
