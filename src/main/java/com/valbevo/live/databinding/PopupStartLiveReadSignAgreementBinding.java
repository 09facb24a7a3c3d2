/*
 * Binds the popup_start_live_read_sign_agreement layout, whose root is an RLinearLayout from the
 * ruffian widget library. inflate creates the tree and passes the root to bind. bind resolves
 * seven required children by id in a fixed order, including a QdWebView and three RTextViews, and
 * builds the holder only when all are present. Callers get typed access to each view through the
 * public final fields and to the root through getRoot.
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
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupStartLiveReadSignAgreementBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLlNext;

  @NonNull
  public final QdWebView mQdWebview;

  @NonNull
  public final RTextView mRtvArrow;

  @NonNull
  public final RTextView mRtvNext;

  @NonNull
  public final RTextView mRtvNo;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private PopupStartLiveReadSignAgreementBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mIvBack, @NonNull LinearLayout mLlNext, @NonNull QdWebView mQdWebview,
      @NonNull RTextView mRtvArrow, @NonNull RTextView mRtvNext, @NonNull RTextView mRtvNo,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mLlNext = mLlNext;
    this.mQdWebview = mQdWebview;
    this.mRtvArrow = mRtvArrow;
    this.mRtvNext = mRtvNext;
    this.mRtvNo = mRtvNo;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartLiveReadSignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartLiveReadSignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Adding to parent is done separately
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_start_live_read_sign_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartLiveReadSignAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the missing
    // view. For example, if mQdWebview is absent, mIvBack and mLlNext pass and the exception names
    // mQdWebview.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLlNext;
      LinearLayout mLlNext = ViewBindings.findChildViewById(rootView, id);
      if (mLlNext == null) {
        break missingId;
      }

      id = R.id.mQdWebview;
      QdWebView mQdWebview = ViewBindings.findChildViewById(rootView, id);
      if (mQdWebview == null) {
        break missingId;
      }

      id = R.id.mRtvArrow;
      RTextView mRtvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvArrow == null) {
        break missingId;
      }

      id = R.id.mRtvNext;
      RTextView mRtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNext == null) {
        break missingId;
      }

      id = R.id.mRtvNo;
      RTextView mRtvNo = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNo == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast to RLinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new PopupStartLiveReadSignAgreementBinding((RLinearLayout) rootView, mIvBack, mLlNext,
          mQdWebview, mRtvArrow, mRtvNext, mRtvNo, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
