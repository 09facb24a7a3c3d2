/*
 * Binds the pop_open_nobleman_layout tree: a LinearLayout with id doubleButtonLayout, a content
 * TextView and two RTextView buttons, all under a RelativeLayout root. inflate hands the inflated
 * root to bind, which looks up the four ids in order and builds the binding only when all exist.
 * Three ids come from the app's R and tv_content from the library's R, so the layout must use
 * exactly those ids.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;

import lib.wheelview.R;

/**
 * Binding for pop_open_nobleman_layout. The import makes bare R mean lib.wheelview.R, so every app
 * resource below is written with the full com.valbevo.live.R prefix.
 */
public final class PopOpenNoblemanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout doubleButtonLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as RTextView, so the layout must declare that class for tv_left; any other class fails
   * the generic lookup's cast in bind with ClassCastException.
   */
  @NonNull
  public final RTextView tvLeft;

  @NonNull
  public final RTextView tvRight;

  private PopOpenNoblemanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout doubleButtonLayout, @NonNull TextView tvContent,
      @NonNull RTextView tvLeft, @NonNull RTextView tvRight) {
    this.rootView = rootView;
    this.doubleButtonLayout = doubleButtonLayout;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenNoblemanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenNoblemanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even if requested; the parent only supplies layout params, and addView
    // attaches afterwards.
    View root = inflater.inflate(com.valbevo.live.R.layout.pop_open_nobleman_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenNoblemanLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = com.valbevo.live.R.id.doubleButtonLayout;
      LinearLayout doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one uses bare R, which here is lib.wheelview.R.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_left;
      RTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_right;
      RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException.
      return new PopOpenNoblemanLayoutBinding((RelativeLayout) rootView, doubleButtonLayout,
          tvContent, tvLeft, tvRight);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
