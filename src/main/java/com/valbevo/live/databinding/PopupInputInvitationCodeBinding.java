/*
 * Binds the popup_input_invitation_code layout: an REditText and two RTextViews inside an
 * RLinearLayout root. Both inflate overloads end in bind. bind checks the three children in order
 * and throws for the first one it cannot find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupInputInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText mRetInput;

  @NonNull
  public final RTextView mRtvLeft;

  @NonNull
  public final RTextView mRtvRight;

  /**
   * Called only from bind, after all three views have been found.
   */
  private PopupInputInvitationCodeBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText mRetInput, @NonNull RTextView mRtvLeft, @NonNull RTextView mRtvRight) {
    this.rootView = rootView;
    this.mRetInput = mRetInput;
    this.mRtvLeft = mRtvLeft;
    this.mRtvRight = mRtvRight;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which is what bind must receive.
    View root = inflater.inflate(R.layout.popup_input_invitation_code, parent, false);
    // A null parent with attachToParent true would fail here, so callers must supply one when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputInvitationCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // Checked in the order input, left and right. For example, with both text views missing, only
    // mRtvLeft's ID is reported.
    missingId: {
      id = R.id.mRetInput;
      REditText mRetInput = ViewBindings.findChildViewById(rootView, id);
      if (mRetInput == null) {
        break missingId;
      }

      id = R.id.mRtvLeft;
      RTextView mRtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLeft == null) {
        break missingId;
      }

      id = R.id.mRtvRight;
      RTextView mRtvRight = ViewBindings.findChildViewById(rootView, id);
      if (mRtvRight == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new PopupInputInvitationCodeBinding((RLinearLayout) rootView, mRetInput, mRtvLeft,
          mRtvRight);
    }
    // Any ID reached here comes from R.id, so getResourceName yields a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
