/*
 * Binds a background-picker popup item with seven required child views under a RelativeLayout
 * root. inflate creates the tree from its layout resource and hands the root to bind, which
 * resolves each child by id in a fixed order and constructs the binding only once all seven are
 * found. A single local id carries the id currently being looked up, so the first missing child
 * determines the exception message. The binding holds references only; callers use the fields to
 * show the picture, the add and delete controls and the status text, and getRoot to place the
 * item.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemPopupCustomPartyRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RLinearLayout mAddPicRl;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RLinearLayout mDeleteLayout;

  @NonNull
  public final RelativeLayout mPicContainerRl;

  @NonNull
  public final RelativeLayout mPicShowContainerRl;

  @NonNull
  public final RTextView mPicStatusTv;

  private ItemPopupCustomPartyRoomBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackGround, @NonNull RLinearLayout mAddPicRl,
      @NonNull LinearLayout mContainerLayout, @NonNull RLinearLayout mDeleteLayout,
      @NonNull RelativeLayout mPicContainerRl, @NonNull RelativeLayout mPicShowContainerRl,
      @NonNull RTextView mPicStatusTv) {
    this.rootView = rootView;
    this.ivBackGround = ivBackGround;
    this.mAddPicRl = mAddPicRl;
    this.mContainerLayout = mContainerLayout;
    this.mDeleteLayout = mDeleteLayout;
    this.mPicContainerRl = mPicContainerRl;
    this.mPicShowContainerRl = mPicShowContainerRl;
    this.mPicStatusTv = mPicStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCustomPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not applied at inflation; they take
    // effect only after the caller attaches the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCustomPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the root is added
    // manually below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_custom_party_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCustomPartyRoomBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before looking it up, so a break at any step leaves id naming the view
      // that failed; for example, if only mDeleteLayout is missing, the message names
      // mDeleteLayout, not any later id.
      id = R.id.iv_back_ground;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.mAddPicRl;
      // RLinearLayout and RTextView are third-party widget types; the view with each id must
      // actually be of the declared type or the generic lookup's cast throws.
      RLinearLayout mAddPicRl = ViewBindings.findChildViewById(rootView, id);
      if (mAddPicRl == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      LinearLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      id = R.id.mDeleteLayout;
      RLinearLayout mDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLayout == null) {
        break missingId;
      }

      id = R.id.mPicContainerRl;
      RelativeLayout mPicContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mPicContainerRl == null) {
        break missingId;
      }

      id = R.id.mPicShowContainerRl;
      RelativeLayout mPicShowContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mPicShowContainerRl == null) {
        break missingId;
      }

      id = R.id.mPicStatusTv;
      RTextView mPicStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mPicStatusTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root element is a RelativeLayout.
      return new ItemPopupCustomPartyRoomBackgroundBinding((RelativeLayout) rootView, ivBackGround,
          mAddPicRl, mContainerLayout, mDeleteLayout, mPicContainerRl, mPicShowContainerRl,
          mPicStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
