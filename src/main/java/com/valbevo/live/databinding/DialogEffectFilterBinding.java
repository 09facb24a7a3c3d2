/*
 * Binds the dialog_effect_filter layout: a NestedScrollView root with ten numbered effect_filter
 * ImageViews and a no_select ImageView, all exposed as public final fields. The inflate overloads
 * inflate that layout and delegate to bind, which also takes an already-inflated root. An instance
 * is created only when all eleven ids are found; otherwise bind throws, naming the first missing
 * id.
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

public final class DialogEffectFilterBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; bind casts to NestedScrollView, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView effectFilter1;

  @NonNull
  public final ImageView effectFilter10;

  @NonNull
  public final ImageView effectFilter2;

  @NonNull
  public final ImageView effectFilter3;

  @NonNull
  public final ImageView effectFilter4;

  @NonNull
  public final ImageView effectFilter5;

  @NonNull
  public final ImageView effectFilter6;

  @NonNull
  public final ImageView effectFilter7;

  @NonNull
  public final ImageView effectFilter8;

  @NonNull
  public final ImageView effectFilter9;

  @NonNull
  public final ImageView noSelect;

  /**
   * All parameters share the type ImageView, so the compiler cannot catch a swapped argument. The
   * call at the end of bind must list the views in exactly this order.
   */
  private DialogEffectFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView effectFilter1, @NonNull ImageView effectFilter10,
      @NonNull ImageView effectFilter2, @NonNull ImageView effectFilter3,
      @NonNull ImageView effectFilter4, @NonNull ImageView effectFilter5,
      @NonNull ImageView effectFilter6, @NonNull ImageView effectFilter7,
      @NonNull ImageView effectFilter8, @NonNull ImageView effectFilter9,
      @NonNull ImageView noSelect) {
    this.rootView = rootView;
    this.effectFilter1 = effectFilter1;
    this.effectFilter10 = effectFilter10;
    this.effectFilter2 = effectFilter2;
    this.effectFilter3 = effectFilter3;
    this.effectFilter4 = effectFilter4;
    this.effectFilter5 = effectFilter5;
    this.effectFilter6 = effectFilter6;
    this.effectFilter7 = effectFilter7;
    this.effectFilter8 = effectFilter8;
    this.effectFilter9 = effectFilter9;
    this.noSelect = noSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it without
    // attaching; the attaching, if wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_effect_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectFilterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the return and lands on the error code, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.effect_filter_1;
      ImageView effectFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter1 == null) {
        break missingId;
      }

      // The lookups run in the order 1, 10, 2 through 9, not numeric order, and this decides which
      // id gets reported. With effect_filter_10 and effect_filter_2 both absent, the break happens
      // here and the message names effect_filter_10.
      id = R.id.effect_filter_10;
      ImageView effectFilter10 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter10 == null) {
        break missingId;
      }

      id = R.id.effect_filter_2;
      ImageView effectFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter2 == null) {
        break missingId;
      }

      id = R.id.effect_filter_3;
      ImageView effectFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter3 == null) {
        break missingId;
      }

      id = R.id.effect_filter_4;
      ImageView effectFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter4 == null) {
        break missingId;
      }

      id = R.id.effect_filter_5;
      ImageView effectFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter5 == null) {
        break missingId;
      }

      id = R.id.effect_filter_6;
      ImageView effectFilter6 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter6 == null) {
        break missingId;
      }

      id = R.id.effect_filter_7;
      ImageView effectFilter7 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter7 == null) {
        break missingId;
      }

      id = R.id.effect_filter_8;
      ImageView effectFilter8 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter8 == null) {
        break missingId;
      }

      id = R.id.effect_filter_9;
      ImageView effectFilter9 = ViewBindings.findChildViewById(rootView, id);
      if (effectFilter9 == null) {
        break missingId;
      }

      id = R.id.no_select;
      ImageView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; the argument order must match the
      // constructor's parameter list.
      return new DialogEffectFilterBinding((NestedScrollView) rootView, effectFilter1,
          effectFilter10, effectFilter2, effectFilter3, effectFilter4, effectFilter5, effectFilter6,
          effectFilter7, effectFilter8, effectFilter9, noSelect);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
