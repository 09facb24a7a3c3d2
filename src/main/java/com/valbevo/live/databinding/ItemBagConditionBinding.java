/*
 * Binds the item_bag_condition layout: a RelativeLayout root holding a LinearLayout, three
 * TextViews, an RRelativeLayout and an ImageView. inflate builds the tree and hands it to bind,
 * and bind can also be called on a root inflated elsewhere. bind finds the six children by id in
 * field order and throws on the first one missing, so a returned binding has every field set.
 * rlParent is not looked up: it is the root itself, so rlParent and getRoot() return the same
 * view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemBagConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mCommondEditLayout;

  @NonNull
  public final TextView mCommondEditTv;

  @NonNull
  public final TextView mConditionTv;

  @NonNull
  public final RRelativeLayout mContainerRl;

  @NonNull
  public final ImageView mSelectedIv;

  @NonNull
  public final TextView mSubDesTv;

  /**
   * Same object as rootView; bind stores the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemBagConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mCommondEditLayout, @NonNull TextView mCommondEditTv,
      @NonNull TextView mConditionTv, @NonNull RRelativeLayout mContainerRl,
      @NonNull ImageView mSelectedIv, @NonNull TextView mSubDesTv,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mCommondEditLayout = mCommondEditLayout;
    this.mCommondEditTv = mCommondEditTv;
    this.mConditionTv = mConditionTv;
    this.mContainerRl = mContainerRl;
    this.mSelectedIv = mSelectedIv;
    this.mSubDesTv = mSubDesTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bag_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is mCommondEditLayout, mCommondEditTv, mConditionTv, mContainerRl, mSelectedIv,
    // mSubDesTv; for example, if mConditionTv and mSubDesTv are both missing, the search stops at
    // mConditionTv and only that id is reported.
    missingId: {
      id = R.id.mCommondEditLayout;
      LinearLayout mCommondEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCommondEditLayout == null) {
        break missingId;
      }

      id = R.id.mCommondEditTv;
      TextView mCommondEditTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommondEditTv == null) {
        break missingId;
      }

      id = R.id.mConditionTv;
      TextView mConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTv == null) {
        break missingId;
      }

      id = R.id.mContainerRl;
      RRelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mSelectedIv;
      ImageView mSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedIv == null) {
        break missingId;
      }

      id = R.id.mSubDesTv;
      TextView mSubDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubDesTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // rootView and rlParent are passed the same reference, so both fields point at one view.
      return new ItemBagConditionBinding((RelativeLayout) rootView, mCommondEditLayout,
          mCommondEditTv, mConditionTv, mContainerRl, mSelectedIv, mSubDesTv, rlParent);
    }
    // The message holds the full package:type/entry name of the id that was held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
