/*
 * Binds the popup_pk_fail_sticker_tips layout, whose root is an RLinearLayout, to four typed child
 * references: a checkbox, a button-like text, and two plain texts. Inflating passes the new root
 * to bind, which checks the four ids in order and builds the instance only when all are found. The
 * first id that is absent ends bind with a NullPointerException naming it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupPkFailStickerTipsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CheckBox mCb;

  @NonNull
  public final RTextView mRtvNext;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private PopupPkFailStickerTipsBinding(@NonNull RLinearLayout rootView, @NonNull CheckBox mCb,
      @NonNull RTextView mRtvNext, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCb = mCb;
    this.mRtvNext = mRtvNext;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // The return type is RLinearLayout, matching the cast in bind, so callers get the subclass
    // without casting.
    return rootView;
  }

  @NonNull
  public static PopupPkFailStickerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkFailStickerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it size the root while the inflater still returns
    // the root itself.
    View root = inflater.inflate(R.layout.popup_pk_fail_sticker_tips, parent, false);
    // addView runs only after inflation finishes, and only when asked. It needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkFailStickerTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Control leaves this block either by returning a full binding or by a break that leaves id on
    // the lookup that failed.
    missingId: {
      id = R.id.mCb;
      CheckBox mCb = ViewBindings.findChildViewById(rootView, id);
      if (mCb == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      RTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting to RLinearLayout throws ClassCastException if the root is of any other type.
      return new PopupPkFailStickerTipsBinding((RLinearLayout) rootView, mCb, mRtvNext, mTvContent,
          mTvTitle);
    }
    // The resource name of the missing id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
