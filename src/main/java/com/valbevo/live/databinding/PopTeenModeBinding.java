/*
 * Binds the pop_teen_mode layout, whose RelativeLayout root holds four TextViews that bind finds
 * by id and passes to the private constructor. inflate either leaves the view detached or adds it
 * to the given parent, then calls bind, which throws if any of the four ids is missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopTeenModeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one, or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCloseTeenMode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private PopTeenModeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCloseTeenMode,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCloseTeenMode = tvCloseTeenMode;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root that bind expects. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.pop_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeenModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_close_teen_mode;
      TextView tvCloseTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTeenMode == null) {
        break missingId;
      }

      // tv_content and tv_title are taken from lib.wheelview.R instead of the app's R, so these
      // two lookups depend on ids declared in that library; the other two use the app's own R.
      id = lib.wheelview.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopTeenModeBinding((RelativeLayout) rootView, tvCloseTeenMode, tvContent, tvKnow,
          tvTitle);
    }
    // id still holds the last attempted lookup. For example, with only tv_know missing, id is
    // R.id.tv_know here and the tv_title lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
