/*
 * Binds the popup_one_click_naming layout to five typed child views under an RRelativeLayout root.
 * inflate builds the tree and passes its root to bind, which looks up each child by ID and throws
 * if any is missing. Otherwise bind hands all of them to the private constructor, and getRoot
 * returns the root afterwards.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupOneClickNamingBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvGiftIcon;

  @NonNull
  public final RTextView mRtvSend;

  @NonNull
  public final TextView mTvGiftDes;

  @NonNull
  public final TextView mTvTitle;

  private PopupOneClickNamingBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvGiftIcon, @NonNull RTextView mRtvSend, @NonNull TextView mTvGiftDes,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvGiftIcon = mIvGiftIcon;
    this.mRtvSend = mRtvSend;
    this.mTvGiftDes = mTvGiftDes;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOneClickNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOneClickNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so the returned binding always wraps the layout's own
    // root rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_one_click_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOneClickNamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. With
    // mIvGiftIcon absent, only mIvClose is found before the exception reports mIvGiftIcon.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvGiftIcon;
      ImageView mIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.mRtvSend;
      // findChildViewById is generic, so the RTextView type is enforced only by the cast at this
      // assignment. A plain TextView with this ID throws ClassCastException.
      RTextView mRtvSend = ViewBindings.findChildViewById(rootView, id);
      if (mRtvSend == null) {
        break missingId;
      }

      id = R.id.mTvGiftDes;
      TextView mTvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftDes == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must itself be an RRelativeLayout, or this cast throws ClassCastException.
      return new PopupOneClickNamingBinding((RRelativeLayout) rootView, mIvClose, mIvGiftIcon,
          mRtvSend, mTvGiftDes, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
