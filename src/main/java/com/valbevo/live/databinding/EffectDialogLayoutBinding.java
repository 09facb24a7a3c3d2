/*
 * Holds typed references to the FrameLayout root of effect_dialog_layout and to five views inside
 * it: a SeekBar, a TabLayout, a ViewPager and two TextViews. Both inflate overloads load the
 * layout and pass its root to bind, which can also be called on a root inflated elsewhere. bind
 * looks the children up in a fixed order and builds the instance only after all five are found.
 * Callers therefore get either a fully populated binding or an exception.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;

public final class EffectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar effectSeekbar;

  @NonNull
  public final TabLayout effectTab;

  @NonNull
  public final ViewPager effectVp;

  @NonNull
  public final TextView mSeekBarValueTv;

  @NonNull
  public final TextView tvResetAll;

  private EffectDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull SeekBar effectSeekbar,
      @NonNull TabLayout effectTab, @NonNull ViewPager effectVp, @NonNull TextView mSeekBarValueTv,
      @NonNull TextView tvResetAll) {
    this.rootView = rootView;
    this.effectSeekbar = effectSeekbar;
    this.effectTab = effectTab;
    this.effectVp = effectVp;
    this.mSeekBarValueTv = mSeekBarValueTv;
    this.tvResetAll = tvResetAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. Asking to attach
    // with a null parent fails inside addView with a NullPointerException.
    View root = inflater.inflate(R.layout.effect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.effect_seekbar;
      SeekBar effectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (effectSeekbar == null) {
        break missingId;
      }

      id = R.id.effect_tab;
      TabLayout effectTab = ViewBindings.findChildViewById(rootView, id);
      if (effectTab == null) {
        break missingId;
      }

      id = R.id.effect_vp;
      ViewPager effectVp = ViewBindings.findChildViewById(rootView, id);
      if (effectVp == null) {
        break missingId;
      }

      id = R.id.mSeekBarValueTv;
      TextView mSeekBarValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarValueTv == null) {
        break missingId;
      }

      id = R.id.tv_reset_all;
      TextView tvResetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new EffectDialogLayoutBinding((FrameLayout) rootView, effectSeekbar, effectTab,
          effectVp, mSeekBarValueTv, tvResetAll);
    }
    // Only a break reaches here, so id holds the first ID whose lookup returned null. For example,
    // it holds effect_tab when the SeekBar was found but the tab was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
