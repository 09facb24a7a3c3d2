/*
 * Holds typed references to the views of the include_voice_room_seat_item_layout layout, so
 * callers can reach them without their own lookups. Either inflate method builds the view tree and
 * passes it to bind, which looks up each required child by id and hands them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every public field is final
 * and set once, so a binding stays tied to the one tree it was built from.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.room.voice.WaterWaveView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeVoiceRoomSeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mEmojiPicIv;

  @NonNull
  public final LinearLayout mGiftHeartNumLayout;

  @NonNull
  public final TextView mGiftHeartNumTv;

  @NonNull
  public final ImageView mGiftPicIv;

  @NonNull
  public final RelativeLayout mMicUserRl;

  @NonNull
  public final ImageView mMuteFlagIv;

  /**
   * Refers to the root LinearLayout itself, not to a child, because bind casts the root instead of
   * searching for this id.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final ImageView mSealFlagIv;

  @NonNull
  public final ImageView mSeatFlagIv;

  @NonNull
  public final RTextView mSeatFlagTv;

  @NonNull
  public final TextView mSeatUserNameTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  @NonNull
  public final SVGAImageView mUserSvgaPicIv;

  @NonNull
  public final WaterWaveView mWaterWaveView;

  @NonNull
  public final CircleImageView mWaveView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * keeps the NonNull annotations true.
   */
  private IncludeVoiceRoomSeatItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mEmojiPicIv, @NonNull LinearLayout mGiftHeartNumLayout,
      @NonNull TextView mGiftHeartNumTv, @NonNull ImageView mGiftPicIv,
      @NonNull RelativeLayout mMicUserRl, @NonNull ImageView mMuteFlagIv,
      @NonNull LinearLayout mRootView, @NonNull ImageView mSealFlagIv,
      @NonNull ImageView mSeatFlagIv, @NonNull RTextView mSeatFlagTv,
      @NonNull TextView mSeatUserNameTv, @NonNull CircleImageView mUserPicIv,
      @NonNull SVGAImageView mUserSvgaPicIv, @NonNull WaterWaveView mWaterWaveView,
      @NonNull CircleImageView mWaveView) {
    this.rootView = rootView;
    this.mEmojiPicIv = mEmojiPicIv;
    this.mGiftHeartNumLayout = mGiftHeartNumLayout;
    this.mGiftHeartNumTv = mGiftHeartNumTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mMicUserRl = mMicUserRl;
    this.mMuteFlagIv = mMuteFlagIv;
    this.mRootView = mRootView;
    this.mSealFlagIv = mSealFlagIv;
    this.mSeatFlagIv = mSeatFlagIv;
    this.mSeatFlagTv = mSeatFlagTv;
    this.mSeatUserNameTv = mSeatUserNameTv;
    this.mUserPicIv = mUserPicIv;
    this.mUserSvgaPicIv = mUserSvgaPicIv;
    this.mWaterWaveView = mWaterWaveView;
    this.mWaveView = mWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent without adding the view. Attachment, when asked for, happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.include_voice_room_seat_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceRoomSeatItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id holding the first id that was not found, and the later lookups are skipped. For
    // example, if mEmojiPicIv through mMicUserRl are found but mMuteFlagIv is not, id is
    // R.id.mMuteFlagIv when the block exits.
    missingId: {
      id = R.id.mEmojiPicIv;
      ImageView mEmojiPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmojiPicIv == null) {
        break missingId;
      }

      id = R.id.mGiftHeartNumLayout;
      LinearLayout mGiftHeartNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftHeartNumLayout == null) {
        break missingId;
      }

      id = R.id.mGiftHeartNumTv;
      TextView mGiftHeartNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftHeartNumTv == null) {
        break missingId;
      }

      id = R.id.mGiftPicIv;
      ImageView mGiftPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftPicIv == null) {
        break missingId;
      }

      id = R.id.mMicUserRl;
      RelativeLayout mMicUserRl = ViewBindings.findChildViewById(rootView, id);
      if (mMicUserRl == null) {
        break missingId;
      }

      id = R.id.mMuteFlagIv;
      ImageView mMuteFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (mMuteFlagIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, but only after the six lookups above have succeeded.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSealFlagIv;
      ImageView mSealFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (mSealFlagIv == null) {
        break missingId;
      }

      id = R.id.mSeatFlagIv;
      ImageView mSeatFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (mSeatFlagIv == null) {
        break missingId;
      }

      id = R.id.mSeatFlagTv;
      RTextView mSeatFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (mSeatFlagTv == null) {
        break missingId;
      }

      id = R.id.mSeatUserNameTv;
      TextView mSeatUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mSeatUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      id = R.id.mUserSvgaPicIv;
      SVGAImageView mUserSvgaPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserSvgaPicIv == null) {
        break missingId;
      }

      id = R.id.mWaterWaveView;
      WaterWaveView mWaterWaveView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterWaveView == null) {
        break missingId;
      }

      id = R.id.mWaveView;
      CircleImageView mWaveView = ViewBindings.findChildViewById(rootView, id);
      if (mWaveView == null) {
        break missingId;
      }

      // The cast of rootView is repeated for the private rootView field, so both root fields
      // reference the same view.
      return new IncludeVoiceRoomSeatItemLayoutBinding((LinearLayout) rootView, mEmojiPicIv,
          mGiftHeartNumLayout, mGiftHeartNumTv, mGiftPicIv, mMicUserRl, mMuteFlagIv, mRootView,
          mSealFlagIv, mSeatFlagIv, mSeatFlagTv, mSeatUserNameTv, mUserPicIv, mUserSvgaPicIv,
          mWaterWaveView, mWaveView);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, so the message
    // for the example above ends in id/mMuteFlagIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
