/*
 * Binds the popup_share_web layout, a LinearLayout root with five required row views. inflate
 * builds the tree and hands the root to bind. bind looks up the rows by id one after another and
 * either returns a filled holder or throws for the first row that cannot be found.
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

public final class PopupShareWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private constructor: instances exist only through bind, so the five public fields are fully
   * populated.
   */
  private PopupShareWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareCopyLl,
      @NonNull LinearLayout shareQqLl, @NonNull LinearLayout shareQqSpaceLl,
      @NonNull LinearLayout shareWechatLl, @NonNull LinearLayout shareWechatMomentsLl) {
    this.rootView = rootView;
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
  public static PopupShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view. The add is done on the next line when requested.
    View root = inflater.inflate(R.layout.popup_share_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareWebBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that after a break it names the view not found. If only
    // share_wechat_moments_ll is absent, four lookups succeed and the fifth id is reported.
    missingId: {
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

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new PopupShareWebBinding((LinearLayout) rootView, shareCopyLl, shareQqLl,
          shareQqSpaceLl, shareWechatLl, shareWechatMomentsLl);
    }
    // getResourceName converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
