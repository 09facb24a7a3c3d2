/*
 * Binds the fragment_room_pwd_input layout to a FrameLayout root plus 27 typed child views.
 * inflate creates the view tree and passes its root to bind, which looks up the children one by
 * one in field order. It calls the private constructor only when all of them are present; the
 * first missing one stops the search and raises an error naming it. The fields are final and set
 * once, so a binding keeps the same view objects from its root tree for its whole life.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomPwdInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSoftKey;

  @NonNull
  public final RelativeLayout parentRL;

  /**
   * tv0 to tv9 are bound from the IDs tv_0 to tv_9, with the numeric suffixes matching one to one.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvOk;

  /**
   * tvP1 to tvP6 come from tv_p_1 to tv_p_6, and the vP fields below come from v_p_1 to v_p_5.
   */
  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvP4;

  @NonNull
  public final TextView tvP5;

  @NonNull
  public final TextView tvP6;

  /**
   * Declared as plain View, so any view class carrying that ID is accepted without a type check.
   */
  @NonNull
  public final View vP1;

  @NonNull
  public final View vP2;

  @NonNull
  public final View vP3;

  @NonNull
  public final View vP4;

  @NonNull
  public final View vP5;

  private FragmentRoomPwdInputBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout backRL, @NonNull ImageView ivClose, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llSoftKey, @NonNull RelativeLayout parentRL, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvOk, @NonNull TextView tvP1,
      @NonNull TextView tvP2, @NonNull TextView tvP3, @NonNull TextView tvP4,
      @NonNull TextView tvP5, @NonNull TextView tvP6, @NonNull View vP1, @NonNull View vP2,
      @NonNull View vP3, @NonNull View vP4, @NonNull View vP5) {
    this.rootView = rootView;
    this.backRL = backRL;
    this.ivClose = ivClose;
    this.llInput = llInput;
    this.llSoftKey = llSoftKey;
    this.parentRL = parentRL;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvOk = tvOk;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvP4 = tvP4;
    this.tvP5 = tvP5;
    this.tvP6 = tvP6;
    this.vP1 = vP1;
    this.vP2 = vP2;
    this.vP3 = vP3;
    this.vP4 = vP4;
    this.vP5 = vP5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; parent only lends its
    // layout params and the addView below then attaches, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_room_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPwdInputBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.backRL;
      // findChildViewById is generic, so the type is checked where the result is assigned; a view
      // with this ID but of another class throws ClassCastException here instead of reaching the
      // null check.
      RelativeLayout backRL = ViewBindings.findChildViewById(rootView, id);
      if (backRL == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llSoftKey;
      LinearLayout llSoftKey = ViewBindings.findChildViewById(rootView, id);
      if (llSoftKey == null) {
        break missingId;
      }

      id = R.id.parentRL;
      RelativeLayout parentRL = ViewBindings.findChildViewById(rootView, id);
      if (parentRL == null) {
        break missingId;
      }

      // The ten tv_ lookups run in numeric order. For example, if tv_0 through tv_4 exist but tv_5
      // does not, the chain breaks at tv_5 and the error names tv_5 even if later views are
      // missing too.
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_p_1;
      TextView tvP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_p_2;
      TextView tvP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvP2 == null) {
        break missingId;
      }

      id = R.id.tv_p_3;
      TextView tvP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvP3 == null) {
        break missingId;
      }

      id = R.id.tv_p_4;
      TextView tvP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvP4 == null) {
        break missingId;
      }

      id = R.id.tv_p_5;
      TextView tvP5 = ViewBindings.findChildViewById(rootView, id);
      if (tvP5 == null) {
        break missingId;
      }

      id = R.id.tv_p_6;
      TextView tvP6 = ViewBindings.findChildViewById(rootView, id);
      if (tvP6 == null) {
        break missingId;
      }

      // The vP lookups can fail only when the view is absent, since their target type is View.
      id = R.id.v_p_1;
      View vP1 = ViewBindings.findChildViewById(rootView, id);
      if (vP1 == null) {
        break missingId;
      }

      id = R.id.v_p_2;
      View vP2 = ViewBindings.findChildViewById(rootView, id);
      if (vP2 == null) {
        break missingId;
      }

      id = R.id.v_p_3;
      View vP3 = ViewBindings.findChildViewById(rootView, id);
      if (vP3 == null) {
        break missingId;
      }

      id = R.id.v_p_4;
      View vP4 = ViewBindings.findChildViewById(rootView, id);
      if (vP4 == null) {
        break missingId;
      }

      id = R.id.v_p_5;
      View vP5 = ViewBindings.findChildViewById(rootView, id);
      if (vP5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; it runs
      // last, after every child lookup has passed.
      return new FragmentRoomPwdInputBinding((FrameLayout) rootView, backRL, ivClose, llInput,
          llSoftKey, parentRL, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvOk, tvP1, tvP2,
          tvP3, tvP4, tvP5, tvP6, vP1, vP2, vP3, vP4, vP5);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/tv_5, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
