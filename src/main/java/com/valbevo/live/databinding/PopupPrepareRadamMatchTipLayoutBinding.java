package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * A view binding class for the layout {@code popup_prepare_radam_match_tip_layout.xml}.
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
public final class PopupPrepareRadamMatchTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentLayout;

  /**
   * This is the root itself, not a child: bind assigns rootView here, so mRootView and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView mTipMsgTv;

  private PopupPrepareRadamMatchTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContentLayout, @NonNull LinearLayout mRootView,
      @NonNull TextView mTipMsgTv) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mRootView = mRootView;
    this.mTipMsgTv = mTipMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrepareRadamMatchTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. Attach is done by hand after inflating with false, so bind always receives the
   * layout's own root.
   */
  @NonNull
  public static PopupPrepareRadamMatchTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_prepare_radam_match_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrepareRadamMatchTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.mContentLayout;
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. id still holds the mContentLayout id here,
      // which no later break can reach.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mTipMsgTv;
      TextView mTipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipMsgTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at the cast just above with ClassCastException,
      // before this line runs.
      return new PopupPrepareRadamMatchTipLayoutBinding((LinearLayout) rootView, mContentLayout,
          mRootView, mTipMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
