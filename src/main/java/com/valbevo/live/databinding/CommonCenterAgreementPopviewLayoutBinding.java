/*
 * Binds the centered agreement pop-up layout's eight child views to final typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind; bind can also be called directly on a root that is already inflated. bind looks up each
 * ID in a fixed order and throws on the first one it cannot find. A returned instance therefore
 * has every field set. The fields are assigned once in the private constructor, which only bind
 * calls.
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

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class CommonCenterAgreementPopviewLayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to RelativeLayout by the cast in bind; getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBtnActionLayout;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RTextView mLeftTv;

  @NonNull
  public final TextView mMsgTv;

  @NonNull
  public final RTextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mTvAgreeAgreement;

  @NonNull
  public final TextView mTvLookAgreement;

  private CommonCenterAgreementPopviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBtnActionLayout, @NonNull ImageView mIvBg,
      @NonNull RTextView mLeftTv, @NonNull TextView mMsgTv, @NonNull RTextView mRightTv,
      @NonNull TextView mTitleTv, @NonNull TextView mTvAgreeAgreement,
      @NonNull TextView mTvLookAgreement) {
    this.rootView = rootView;
    this.mBtnActionLayout = mBtnActionLayout;
    this.mIvBg = mIvBg;
    this.mLeftTv = mLeftTv;
    this.mMsgTv = mMsgTv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.mTvAgreeAgreement = mTvAgreeAgreement;
    this.mTvLookAgreement = mTvLookAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCenterAgreementPopviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterAgreementPopviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is done separately below. If attachToParent is true while parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.common_center_agreement_popview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterAgreementPopviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside this labelled block. After any break it still holds the ID whose
    // lookup returned null, and the code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.mBtnActionLayout;
      LinearLayout mBtnActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnActionLayout == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      RTextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTv == null) {
        break missingId;
      }

      id = R.id.mMsgTv;
      TextView mMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      RTextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTvAgreeAgreement;
      TextView mTvAgreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.mTvLookAgreement;
      TextView mTvLookAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookAgreement == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned views. The cast throws
      // ClassCastException if the root handed to bind is not a RelativeLayout.
      return new CommonCenterAgreementPopviewLayoutBinding((RelativeLayout) rootView,
          mBtnActionLayout, mIvBg, mLeftTv, mMsgTv, mRightTv, mTitleTv, mTvAgreeAgreement,
          mTvLookAgreement);
    }
    // getResourceName gives the full package:type/entry form. If only mTvLookAgreement were
    // absent, every earlier check would pass and the message would end in that entry's name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
