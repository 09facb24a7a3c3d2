/*
 * Inflates or wraps the activity_open_im_chat_setting layout and exposes a FrameLayout and a
 * ToolBarView found under its LinearLayout root. The inflate overloads funnel into bind. bind
 * checks the two children in order and throws NullPointerException naming the first one absent, so
 * a returned binding always has both views.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;
import com.wkq.workkotlin.custom.ToolBarView;

public final class ActivityOpenImChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityOpenImChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_open_im_chat_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImChatSettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // frame_layout is checked before toolbar. If both are absent, the error message names
    // frame_layout.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last and throws ClassCastException if the root has a different
      // type.
      return new ActivityOpenImChatSettingBinding((LinearLayout) rootView, frameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
