/*
 * Wraps the layout_my_props tree, a FrameLayout root with a Button, an empty-state LinearLayout, a
 * RecyclerView, a TextView and a plain View. Either inflate overload builds the tree and passes it
 * to bind. bind finds each child by id in order and builds the instance only when all five are
 * present; otherwise it throws, naming the first id it could not find. Every public field of an
 * instance is therefore non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutMyPropsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBottom;

  /**
   * A separate field for ll_empty lets callers switch between this view and my_props_recy without
   * any further lookup.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView myPropsRecy;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as plain View, so any widget with id v_top satisfies bind.
   */
  @NonNull
  public final View vTop;

  private LayoutMyPropsBinding(@NonNull FrameLayout rootView, @NonNull Button btnBottom,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView myPropsRecy, @NonNull TextView tvMsg,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.llEmpty = llEmpty;
    this.myPropsRecy = myPropsRecy;
    this.tvMsg = tvMsg;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the FrameLayout root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_my_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPropsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Order is btn_bottom, ll_empty, my_props_recy, tv_msg, v_top. If the list and v_top are both
    // missing, the exception names my_props_recy.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.my_props_recy;
      // The RecyclerView type is taken from this assignment. A view with this id of another type
      // raises ClassCastException here.
      RecyclerView myPropsRecy = ViewBindings.findChildViewById(rootView, id);
      if (myPropsRecy == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root and runs only after all five children were found.
      return new LayoutMyPropsBinding((FrameLayout) rootView, btnBottom, llEmpty, myPropsRecy,
          tvMsg, vTop);
    }
    // Names the failed id as a package:type/entry resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
