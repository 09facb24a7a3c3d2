/*
 * Binds the pop_publish_tag layout: cancel and confirm TextViews plus a WheelView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the three ids in
 * order and builds the binding only if all exist; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import lib.wheelview.R;

/**
 * Binding for pop_publish_tag. The import makes bare R mean lib.wheelview.R, so app resources
 * below carry the full com.valbevo.live.R prefix.
 */
public final class PopPublishTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Must be declared as a WheelView in the layout; any other class there fails the generic
   * lookup's cast in bind.
   */
  @NonNull
  public final WheelView wvWheel;

  private PopPublishTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelView wvWheel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wvWheel = wvWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPublishTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the parent only supplies layout params, and addView below attaches
    // when asked.
    View root = inflater.inflate(com.valbevo.live.R.layout.pop_publish_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Bare R here is the library's, so tv_cancel must come from lib.wheelview.R, while tv_sure
      // and wv_wheel come from the app.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.wv_wheel;
      WheelView wvWheel = ViewBindings.findChildViewById(rootView, id);
      if (wvWheel == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new PopPublishTagBinding((LinearLayout) rootView, tvCancel, tvSure, wvWheel);
    }
    // id still holds the lookup that returned null, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
