/*
 * Binds an inflated row layout that holds five required children plus its LinearLayout root.
 * inflate creates the tree, then bind fetches each child in a fixed order and builds the holder
 * only if all five are found. The first absent child stops the lookups and is reported by resource
 * name in a NullPointerException; rlParent and getRoot() refer to the same root object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemVoteSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout mAddItemRlayout;

  @NonNull
  public final RRelativeLayout mContainerRl;

  @NonNull
  public final RRelativeLayout mDeleteRl;

  @NonNull
  public final TextView mSelectionPositionTv;

  @NonNull
  public final EditText mVoteTitleEdit;

  @NonNull
  public final LinearLayout rlParent;

  private ItemVoteSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout mAddItemRlayout, @NonNull RRelativeLayout mContainerRl,
      @NonNull RRelativeLayout mDeleteRl, @NonNull TextView mSelectionPositionTv,
      @NonNull EditText mVoteTitleEdit, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mAddItemRlayout = mAddItemRlayout;
    this.mContainerRl = mContainerRl;
    this.mDeleteRl = mDeleteRl;
    this.mSelectionPositionTv = mSelectionPositionTv;
    this.mVoteTitleEdit = mVoteTitleEdit;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attaching happens
    // afterwards via addView, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_vote_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and each overwrites id before its check, so id always
      // holds the child that just failed. For example, if mContainerRl is absent, id is
      // R.id.mContainerRl at the break and the last three children are never searched.
      RLinearLayout mAddItemRlayout = ViewBindings.findChildViewById(rootView, id = R.id.mAddItemRlayout);
      if (mAddItemRlayout == null) {
        break missingId;
      }

      RRelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id = R.id.mContainerRl);
      if (mContainerRl == null) {
        break missingId;
      }

      RRelativeLayout mDeleteRl = ViewBindings.findChildViewById(rootView, id = R.id.mDeleteRl);
      if (mDeleteRl == null) {
        break missingId;
      }

      TextView mSelectionPositionTv = ViewBindings.findChildViewById(rootView, id = R.id.mSelectionPositionTv);
      if (mSelectionPositionTv == null) {
        break missingId;
      }

      EditText mVoteTitleEdit = ViewBindings.findChildViewById(rootView, id = R.id.mVoteTitleEdit);
      if (mVoteTitleEdit == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      // Reaching this line means all five lookups returned non-null, which is what the NonNull
      // annotations on the fields rely on.
      return new ItemVoteSelectionLayoutBinding((LinearLayout) rootView, mAddItemRlayout,
          mContainerRl, mDeleteRl, mSelectionPositionTv, mVoteTitleEdit, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
