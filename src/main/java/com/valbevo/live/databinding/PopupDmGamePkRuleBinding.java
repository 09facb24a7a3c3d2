/*
 * Binds the popup_dm_game_pk_rule layout: an RLinearLayout root holding the ImageView mIvBack and
 * the QdWebView mQdWebview. Both inflate overloads funnel into bind. bind requires both children
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupDmGamePkRuleBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Declared as QdWebView, so the layout view with id mQdWebview must be that class or a subclass
   * of it.
   */
  @NonNull
  public final QdWebView mQdWebview;

  private PopupDmGamePkRuleBinding(@NonNull RLinearLayout rootView, @NonNull ImageView mIvBack,
      @NonNull QdWebView mQdWebview) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mQdWebview = mQdWebview;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGamePkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGamePkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dm_game_pk_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGamePkRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvBack is searched first, so when both children are missing the message names mIvBack.
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mQdWebview;
      QdWebView mQdWebview = ViewBindings.findChildViewById(rootView, id);
      if (mQdWebview == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout, the type getRoot exposes; a root of another class
      // throws ClassCastException.
      return new PopupDmGamePkRuleBinding((RLinearLayout) rootView, mIvBack, mQdWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
