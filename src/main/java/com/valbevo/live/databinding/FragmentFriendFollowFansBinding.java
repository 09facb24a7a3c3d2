/*
 * Binds a ConstraintLayout-rooted layout with an EmptyView, a SmartRefreshLayout, a RecyclerView,
 * a switch row made of a RelativeLayout and a SwitchButton, and two TextViews. The inflate
 * overloads always route through bind. bind checks seven ids in a fixed order: empty, mListTipTv,
 * mSwitchBtn, mSwitchRl, rv_content, srl, tv_number. Every id is required, so a layout that lacks
 * any of them cannot be bound and throws a NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFriendFollowFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView mListTipTv;

  @NonNull
  public final SwitchButton mSwitchBtn;

  @NonNull
  public final RelativeLayout mSwitchRl;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNumber;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * seven lookups have succeeded.
   */
  private FragmentFriendFollowFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull TextView mListTipTv, @NonNull SwitchButton mSwitchBtn,
      @NonNull RelativeLayout mSwitchRl, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.empty = empty;
    this.mListTipTv = mListTipTv;
    this.mSwitchBtn = mSwitchBtn;
    this.mSwitchRl = mSwitchRl;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; with attachToParent true it must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_friend_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendFollowFansBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If both mSwitchBtn and tv_number are absent, id is
    // R.id.mSwitchBtn at the break, so tv_number appears only after the first one is added.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mListTipTv;
      TextView mListTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTipTv == null) {
        break missingId;
      }

      id = R.id.mSwitchBtn;
      // findChildViewById is generic, so the type comes from this declaration. A view with this id
      // but of another class throws ClassCastException here rather than reaching the null check.
      SwitchButton mSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mSwitchRl;
      RelativeLayout mSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRl == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast without a lookup, so the layout's top element must be a ConstraintLayout.
      return new FragmentFriendFollowFansBinding((ConstraintLayout) rootView, empty, mListTipTv,
          mSwitchBtn, mSwitchRl, rvContent, srl, tvNumber);
    }
    // getResourceName turns the int id into its readable package:type/entry form. An id not known
    // to the resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
