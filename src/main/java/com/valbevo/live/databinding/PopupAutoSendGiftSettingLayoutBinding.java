/*
 * Holds references to the views of popup_auto_send_gift_setting_layout, all under a RelativeLayout
 * root. These are two RTextView buttons, four plain dot views, a RecyclerView with its title, a
 * LinearLayout, an image view and text views. bind finds each child by id and constructs the
 * holder only when all thirteen lookups succeed, and both inflate overloads delegate to it. The
 * root appears twice: privately as rootLayout for getRoot and publicly as rootView.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupAutoSendGiftSettingLayoutBinding implements ViewBinding {
  /**
   * The value getRoot returns. bind passes the same object here and to the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RTextView customTimeButton;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final ImageView ivHintView;

  @NonNull
  public final TextView recycleTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sendTimesLayout;

  @NonNull
  public final RTextView startButton;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvTimesView;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootLayout and rootView receive the same object from bind. The parameter order places rootView
   * between recyclerView and sendTimesLayout, and it must match the call there.
   */
  private PopupAutoSendGiftSettingLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RTextView customTimeButton, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull View dot4, @NonNull ImageView ivHintView,
      @NonNull TextView recycleTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout sendTimesLayout,
      @NonNull RTextView startButton, @NonNull TextView tvContentView, @NonNull TextView tvTimesView,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.customTimeButton = customTimeButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.ivHintView = ivHintView;
    this.recycleTitle = recycleTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sendTimesLayout = sendTimesLayout;
    this.startButton = startButton;
    this.tvContentView = tvContentView;
    this.tvTimesView = tvTimesView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupAutoSendGiftSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoSendGiftSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters for the root; the root is attached below when
    // requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_auto_send_gift_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoSendGiftSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_time_button;
      RTextView customTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (customTimeButton == null) {
        break missingId;
      }

      // The four dots are typed as plain View, so callers get only View methods on them without
      // casting. Each one is required like the rest.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.iv_hint_view;
      ImageView ivHintView = ViewBindings.findChildViewById(rootView, id);
      if (ivHintView == null) {
        break missingId;
      }

      id = R.id.recycle_title;
      TextView recycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, only the cast, which throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.send_times_layout;
      LinearLayout sendTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTimesLayout == null) {
        break missingId;
      }

      id = R.id.start_button;
      RTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tv_content_view;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tv_times_view;
      TextView tvTimesView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesView == null) {
        break missingId;
      }

      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAutoSendGiftSettingLayoutBinding((RelativeLayout) rootView, customTimeButton,
          dot1, dot2, dot3, dot4, ivHintView, recycleTitle, recyclerView, rootLayout,
          sendTimesLayout, startButton, tvContentView, tvTimesView, tvTitle);
    }
    // id holds whichever of the thirteen ids failed first in lookup order. For example, if only
    // tv_times_view is absent, every earlier lookup succeeds and the message names tv_times_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
