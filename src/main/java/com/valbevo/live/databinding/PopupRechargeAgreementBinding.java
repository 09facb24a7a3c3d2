package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * A view binding class for the layout {@code popup_recharge_agreement.xml}.
 * <p>
 * Instances of this class provide access to the views in the associated 
 * layout XML. See {@link androidx.viewbinding.ViewBinding} for instructions 
 * on how to use this class.
 * 
 * <p>One of the following factory methods can be used to obtain an instance:
 * <ul>
 *   <li>{@link #inflate(LayoutInflater)}: Inflates a new instance from
 *   {@link LayoutInflater}.
 *   <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}: Inflates 
 *   a new instance from {@link LayoutInflater} and (optionally)&nbsp;attaches it to a 
 *   {@link ViewGroup}.
 *   <li>{@link #bind(View)}: Binds a new instance to an inflated {@link View} instance.
 * </ul>
 */
public final class PopupRechargeAgreementBinding implements ViewBinding {
  /**
   * Four TextViews below hang off this RLinearLayout root; bind fails with ClassCastException if
   * the root is another type.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTitle;

  private PopupRechargeAgreementBinding(@NonNull RLinearLayout rootView, @NonNull TextView mTvDes,
      @NonNull TextView mTvLeft, @NonNull TextView mTvRight, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvDes = mTvDes;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false so that bind receives the layout root, not parent. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static PopupRechargeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_recharge_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    // Order of checks is mTvDes, mTvLeft, mTvRight, mTvTitle. If, say, mTvLeft and mTvTitle are
    // both absent, the message names only mTvLeft.
    missingId: {
      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new PopupRechargeAgreementBinding((RLinearLayout) rootView, mTvDes, mTvLeft, mTvRight,
          mTvTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know, so
    // that exception would surface instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
