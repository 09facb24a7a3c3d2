/*
 * Binds the nine required children of the popup_room_prank layout, under a FrameLayout root, to
 * public final fields, so callers reach them without ID lookups. inflate loads the layout,
 * attaches it only when asked, and passes the root to bind. bind looks up each ID in field order
 * and returns an instance only when all are present; otherwise it throws, naming the first missing
 * one. The object never changes after bind creates it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.FlowLayout;
import com.valbevo.live.view.QdWebView;

public final class PopupRoomPrankBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned as that type by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivGoModify;

  @NonNull
  public final ImageView ivGoSet;

  @NonNull
  public final ImageView ivPrankRule;

  @NonNull
  public final ImageView ivSendPrank;

  /**
   * Declared as the app's FlowLayout even though its ID begins with ll_, so bind casts the found
   * view to FlowLayout.
   */
  @NonNull
  public final FlowLayout llPrankAll;

  /**
   * A ScrollView found by its own ID; bind requires it separately from the FlowLayout above.
   */
  @NonNull
  public final ScrollView slPrankAll;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * The app's QdWebView, required like every other child; bind throws if the ID webview is absent.
   */
  @NonNull
  public final QdWebView webview;

  private PopupRoomPrankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ImageView ivGoModify, @NonNull ImageView ivGoSet, @NonNull ImageView ivPrankRule,
      @NonNull ImageView ivSendPrank, @NonNull FlowLayout llPrankAll,
      @NonNull ScrollView slPrankAll, @NonNull TextView tvEmptyList, @NonNull QdWebView webview) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.ivGoModify = ivGoModify;
    this.ivGoSet = ivGoSet;
    this.ivPrankRule = ivPrankRule;
    this.ivSendPrank = ivSendPrank;
    this.llPrankAll = llPrankAll;
    this.slPrankAll = slPrankAll;
    this.tvEmptyList = tvEmptyList;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than the parent because attachToRoot is false; addView
    // below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_room_prank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPrankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.iv_go_modify;
      ImageView ivGoModify = ViewBindings.findChildViewById(rootView, id);
      if (ivGoModify == null) {
        break missingId;
      }

      id = R.id.iv_go_set;
      ImageView ivGoSet = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSet == null) {
        break missingId;
      }

      id = R.id.iv_prank_rule;
      ImageView ivPrankRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPrankRule == null) {
        break missingId;
      }

      id = R.id.iv_send_prank;
      ImageView ivSendPrank = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPrank == null) {
        break missingId;
      }

      id = R.id.ll_prank_all;
      // The cast to FlowLayout happens at this assignment, so a view of another class under
      // ll_prank_all throws ClassCastException.
      FlowLayout llPrankAll = ViewBindings.findChildViewById(rootView, id);
      if (llPrankAll == null) {
        break missingId;
      }

      id = R.id.sl_prank_all;
      ScrollView slPrankAll = ViewBindings.findChildViewById(rootView, id);
      if (slPrankAll == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.webview;
      QdWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a FrameLayout, otherwise the cast throws.
      return new PopupRoomPrankBinding((FrameLayout) rootView, flAll, ivGoModify, ivGoSet,
          ivPrankRule, ivSendPrank, llPrankAll, slPrankAll, tvEmptyList, webview);
    }
    // For example, if fl_all through ll_prank_all are found but sl_prank_all is not, id is
    // R.id.sl_prank_all and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
