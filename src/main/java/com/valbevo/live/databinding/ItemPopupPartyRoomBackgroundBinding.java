/*
 * Binds a party-room background popup item with four required children under a RelativeLayout
 * root: a background image, a container layout, a picture container and a status text. inflate
 * creates the tree from its layout resource and passes the root to bind, which resolves the
 * children by id in order and builds the binding only after every lookup succeeds. The local id
 * tracks the lookup in progress so that a failure reports the first missing view by resource name.
 * Callers fill the views through the public fields and insert getRoot into their hierarchy.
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
import com.ruffian.library.widget.RTextView;

public final class ItemPopupPartyRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RelativeLayout mPicContainerRl;

  @NonNull
  public final RTextView mPicStatusTv;

  private ItemPopupPartyRoomBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout mContainerLayout,
      @NonNull RelativeLayout mPicContainerRl, @NonNull RTextView mPicStatusTv) {
    this.rootView = rootView;
    this.ivBackGround = ivBackGround;
    this.mContainerLayout = mContainerLayout;
    this.mPicContainerRl = mPicContainerRl;
    this.mPicStatusTv = mPicStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored until a caller attaches
    // the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPartyRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachment is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_party_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPartyRoomBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Reuses the same ids as the custom background item; the lookup is scoped to this rootView,
      // so matching ids in other layouts do not interfere.
      id = R.id.iv_back_ground;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      LinearLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      id = R.id.mPicContainerRl;
      RelativeLayout mPicContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mPicContainerRl == null) {
        break missingId;
      }

      id = R.id.mPicStatusTv;
      RTextView mPicStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mPicStatusTv == null) {
        break missingId;
      }

      // Casting assumes the inflated layout's root element is a RelativeLayout.
      return new ItemPopupPartyRoomBackgroundBinding((RelativeLayout) rootView, ivBackGround,
          mContainerLayout, mPicContainerRl, mPicStatusTv);
    }
    // Only a break reaches this line, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
