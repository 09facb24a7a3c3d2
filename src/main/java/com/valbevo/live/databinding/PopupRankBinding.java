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
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout {@code popup_rank.xml}.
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
public final class PopupRankBinding implements ViewBinding {
  /**
   * bind casts the root to RLinearLayout, so the layout's root must be that type or binding fails
   * with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView mRtvKnow;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Looked up by R.id.wv_view; the field name follows that id, not the view's class.
   */
  @NonNull
  public final QdWebView wvView;

  private PopupRankBinding(@NonNull RLinearLayout rootView, @NonNull RTextView mRtvKnow,
      @NonNull TextView mTvTitle, @NonNull QdWebView wvView) {
    this.rootView = rootView;
    this.mRtvKnow = mRtvKnow;
    this.mTvTitle = mTvTitle;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static PopupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    // Lookups run as mRtvKnow, mTvTitle, wvView. A view of the wrong class under one of these ids
    // fails with ClassCastException on assignment, not with the missing-view error.
    missingId: {
      id = R.id.mRtvKnow;
      RTextView mRtvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvKnow == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.wv_view;
      QdWebView wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      return new PopupRankBinding((RLinearLayout) rootView, mRtvKnow, mTvTitle, wvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
