/*
 * Binds the popup_meet_gift_0_layout: two images, an RTextView and a text view inside a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind checks all four
 * children in a fixed order. It returns the holder only when each one exists, and otherwise throws
 * naming the first missing ID.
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
import com.ruffian.library.widget.RTextView;

public final class PopupMeetGift0LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvTopBg;

  @NonNull
  public final RTextView mRtvKnow;

  @NonNull
  public final TextView mTvDes;

  /**
   * Private, so instances exist only after bind has checked all four views.
   */
  private PopupMeetGift0LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvTopBg, @NonNull RTextView mRtvKnow, @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mIvTopBg = mIvTopBg;
    this.mRtvKnow = mRtvKnow;
    this.mTvDes = mTvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetGift0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetGift0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the returned view is the layout root; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_meet_gift_0_layout, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetGift0LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // mIvIcon is checked first. A layout lacking both mIvIcon and mTvDes therefore reports
    // mIvIcon, and the later checks never run.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvTopBg;
      ImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.mRtvKnow;
      RTextView mRtvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvKnow == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PopupMeetGift0LayoutBinding((LinearLayout) rootView, mIvIcon, mIvTopBg, mRtvKnow,
          mTvDes);
    }
    // For example, if mRtvKnow is the first missing view, id equals R.id.mRtvKnow here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
