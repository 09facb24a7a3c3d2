/*
 * Binds the welcome layout, exposing its image view and skip text as typed fields beside the
 * RelativeLayout root. Inflation always goes through bind, which looks up ivWelcome before tvSkip,
 * so when both are missing the error names only iv_welcome.
 */
package com.valbevo.live.databinding;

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

import com.valbevo.live.R;

public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvSkip;

  private ActivityWelcomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWelcome,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // Reassigning id before the lookup keeps it pointing at tv_skip if this is the view that is
      // missing.
      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityWelcomBinding((RelativeLayout) rootView, ivWelcome, tvSkip);
    }
    // getResourceName turns the failing int id into its full name, for example
    // com.valbevo.live:id/tv_skip, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
