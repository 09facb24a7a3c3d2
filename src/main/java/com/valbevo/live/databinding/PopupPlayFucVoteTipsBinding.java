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
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout {@code popup_play_fuc_vote_tips.xml}.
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
public final class PopupPlayFucVoteTipsBinding implements ViewBinding {
  /**
   * bind casts the passed root to RLinearLayout, so a layout whose root is any other view type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView mRtvDes;

  @NonNull
  public final RTextView mRtvGo;

  @NonNull
  public final TextView mTvDismiss;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private PopupPlayFucVoteTipsBinding(@NonNull RLinearLayout rootView, @NonNull RTextView mRtvDes,
      @NonNull RTextView mRtvGo, @NonNull TextView mTvDismiss) {
    this.rootView = rootView;
    this.mRtvDes = mRtvDes;
    this.mRtvGo = mRtvGo;
    this.mTvDismiss = mTvDismiss;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayFucVoteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false still lets parent supply layout params. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static PopupPlayFucVoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_play_fuc_vote_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayFucVoteTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported after the block.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.mRtvDes;
      RTextView mRtvDes = ViewBindings.findChildViewById(rootView, id);
      if (mRtvDes == null) {
        break missingId;
      }

      id = R.id.mRtvGo;
      RTextView mRtvGo = ViewBindings.findChildViewById(rootView, id);
      if (mRtvGo == null) {
        break missingId;
      }

      id = R.id.mTvDismiss;
      TextView mTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mTvDismiss == null) {
        break missingId;
      }

      return new PopupPlayFucVoteTipsBinding((RLinearLayout) rootView, mRtvDes, mRtvGo, mTvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
