/*
 * Wraps the layout_title_bar layout, a RelativeLayout root with a left image and two text views,
 * and exposes them as final fields. Inflation and binding are separate steps: inflate creates the
 * views, and bind resolves each child in order and throws with the resource name of the first one
 * missing. Instances come only from bind, after every lookup has succeeded.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * The same view as rootView, exposed publicly because bind takes it from the root cast rather
   * than from a child lookup.
   */
  @NonNull
  public final RelativeLayout titleRootView;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleText;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull RelativeLayout titleRootView, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.titleRootView = titleRootView;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView manually, so bind always receives the layout
    // root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // Cast between lookups. If iv_title_left exists but the root is not a RelativeLayout,
      // ClassCastException is thrown before tv_title_right is checked.
      RelativeLayout titleRootView = (RelativeLayout) rootView;

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, ivTitleLeft, titleRootView,
          tvTitleRight, tvTitleText);
    }
    // If tv_title_right is the first child not found, id holds its ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
