/*
 * Binds the popup_share_video layout, whose LinearLayout root holds six required child rows.
 * inflate creates the tree and passes the root to bind. bind resolves each row by id in
 * declaration order and builds the holder only when all six are found; otherwise it throws naming
 * the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupShareVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBarcodeLl;

  @NonNull
  public final LinearLayout shareCopyLl;

  @NonNull
  public final LinearLayout shareQqLl;

  @NonNull
  public final LinearLayout shareQqSpaceLl;

  @NonNull
  public final LinearLayout shareWechatLl;

  @NonNull
  public final LinearLayout shareWechatMomentsLl;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private PopupShareVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareBarcodeLl, @NonNull LinearLayout shareCopyLl,
      @NonNull LinearLayout shareQqLl, @NonNull LinearLayout shareQqSpaceLl,
      @NonNull LinearLayout shareWechatLl, @NonNull LinearLayout shareWechatMomentsLl) {
    this.rootView = rootView;
    this.shareBarcodeLl = shareBarcodeLl;
    this.shareCopyLl = shareCopyLl;
    this.shareQqLl = shareQqLl;
    this.shareQqSpaceLl = shareQqSpaceLl;
    this.shareWechatLl = shareWechatLl;
    this.shareWechatMomentsLl = shareWechatMomentsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes have no container to apply to and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater, so bind receives the inflated root
    // itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, skipping the constructor. Because id was set
    // just before the lookup, a missing share_barcode_ll stops at the first step and is the id
    // reported.
    missingId: {
      id = R.id.share_barcode_ll;
      LinearLayout shareBarcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (shareBarcodeLl == null) {
        break missingId;
      }

      id = R.id.share_copy_ll;
      LinearLayout shareCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLl == null) {
        break missingId;
      }

      id = R.id.share_qq_ll;
      LinearLayout shareQqLl = ViewBindings.findChildViewById(rootView, id);
      if (shareQqLl == null) {
        break missingId;
      }

      id = R.id.share_qq_space_ll;
      LinearLayout shareQqSpaceLl = ViewBindings.findChildViewById(rootView, id);
      if (shareQqSpaceLl == null) {
        break missingId;
      }

      id = R.id.share_wechat_ll;
      LinearLayout shareWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLl == null) {
        break missingId;
      }

      id = R.id.share_wechat_moments_ll;
      LinearLayout shareWechatMomentsLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMomentsLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException
      // here.
      return new PopupShareVideoBinding((LinearLayout) rootView, shareBarcodeLl, shareCopyLl,
          shareQqLl, shareQqSpaceLl, shareWechatLl, shareWechatMomentsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
