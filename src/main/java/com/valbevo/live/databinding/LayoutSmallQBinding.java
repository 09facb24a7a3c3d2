/*
 * Binds the layout_small_q layout: a FrameLayout root with a countdown view, a static gift effect
 * view, an SVGA animation view, two nested FrameLayouts and three text views. bind resolves these
 * eight children by id in a fixed order and throws a NullPointerException naming the first one
 * that is absent; only a full set reaches the private constructor. The inflate overloads create
 * the tree and defer to bind, so every binding, however it is obtained, passes the same checks.
 * Custom views are referenced by class, so the layout must declare those exact types for each id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.CountDownView;
import com.valbevo.live.view.StaticGiftEffectView;

public final class LayoutSmallQBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final StaticGiftEffectView defaultEffect;

  @NonNull
  public final FrameLayout flSmallQ;

  @NonNull
  public final SVGAImageView qSvgaImageView;

  @NonNull
  public final FrameLayout sendQ;

  @NonNull
  public final TextView tvSendSmallQCount;

  @NonNull
  public final TextView tvSmallQ;

  @NonNull
  public final TextView tvSmallQCount;

  private LayoutSmallQBinding(@NonNull FrameLayout rootView, @NonNull CountDownView countDownView,
      @NonNull StaticGiftEffectView defaultEffect, @NonNull FrameLayout flSmallQ,
      @NonNull SVGAImageView qSvgaImageView, @NonNull FrameLayout sendQ,
      @NonNull TextView tvSendSmallQCount, @NonNull TextView tvSmallQ,
      @NonNull TextView tvSmallQCount) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.defaultEffect = defaultEffect;
    this.flSmallQ = flSmallQ;
    this.qSvgaImageView = qSvgaImageView;
    this.sendQ = sendQ;
    this.tvSendSmallQCount = tvSendSmallQCount;
    this.tvSmallQ = tvSmallQ;
    this.tvSmallQCount = tvSmallQCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent, which is what
    // bind needs as rootView.
    View root = inflater.inflate(R.layout.layout_small_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallQBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.countDownView;
      // A view with this id but another class throws ClassCastException at this assignment instead
      // of reaching the null check.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.defaultEffect;
      StaticGiftEffectView defaultEffect = ViewBindings.findChildViewById(rootView, id);
      if (defaultEffect == null) {
        break missingId;
      }

      id = R.id.fl_small_q;
      FrameLayout flSmallQ = ViewBindings.findChildViewById(rootView, id);
      if (flSmallQ == null) {
        break missingId;
      }

      id = R.id.q_svgaImageView;
      SVGAImageView qSvgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (qSvgaImageView == null) {
        break missingId;
      }

      id = R.id.send_q;
      FrameLayout sendQ = ViewBindings.findChildViewById(rootView, id);
      if (sendQ == null) {
        break missingId;
      }

      id = R.id.tv_send_small_q_count;
      TextView tvSendSmallQCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmallQCount == null) {
        break missingId;
      }

      id = R.id.tv_small_q;
      TextView tvSmallQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallQ == null) {
        break missingId;
      }

      id = R.id.tv_small_q_count;
      TextView tvSmallQCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallQCount == null) {
        break missingId;
      }

      // Only a tree holding all eight ids reaches this point.
      return new LayoutSmallQBinding((FrameLayout) rootView, countDownView, defaultEffect, flSmallQ,
          qSvgaImageView, sendQ, tvSendSmallQCount, tvSmallQ, tvSmallQCount);
    }
    // After a break, id is the failing lookup. For example, it is R.id.send_q when the first four
    // children exist but send_q does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
