/*
 * Wraps the layout_my_loadmore_footer layout, a RelativeLayout root with a progress bar and a text
 * view. inflate builds the view tree and hands its root to bind. bind finds both children,
 * throwing with the missing ID if either is absent, and only then constructs the holder.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class LayoutMyLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pullToRefreshLoadProgress;

  @NonNull
  public final TextView pullToRefreshLoadmoreText;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private LayoutMyLoadmoreFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pullToRefreshLoadProgress,
      @NonNull TextView pullToRefreshLoadmoreText) {
    this.rootView = rootView;
    this.pullToRefreshLoadProgress = pullToRefreshLoadProgress;
    this.pullToRefreshLoadmoreText = pullToRefreshLoadmoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The real attach is the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLoadmoreFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The progress bar is checked first, so a layout missing both children reports
      // pull_to_refresh_load_progress.
      id = R.id.pull_to_refresh_load_progress;
      ProgressBar pullToRefreshLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLoadProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_loadmore_text;
      TextView pullToRefreshLoadmoreText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLoadmoreText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-RelativeLayout root therefore
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutMyLoadmoreFooterBinding((RelativeLayout) rootView, pullToRefreshLoadProgress,
          pullToRefreshLoadmoreText);
    }
    // The resource name comes from whichever ID was assigned just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
