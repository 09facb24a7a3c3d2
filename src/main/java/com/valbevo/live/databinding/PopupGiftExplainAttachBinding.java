/*
 * Binds the popup_gift_explain_attach layout to an arrow image and an explanation text view under
 * a LinearLayout root. inflate creates the view tree and then calls bind, and bind may also be
 * used on a tree inflated elsewhere. bind resolves both children by id before constructing the
 * binding. It throws on the first absent view, so a partly matching layout never yields an
 * instance.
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

public final class PopupGiftExplainAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvExplain;

  private PopupGiftExplainAttachBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftExplainAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftExplainAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.popup_gift_explain_attach, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftExplainAttachBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // iv_down is looked up before tv_explain, so a layout missing both reports iv_down.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Both children were found here; the root must be a LinearLayout for the cast to succeed.
      return new PopupGiftExplainAttachBinding((LinearLayout) rootView, ivDown, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
