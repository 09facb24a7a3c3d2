/*
 * Binds the popup_dp_exchange layout, a LinearLayout root holding one EditText and several text
 * views, to final typed fields. inflate creates the tree, and bind resolves six required
 * descendants in order before the private constructor stores them. If any is missing, bind throws
 * with the name of the first one absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupDpExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtInput;

  @NonNull
  public final RTextView mRtvLeft;

  @NonNull
  public final RTextView mRtvRight;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvYzm;

  private PopupDpExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtInput,
      @NonNull RTextView mRtvLeft, @NonNull RTextView mRtvRight, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle, @NonNull TextView mTvYzm) {
    this.rootView = rootView;
    this.mEtInput = mEtInput;
    this.mRtvLeft = mRtvLeft;
    this.mRtvRight = mRtvRight;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mTvYzm = mTvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDpExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDpExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.popup_dp_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDpExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mEtInput;
      // The generic lookup is cast to EditText at this assignment, so a view with this id of
      // another class throws ClassCastException instead of returning null.
      EditText mEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mEtInput == null) {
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

      id = R.id.mTvYzm;
      TextView mTvYzm = ViewBindings.findChildViewById(rootView, id);
      if (mTvYzm == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; otherwise the cast throws ClassCastException even
      // though every child lookup succeeded.
      return new PopupDpExchangeBinding((LinearLayout) rootView, mEtInput, mRtvLeft, mRtvRight,
          mTvContent, mTvTitle, mTvYzm);
    }
    // Example: if mTvTitle is absent but the four views before it exist, id equals R.id.mTvTitle
    // here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
