/*
 * Binds the three required children of the item_voice_room_gift_seat layout under a RelativeLayout
 * root. inflate builds the tree and delegates to bind, which finds mSeatNameTv, mUserBgRl and
 * mUserPicIv in that order and then constructs the binding. If any of them is absent, it throws a
 * NullPointerException naming the first one missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceRoomGiftSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mSeatNameTv;

  @NonNull
  public final RRelativeLayout mUserBgRl;

  @NonNull
  public final CircleImageView mUserPicIv;

  private ItemVoiceRoomGiftSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mSeatNameTv, @NonNull RRelativeLayout mUserBgRl,
      @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mSeatNameTv = mSeatNameTv;
    this.mUserBgRl = mUserBgRl;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomGiftSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so that parent only supplies layout params. With attachToParent true,
   * addView is called on parent, so parent must be non-null.
   */
  @NonNull
  public static ItemVoiceRoomGiftSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_gift_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the current lookup. For example, if mUserBgRl is absent, mSeatNameTv
   * is found, id becomes R.id.mUserBgRl, the break fires, and mUserPicIv is never searched.
   */
  @NonNull
  public static ItemVoiceRoomGiftSeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mSeatNameTv;
      RTextView mSeatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mSeatNameTv == null) {
        break missingId;
      }

      id = R.id.mUserBgRl;
      RRelativeLayout mUserBgRl = ViewBindings.findChildViewById(rootView, id);
      if (mUserBgRl == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      // The root cast comes after the child checks and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemVoiceRoomGiftSeatBinding((RelativeLayout) rootView, mSeatNameTv, mUserBgRl,
          mUserPicIv);
    }
    // getResourceName turns the id held at the break into its resource name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
