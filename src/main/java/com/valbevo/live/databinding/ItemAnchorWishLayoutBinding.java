/*
 * Binds the views of item_anchor_wish_layout to typed final fields: a LinearLayout root holding an
 * RLinearLayout, two RRelativeLayouts, a TextView and an EditText. inflate creates the view tree
 * and passes it to bind, and bind can also be called on a root inflated elsewhere. Five children
 * are found by id, in field order, with the first missing one reported in a NullPointerException.
 * rlParent is not looked up at all: bind stores the root there, so rlParent and getRoot() return
 * the same object.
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

public final class ItemAnchorWishLayoutBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a child
   * with this name.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemAnchorWishLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemAnchorWishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root belongs to no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorWishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_anchor_wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorWishLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, in the order mAddItemRlayout, mContainerRl, mDeleteRl,
    // mSelectionPositionTv, mVoteTitleEdit; for example, with the last two missing the exception
    // names only mSelectionPositionTv.
    missingId: {
      id = R.id.mAddItemRlayout;
      RLinearLayout mAddItemRlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddItemRlayout == null) {
        break missingId;
      }

      id = R.id.mContainerRl;
      RRelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mDeleteRl;
      RRelativeLayout mDeleteRl = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteRl == null) {
        break missingId;
      }

      id = R.id.mSelectionPositionTv;
      TextView mSelectionPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectionPositionTv == null) {
        break missingId;
      }

      id = R.id.mVoteTitleEdit;
      EditText mVoteTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (mVoteTitleEdit == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemAnchorWishLayoutBinding((LinearLayout) rootView, mAddItemRlayout, mContainerRl,
          mDeleteRl, mSelectionPositionTv, mVoteTitleEdit, rlParent);
    }
    // The message carries the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
