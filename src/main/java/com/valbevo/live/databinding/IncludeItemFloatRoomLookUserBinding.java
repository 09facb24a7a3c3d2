/*
 * Binds a layout whose root is a RelativeLayout to typed fields for its nine child views, so
 * callers reach them without repeated id lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each child in a fixed order and builds the instance only
 * when all nine are found; otherwise it throws and names the first absent id. The fields are final
 * and set once in the private constructor, so a binding always refers to the views of the one root
 * it was built from.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeItemFloatRoomLookUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView mAvatarIv;

  @NonNull
  public final TextView mDes1Tv;

  @NonNull
  public final TextView mDes2Tv;

  @NonNull
  public final ImageView mGenderIv;

  @NonNull
  public final TextView mGiftValueTv;

  @NonNull
  public final RTextView mIndexTv;

  @NonNull
  public final TextView mNickNameTv;

  @NonNull
  public final LinearLayout mRightRl;

  @NonNull
  public final RTextView mSendGiftActionTv;

  private IncludeItemFloatRoomLookUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mAvatarIv, @NonNull TextView mDes1Tv, @NonNull TextView mDes2Tv,
      @NonNull ImageView mGenderIv, @NonNull TextView mGiftValueTv, @NonNull RTextView mIndexTv,
      @NonNull TextView mNickNameTv, @NonNull LinearLayout mRightRl,
      @NonNull RTextView mSendGiftActionTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mDes1Tv = mDes1Tv;
    this.mDes2Tv = mDes2Tv;
    this.mGenderIv = mGenderIv;
    this.mGiftValueTv = mGiftValueTv;
    this.mIndexTv = mIndexTv;
    this.mNickNameTv = mNickNameTv;
    this.mRightRl = mRightRl;
    this.mSendGiftActionTv = mSendGiftActionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemFloatRoomLookUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemFloatRoomLookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for the root from
    // parent's type while still returning the root itself. The root is then added by hand only
    // when asked, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_item_float_room_look_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemFloatRoomLookUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup. That skips the constructor call
    // and falls through to the error path with id still holding that view's id.
    missingId: {
      id = R.id.mAvatarIv;
      // Lookups search the root's descendants. If mDes1Tv and mGenderIv are both absent, the block
      // stops at mDes1Tv and only that name is reported.
      CircleImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mDes1Tv;
      TextView mDes1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mDes1Tv == null) {
        break missingId;
      }

      id = R.id.mDes2Tv;
      TextView mDes2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mDes2Tv == null) {
        break missingId;
      }

      id = R.id.mGenderIv;
      ImageView mGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (mGenderIv == null) {
        break missingId;
      }

      id = R.id.mGiftValueTv;
      TextView mGiftValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftValueTv == null) {
        break missingId;
      }

      id = R.id.mIndexTv;
      RTextView mIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (mIndexTv == null) {
        break missingId;
      }

      id = R.id.mNickNameTv;
      TextView mNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameTv == null) {
        break missingId;
      }

      id = R.id.mRightRl;
      LinearLayout mRightRl = ViewBindings.findChildViewById(rootView, id);
      if (mRightRl == null) {
        break missingId;
      }

      id = R.id.mSendGiftActionTv;
      RTextView mSendGiftActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendGiftActionTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout, else ClassCastException.
      return new IncludeItemFloatRoomLookUserBinding((RelativeLayout) rootView, mAvatarIv, mDes1Tv,
          mDes2Tv, mGenderIv, mGiftValueTv, mIndexTv, mNickNameTv, mRightRl, mSendGiftActionTv);
    }
    // getResourceName turns the int id into its full resource name for the message. It runs only
    // after a break, so id is always an assigned lookup id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
