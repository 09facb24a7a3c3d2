/*
 * Binds the item_bless_bag_winning_list_layout layout to typed references. inflate builds the view
 * tree, and bind finds one CircleImageView and four TextViews under the root and hands them to the
 * private constructor. Every path that yields an instance goes through bind, so a returned binding
 * always has all five views set; if any one is missing, bind throws a NullPointerException
 * instead.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlessBagWinningListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView mIvUser;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSort;

  @NonNull
  public final TextView mTvValue;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemBlessBagWinningListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mIvUser, @NonNull TextView mTvDes, @NonNull TextView mTvName,
      @NonNull TextView mTvSort, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIvUser = mIvUser;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.mTvSort = mTvSort;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessBagWinningListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessBagWinningListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by hand below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_bless_bag_winning_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessBagWinningListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the listed order and stop at the first miss, so id names that view: if mTvDes
    // and mTvSort are both absent, only mTvDes is reported.
    missingId: {
      id = R.id.mIvUser;
      CircleImageView mIvUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvUser == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSort;
      TextView mTvSort = ViewBindings.findChildViewById(rootView, id);
      if (mTvSort == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemBlessBagWinningListLayoutBinding((RelativeLayout) rootView, mIvUser, mTvDes,
          mTvName, mTvSort, mTvValue);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
