/*
 * Turns the dialog_effect_style_makeup layout into typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up ten child views by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. If any lookup finds
 * nothing, no instance is built and an exception names the id that failed. The object holds only
 * these references and keeps no other state.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class DialogEffectStyleMakeupBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind stops
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView effectBaicha;

  @NonNull
  public final ImageView effectBaixi;

  @NonNull
  public final ImageView effectCwei;

  @NonNull
  public final ImageView effectNuannan;

  @NonNull
  public final ImageView effectQise;

  @NonNull
  public final ImageView ivFilterCircle;

  @NonNull
  public final ImageView ivMakeupCircle;

  @NonNull
  public final ImageView noSelect;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMakeup;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument.
   */
  private DialogEffectStyleMakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView effectBaicha, @NonNull ImageView effectBaixi, @NonNull ImageView effectCwei,
      @NonNull ImageView effectNuannan, @NonNull ImageView effectQise,
      @NonNull ImageView ivFilterCircle, @NonNull ImageView ivMakeupCircle,
      @NonNull ImageView noSelect, @NonNull TextView tvFilter, @NonNull TextView tvMakeup) {
    this.rootView = rootView;
    this.effectBaicha = effectBaicha;
    this.effectBaixi = effectBaixi;
    this.effectCwei = effectCwei;
    this.effectNuannan = effectNuannan;
    this.effectQise = effectQise;
    this.ivFilterCircle = ivFilterCircle;
    this.ivMakeupCircle = ivMakeupCircle;
    this.noSelect = noSelect;
    this.tvFilter = tvFilter;
    this.tvMakeup = tvMakeup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectStyleMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectStyleMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater uses parent only to build the
    // root's layout params. The addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_effect_style_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectStyleMakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the failed lookup's id. For example, if effect_baicha is found but
    // effect_baixi is not, id equals R.id.effect_baixi when the block exits.
    missingId: {
      id = R.id.effect_baicha;
      ImageView effectBaicha = ViewBindings.findChildViewById(rootView, id);
      if (effectBaicha == null) {
        break missingId;
      }

      id = R.id.effect_baixi;
      ImageView effectBaixi = ViewBindings.findChildViewById(rootView, id);
      if (effectBaixi == null) {
        break missingId;
      }

      id = R.id.effect_cwei;
      ImageView effectCwei = ViewBindings.findChildViewById(rootView, id);
      if (effectCwei == null) {
        break missingId;
      }

      id = R.id.effect_nuannan;
      ImageView effectNuannan = ViewBindings.findChildViewById(rootView, id);
      if (effectNuannan == null) {
        break missingId;
      }

      id = R.id.effect_qise;
      ImageView effectQise = ViewBindings.findChildViewById(rootView, id);
      if (effectQise == null) {
        break missingId;
      }

      id = R.id.iv_filter_circle;
      ImageView ivFilterCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCircle == null) {
        break missingId;
      }

      id = R.id.iv_makeup_circle;
      ImageView ivMakeupCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeupCircle == null) {
        break missingId;
      }

      id = R.id.no_select;
      ImageView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_makeup;
      TextView tvMakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeup == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogEffectStyleMakeupBinding((ConstraintLayout) rootView, effectBaicha,
          effectBaixi, effectCwei, effectNuannan, effectQise, ivFilterCircle, ivMakeupCircle,
          noSelect, tvFilter, tvMakeup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is raised as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
