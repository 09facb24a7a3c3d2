/*
 * Binds the dialog_effect_beauty layout: a NestedScrollView root holding twenty ImageViews with
 * effect ids and one with the no_select id, each exposed as a public final field. Either inflate
 * overload inflates the layout and hands the root to bind, and bind also accepts a view inflated
 * elsewhere. bind resolves every id in a fixed order and throws at the first id it cannot find, so
 * an instance exists only when all twenty-one views were found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * The constructor is private, so bind is the only way an instance is made; after that the object
 * holds nothing but these references.
 */
public final class DialogEffectBeautyBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to NestedScrollView only after all
   * lookups succeed, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView effectBaixi;

  @NonNull
  public final ImageView effectBeautyCheekbone;

  @NonNull
  public final ImageView effectBeautyChin;

  @NonNull
  public final ImageView effectBigEye;

  @NonNull
  public final ImageView effectCutface;

  @NonNull
  public final ImageView effectDecreeStriation;

  @NonNull
  public final ImageView effectEyeSpace;

  @NonNull
  public final ImageView effectFenbai;

  @NonNull
  public final ImageView effectMouth;

  @NonNull
  public final ImageView effectNanshen;

  @NonNull
  public final ImageView effectNose;

  @NonNull
  public final ImageView effectNvshen;

  @NonNull
  public final ImageView effectOverall;

  @NonNull
  public final ImageView effectQingxi;

  @NonNull
  public final ImageView effectRemovePouch;

  @NonNull
  public final ImageView effectSharp;

  @NonNull
  public final ImageView effectSmallFace;

  @NonNull
  public final ImageView effectSmooth;

  @NonNull
  public final ImageView effectWhiten;

  @NonNull
  public final ImageView effectZoomJawbone;

  /**
   * The filter, palette and sticker bindings use the same no_select id too. Each lookup stays
   * within its own root, so the shared id never makes one binding pick up another's view.
   */
  @NonNull
  public final ImageView noSelect;

  private DialogEffectBeautyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView effectBaixi, @NonNull ImageView effectBeautyCheekbone,
      @NonNull ImageView effectBeautyChin, @NonNull ImageView effectBigEye,
      @NonNull ImageView effectCutface, @NonNull ImageView effectDecreeStriation,
      @NonNull ImageView effectEyeSpace, @NonNull ImageView effectFenbai,
      @NonNull ImageView effectMouth, @NonNull ImageView effectNanshen,
      @NonNull ImageView effectNose, @NonNull ImageView effectNvshen,
      @NonNull ImageView effectOverall, @NonNull ImageView effectQingxi,
      @NonNull ImageView effectRemovePouch, @NonNull ImageView effectSharp,
      @NonNull ImageView effectSmallFace, @NonNull ImageView effectSmooth,
      @NonNull ImageView effectWhiten, @NonNull ImageView effectZoomJawbone,
      @NonNull ImageView noSelect) {
    this.rootView = rootView;
    this.effectBaixi = effectBaixi;
    this.effectBeautyCheekbone = effectBeautyCheekbone;
    this.effectBeautyChin = effectBeautyChin;
    this.effectBigEye = effectBigEye;
    this.effectCutface = effectCutface;
    this.effectDecreeStriation = effectDecreeStriation;
    this.effectEyeSpace = effectEyeSpace;
    this.effectFenbai = effectFenbai;
    this.effectMouth = effectMouth;
    this.effectNanshen = effectNanshen;
    this.effectNose = effectNose;
    this.effectNvshen = effectNvshen;
    this.effectOverall = effectOverall;
    this.effectQingxi = effectQingxi;
    this.effectRemovePouch = effectRemovePouch;
    this.effectSharp = effectSharp;
    this.effectSmallFace = effectSmallFace;
    this.effectSmooth = effectSmooth;
    this.effectWhiten = effectWhiten;
    this.effectZoomJawbone = effectZoomJawbone;
    this.noSelect = noSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogEffectBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching LayoutParams for the root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_effect_beauty, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing, the exception comes after the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Builds the binding from any view whose subtree contains all twenty-one ids, whether or not
   * inflate produced it.
   */
  @NonNull
  public static DialogEffectBeautyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read which id was
    // being looked up when the block was left.
    int id;
    // The labeled block acts as a forward jump. Any failed lookup breaks to the error code after
    // it, and full success returns from inside.
    missingId: {
      id = R.id.effect_baixi;
      // findChildViewById returns null when no view below rootView has this id; the lookups run in
      // the order listed, ending with no_select.
      ImageView effectBaixi = ViewBindings.findChildViewById(rootView, id);
      if (effectBaixi == null) {
        break missingId;
      }

      id = R.id.effect_beauty_cheekbone;
      ImageView effectBeautyCheekbone = ViewBindings.findChildViewById(rootView, id);
      // Example: if effect_baixi is found but effect_beauty_cheekbone is absent, id still holds
      // R.id.effect_beauty_cheekbone when this break runs. The exception names that id, and the
      // later ids are never looked up.
      if (effectBeautyCheekbone == null) {
        break missingId;
      }

      id = R.id.effect_beauty_chin;
      ImageView effectBeautyChin = ViewBindings.findChildViewById(rootView, id);
      if (effectBeautyChin == null) {
        break missingId;
      }

      id = R.id.effect_big_eye;
      ImageView effectBigEye = ViewBindings.findChildViewById(rootView, id);
      if (effectBigEye == null) {
        break missingId;
      }

      id = R.id.effect_cutface;
      ImageView effectCutface = ViewBindings.findChildViewById(rootView, id);
      if (effectCutface == null) {
        break missingId;
      }

      id = R.id.effect_decree_striation;
      ImageView effectDecreeStriation = ViewBindings.findChildViewById(rootView, id);
      if (effectDecreeStriation == null) {
        break missingId;
      }

      id = R.id.effect_eye_space;
      ImageView effectEyeSpace = ViewBindings.findChildViewById(rootView, id);
      if (effectEyeSpace == null) {
        break missingId;
      }

      id = R.id.effect_fenbai;
      ImageView effectFenbai = ViewBindings.findChildViewById(rootView, id);
      if (effectFenbai == null) {
        break missingId;
      }

      id = R.id.effect_mouth;
      ImageView effectMouth = ViewBindings.findChildViewById(rootView, id);
      if (effectMouth == null) {
        break missingId;
      }

      id = R.id.effect_nanshen;
      ImageView effectNanshen = ViewBindings.findChildViewById(rootView, id);
      if (effectNanshen == null) {
        break missingId;
      }

      id = R.id.effect_nose;
      ImageView effectNose = ViewBindings.findChildViewById(rootView, id);
      if (effectNose == null) {
        break missingId;
      }

      id = R.id.effect_nvshen;
      ImageView effectNvshen = ViewBindings.findChildViewById(rootView, id);
      if (effectNvshen == null) {
        break missingId;
      }

      id = R.id.effect_overall;
      ImageView effectOverall = ViewBindings.findChildViewById(rootView, id);
      if (effectOverall == null) {
        break missingId;
      }

      id = R.id.effect_qingxi;
      ImageView effectQingxi = ViewBindings.findChildViewById(rootView, id);
      if (effectQingxi == null) {
        break missingId;
      }

      id = R.id.effect_remove_pouch;
      ImageView effectRemovePouch = ViewBindings.findChildViewById(rootView, id);
      if (effectRemovePouch == null) {
        break missingId;
      }

      id = R.id.effect_sharp;
      ImageView effectSharp = ViewBindings.findChildViewById(rootView, id);
      if (effectSharp == null) {
        break missingId;
      }

      id = R.id.effect_small_face;
      ImageView effectSmallFace = ViewBindings.findChildViewById(rootView, id);
      if (effectSmallFace == null) {
        break missingId;
      }

      id = R.id.effect_smooth;
      ImageView effectSmooth = ViewBindings.findChildViewById(rootView, id);
      if (effectSmooth == null) {
        break missingId;
      }

      id = R.id.effect_whiten;
      ImageView effectWhiten = ViewBindings.findChildViewById(rootView, id);
      if (effectWhiten == null) {
        break missingId;
      }

      id = R.id.effect_zoom_jawbone;
      ImageView effectZoomJawbone = ViewBindings.findChildViewById(rootView, id);
      if (effectZoomJawbone == null) {
        break missingId;
      }

      id = R.id.no_select;
      ImageView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what makes the @NonNull
      // constructor parameters hold.
      return new DialogEffectBeautyBinding((NestedScrollView) rootView, effectBaixi,
          effectBeautyCheekbone, effectBeautyChin, effectBigEye, effectCutface,
          effectDecreeStriation, effectEyeSpace, effectFenbai, effectMouth, effectNanshen,
          effectNose, effectNvshen, effectOverall, effectQingxi, effectRemovePouch, effectSharp,
          effectSmallFace, effectSmooth, effectWhiten, effectZoomJawbone, noSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
