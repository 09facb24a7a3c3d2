/*
 * Binds popup_select_withdraw_type, a LinearLayout root holding two RTextViews and a RecyclerView,
 * to public final fields that callers use after inflate or bind. The single-argument inflate
 * defers to the three-argument form with no parent. Both forms end in bind, which requires all
 * three ids to be present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupSelectWithdrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mRtvLeft;

  @NonNull
  public final RTextView mRtvRight;

  @NonNull
  public final RecyclerView mRv;

  private PopupSelectWithdrawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mRtvLeft, @NonNull RTextView mRtvRight, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mRtvLeft = mRtvLeft;
    this.mRtvRight = mRtvRight;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps addView from being called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupSelectWithdrawTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Checks mRtvLeft, then mRtvRight, then mRv; the first null lookup skips the rest and goes to
    // the throw, with id left on that view.
    missingId: {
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

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      return new PopupSelectWithdrawTypeBinding((LinearLayout) rootView, mRtvLeft, mRtvRight, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only mRv is absent, the message ends with the package-qualified resource name of the mRv
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
