/*
 * Binds the popup_float_window_set_layout layout to two switch buttons, a RelativeLayout holding
 * the home switch, and the root itself. The root is an RLinearLayout from the
 * com.ruffian.library.widget library, with SwitchButton coming from com.kyleduo.switchbutton.
 * inflate builds the tree and passes its root to bind. bind looks up three children by id and then
 * takes the fourth reference straight from the root. A missing child makes bind throw with that
 * id's name instead of returning.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupFloatWindowSetLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final SwitchButton mCloseSwitchBtn;

  @NonNull
  public final SwitchButton mHomeSwitchBtn;

  @NonNull
  public final RelativeLayout mHomeSwitchRl;

  /**
   * The same object as rootView, exposed publicly because getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final RLinearLayout mRootView;

  private PopupFloatWindowSetLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull SwitchButton mCloseSwitchBtn, @NonNull SwitchButton mHomeSwitchBtn,
      @NonNull RelativeLayout mHomeSwitchRl, @NonNull RLinearLayout mRootView) {
    this.rootView = rootView;
    this.mCloseSwitchBtn = mCloseSwitchBtn;
    this.mHomeSwitchBtn = mHomeSwitchBtn;
    this.mHomeSwitchRl = mHomeSwitchRl;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFloatWindowSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFloatWindowSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.popup_float_window_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFloatWindowSetLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Only the three child lookups can fail; the order mCloseSwitchBtn, mHomeSwitchBtn,
    // mHomeSwitchRl decides which id the error names when several are missing.
    missingId: {
      id = R.id.mCloseSwitchBtn;
      SwitchButton mCloseSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mHomeSwitchBtn;
      SwitchButton mHomeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mHomeSwitchRl;
      RelativeLayout mHomeSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSwitchRl == null) {
        break missingId;
      }

      // The root view is cast rather than searched for, so mRootView can never trigger the
      // missing-view error; a root that is not an RLinearLayout throws ClassCastException here.
      RLinearLayout mRootView = (RLinearLayout) rootView;

      // rootView and mRootView are passed as the same instance, so the private rootView field and
      // the public mRootView always refer to one view.
      return new PopupFloatWindowSetLayoutBinding((RLinearLayout) rootView, mCloseSwitchBtn,
          mHomeSwitchBtn, mHomeSwitchRl, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
