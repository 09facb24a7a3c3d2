/*
 * Holds direct references to the views of the popup_red_packet_condition layout: a LinearLayout
 * root with six CheckBoxes, six RedPacketLinearLayouts, an EditText, an RTextView and seven
 * TextViews. Both inflate methods build the view tree and pass its root to bind, which is the only
 * caller of the private constructor. bind checks each child id in a fixed order. It either returns
 * a binding with every field filled or throws NullPointerException naming the first id it could
 * not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.RedPacketLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupRedPacketConditionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The LinearLayout cast that fills this field happens
   * in bind only after all child lookups, so a root of the wrong class fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields below are public and final and are set once in the constructor. Because bind
   * reaches the constructor only after every lookup has returned a view, none of them is null on a
   * constructed binding.
   */
  @NonNull
  public final CheckBox mCbFollowAnchor;

  @NonNull
  public final CheckBox mCbJoinLove;

  @NonNull
  public final CheckBox mCbNoCondition;

  @NonNull
  public final CheckBox mCbSendGift;

  @NonNull
  public final CheckBox mCbSendWord;

  @NonNull
  public final CheckBox mCbShareRoom;

  @NonNull
  public final EditText mEtWord;

  @NonNull
  public final RedPacketLinearLayout mLlFollowAnchor;

  @NonNull
  public final RedPacketLinearLayout mLlJoinLove;

  @NonNull
  public final RedPacketLinearLayout mLlNoCondition;

  @NonNull
  public final RedPacketLinearLayout mLlSendGift;

  @NonNull
  public final RedPacketLinearLayout mLlSendWord;

  @NonNull
  public final RedPacketLinearLayout mLlShareRoom;

  @NonNull
  public final RTextView mRtvNext;

  @NonNull
  public final TextView mTvFollowAnchor;

  @NonNull
  public final TextView mTvJoinLove;

  @NonNull
  public final TextView mTvNoCondition;

  @NonNull
  public final TextView mTvSendGift;

  @NonNull
  public final TextView mTvSendWord;

  @NonNull
  public final TextView mTvShareRoom;

  @NonNull
  public final TextView mTvWordNum;

  /**
   * Arguments are positional and must follow the field order. Many share a type (six CheckBox, six
   * RedPacketLinearLayout, seven TextView), so swapping two of them, for example mTvSendGift and
   * mTvSendWord, would still compile but bind the wrong view.
   */
  private PopupRedPacketConditionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mCbFollowAnchor, @NonNull CheckBox mCbJoinLove,
      @NonNull CheckBox mCbNoCondition, @NonNull CheckBox mCbSendGift,
      @NonNull CheckBox mCbSendWord, @NonNull CheckBox mCbShareRoom, @NonNull EditText mEtWord,
      @NonNull RedPacketLinearLayout mLlFollowAnchor, @NonNull RedPacketLinearLayout mLlJoinLove,
      @NonNull RedPacketLinearLayout mLlNoCondition, @NonNull RedPacketLinearLayout mLlSendGift,
      @NonNull RedPacketLinearLayout mLlSendWord, @NonNull RedPacketLinearLayout mLlShareRoom,
      @NonNull RTextView mRtvNext, @NonNull TextView mTvFollowAnchor, @NonNull TextView mTvJoinLove,
      @NonNull TextView mTvNoCondition, @NonNull TextView mTvSendGift, @NonNull TextView mTvSendWord,
      @NonNull TextView mTvShareRoom, @NonNull TextView mTvWordNum) {
    this.rootView = rootView;
    this.mCbFollowAnchor = mCbFollowAnchor;
    this.mCbJoinLove = mCbJoinLove;
    this.mCbNoCondition = mCbNoCondition;
    this.mCbSendGift = mCbSendGift;
    this.mCbSendWord = mCbSendWord;
    this.mCbShareRoom = mCbShareRoom;
    this.mEtWord = mEtWord;
    this.mLlFollowAnchor = mLlFollowAnchor;
    this.mLlJoinLove = mLlJoinLove;
    this.mLlNoCondition = mLlNoCondition;
    this.mLlSendGift = mLlSendGift;
    this.mLlSendWord = mLlSendWord;
    this.mLlShareRoom = mLlShareRoom;
    this.mRtvNext = mRtvNext;
    this.mTvFollowAnchor = mTvFollowAnchor;
    this.mTvJoinLove = mTvJoinLove;
    this.mTvNoCondition = mTvNoCondition;
    this.mTvSendGift = mTvSendGift;
    this.mTvSendWord = mTvSendWord;
    this.mTvShareRoom = mTvShareRoom;
    this.mTvWordNum = mTvWordNum;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so layout params declared on the XML root are not
   * applied. The caller must add getRoot() to a container or window itself.
   */
  @NonNull
  public static PopupRedPacketConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only as the source of layout
   * params. When attachToParent is true the root is added with addView afterwards, which needs a
   * non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static PopupRedPacketConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_red_packet_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Example: if the layout lacks mEtWord, the six CheckBox lookups succeed and id is then set to
   * R.id.mEtWord. The null result breaks out of the labeled block, and the message ends with that
   * id's full resource name in the form package:id/mEtWord.
   */
  @NonNull
  public static PopupRedPacketConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id assignment must stay directly before its lookup. Moving a lookup without its
    // assignment would make the error name a different view from the one that was missing.
    missingId: {
      id = R.id.mCbFollowAnchor;
      // The result is cast to the declared variable type at this call. A view that has this id but
      // is not a CheckBox therefore throws ClassCastException instead of breaking out.
      CheckBox mCbFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mCbFollowAnchor == null) {
        break missingId;
      }

      id = R.id.mCbJoinLove;
      CheckBox mCbJoinLove = ViewBindings.findChildViewById(rootView, id);
      if (mCbJoinLove == null) {
        break missingId;
      }

      id = R.id.mCbNoCondition;
      CheckBox mCbNoCondition = ViewBindings.findChildViewById(rootView, id);
      if (mCbNoCondition == null) {
        break missingId;
      }

      id = R.id.mCbSendGift;
      CheckBox mCbSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mCbSendGift == null) {
        break missingId;
      }

      id = R.id.mCbSendWord;
      CheckBox mCbSendWord = ViewBindings.findChildViewById(rootView, id);
      if (mCbSendWord == null) {
        break missingId;
      }

      id = R.id.mCbShareRoom;
      CheckBox mCbShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (mCbShareRoom == null) {
        break missingId;
      }

      id = R.id.mEtWord;
      EditText mEtWord = ViewBindings.findChildViewById(rootView, id);
      if (mEtWord == null) {
        break missingId;
      }

      id = R.id.mLlFollowAnchor;
      RedPacketLinearLayout mLlFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mLlFollowAnchor == null) {
        break missingId;
      }

      id = R.id.mLlJoinLove;
      RedPacketLinearLayout mLlJoinLove = ViewBindings.findChildViewById(rootView, id);
      if (mLlJoinLove == null) {
        break missingId;
      }

      id = R.id.mLlNoCondition;
      RedPacketLinearLayout mLlNoCondition = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoCondition == null) {
        break missingId;
      }

      id = R.id.mLlSendGift;
      RedPacketLinearLayout mLlSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendGift == null) {
        break missingId;
      }

      id = R.id.mLlSendWord;
      RedPacketLinearLayout mLlSendWord = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendWord == null) {
        break missingId;
      }

      id = R.id.mLlShareRoom;
      RedPacketLinearLayout mLlShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (mLlShareRoom == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      RTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      id = R.id.mTvFollowAnchor;
      TextView mTvFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowAnchor == null) {
        break missingId;
      }

      id = R.id.mTvJoinLove;
      TextView mTvJoinLove = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinLove == null) {
        break missingId;
      }

      id = R.id.mTvNoCondition;
      TextView mTvNoCondition = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoCondition == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      TextView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      id = R.id.mTvSendWord;
      TextView mTvSendWord = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendWord == null) {
        break missingId;
      }

      id = R.id.mTvShareRoom;
      TextView mTvShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvShareRoom == null) {
        break missingId;
      }

      id = R.id.mTvWordNum;
      TextView mTvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvWordNum == null) {
        break missingId;
      }

      return new PopupRedPacketConditionBinding((LinearLayout) rootView, mCbFollowAnchor,
          mCbJoinLove, mCbNoCondition, mCbSendGift, mCbSendWord, mCbShareRoom, mEtWord,
          mLlFollowAnchor, mLlJoinLove, mLlNoCondition, mLlSendGift, mLlSendWord, mLlShareRoom,
          mRtvNext, mTvFollowAnchor, mTvJoinLove, mTvNoCondition, mTvSendGift, mTvSendWord,
          mTvShareRoom, mTvWordNum);
    }
    // Reached only through a break, so id holds the constant assigned just before the failed
    // lookup. getResourceName turns that integer into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
