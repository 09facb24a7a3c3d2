/*
 * Holds typed references to the views of item_gift_hall_4_layout: a circular user image, a gift
 * image view, two text views and the LinearLayout root. Both inflate overloads end in bind. bind
 * finds the four children by id in a fixed order and throws on the first one it cannot find. It
 * then returns a binding whose final fields all point into that single tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftHall4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCivUser;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvUser;

  /**
   * Same object as the root; bind fills it by casting rootView instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemGiftHall4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCivUser, @NonNull ImageView mIvGift, @NonNull TextView mTvGift,
      @NonNull TextView mTvUser, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mCivUser = mCivUser;
    this.mIvGift = mIvGift;
    this.mTvGift = mTvGift;
    this.mTvUser = mTvUser;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHall4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHall4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_hall_4_layout, parent, false);
    // When this is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHall4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mCivUser, mIvGift, mTvGift, mTvUser. If both mIvGift and mTvUser
    // are absent, the report names mIvGift, because id is reassigned before each lookup and the
    // block exits at the first null.
    missingId: {
      id = R.id.mCivUser;
      CircleImageView mCivUser = ViewBindings.findChildViewById(rootView, id);
      if (mCivUser == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvUser;
      TextView mTvUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvUser == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemGiftHall4LayoutBinding((LinearLayout) rootView, mCivUser, mIvGift, mTvGift,
          mTvUser, rlParent);
    }
    // Names the id by resource name, for example "com.valbevo.live:id/mTvUser" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
