/*
 * Binds the dialog_effect_palette layout, exposing a NestedScrollView root, five effect ImageViews
 * and a no_select ImageView as fields. The inflate overloads inflate the layout and pass the root
 * to bind, which looks up each id in turn. bind either returns a fully populated instance or
 * throws, naming the first id it could not find.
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

public final class DialogEffectPaletteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView effectContrast;

  @NonNull
  public final ImageView effectHue;

  @NonNull
  public final ImageView effectLight;

  @NonNull
  public final ImageView effectSaturation;

  @NonNull
  public final ImageView effectTemperature;

  @NonNull
  public final ImageView noSelect;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private DialogEffectPaletteBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView effectContrast, @NonNull ImageView effectHue,
      @NonNull ImageView effectLight, @NonNull ImageView effectSaturation,
      @NonNull ImageView effectTemperature, @NonNull ImageView noSelect) {
    this.rootView = rootView;
    this.effectContrast = effectContrast;
    this.effectHue = effectHue;
    this.effectLight = effectLight;
    this.effectSaturation = effectSaturation;
    this.effectTemperature = effectTemperature;
    this.noSelect = noSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, since attachToRoot is fixed to false; attaching
    // happens through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_effect_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectPaletteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block tells the code below which view
    // was missing. Example: if effect_hue is absent, the message names effect_hue.
    missingId: {
      id = R.id.effect_contrast;
      ImageView effectContrast = ViewBindings.findChildViewById(rootView, id);
      if (effectContrast == null) {
        break missingId;
      }

      id = R.id.effect_hue;
      ImageView effectHue = ViewBindings.findChildViewById(rootView, id);
      if (effectHue == null) {
        break missingId;
      }

      id = R.id.effect_light;
      ImageView effectLight = ViewBindings.findChildViewById(rootView, id);
      if (effectLight == null) {
        break missingId;
      }

      id = R.id.effect_saturation;
      ImageView effectSaturation = ViewBindings.findChildViewById(rootView, id);
      if (effectSaturation == null) {
        break missingId;
      }

      id = R.id.effect_temperature;
      ImageView effectTemperature = ViewBindings.findChildViewById(rootView, id);
      if (effectTemperature == null) {
        break missingId;
      }

      id = R.id.no_select;
      ImageView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      // Reached only on full success; the cast requires the layout's root to be a
      // NestedScrollView.
      return new DialogEffectPaletteBinding((NestedScrollView) rootView, effectContrast, effectHue,
          effectLight, effectSaturation, effectTemperature, noSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
