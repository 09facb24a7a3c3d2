/*
 * Gives typed access to the activity_hand_painting layout: a LinearLayout root with nine named
 * views. They are a bottom LinearLayout, a clear control, a close ImageView, four TextViews, a
 * ViewPager and a FrameLayout. inflate builds the tree and hands it to bind, which looks up all
 * nine ids in field order. The first one missing stops the search and becomes the subject of the
 * exception. Only when all nine are found does bind call the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.R;

public final class ActivityHandPaintingBinding implements ViewBinding {
  /**
   * This is the inflated root. Outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ahpBottomLl;

  @NonNull
  public final LinearLayout ahpClear;

  @NonNull
  public final ImageView ahpClose;

  @NonNull
  public final TextView ahpRechargeTv;

  @NonNull
  public final TextView ahpTvMoney;

  @NonNull
  public final TextView ahpTvNum;

  @NonNull
  public final TextView ahpTvSendGift;

  @NonNull
  public final ViewPager ahpViewpager;

  /**
   * This is bound from the id parentLL, the one view here without the ahp_ prefix. Its FrameLayout
   * type means the layout's view must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout parentLL;

  private ActivityHandPaintingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ahpBottomLl, @NonNull LinearLayout ahpClear,
      @NonNull ImageView ahpClose, @NonNull TextView ahpRechargeTv, @NonNull TextView ahpTvMoney,
      @NonNull TextView ahpTvNum, @NonNull TextView ahpTvSendGift, @NonNull ViewPager ahpViewpager,
      @NonNull FrameLayout parentLL) {
    this.rootView = rootView;
    this.ahpBottomLl = ahpBottomLl;
    this.ahpClear = ahpClear;
    this.ahpClose = ahpClose;
    this.ahpRechargeTv = ahpRechargeTv;
    this.ahpTvMoney = ahpTvMoney;
    this.ahpTvNum = ahpTvNum;
    this.ahpTvSendGift = ahpTvSendGift;
    this.ahpViewpager = ahpViewpager;
    this.parentLL = parentLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the root take layout params from parent without
    // being attached. Attaching is done separately, and only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_hand_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandPaintingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id identifies
    // the first missing view. Views after it are never searched.
    missingId: {
      id = R.id.ahp_bottom_ll;
      LinearLayout ahpBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (ahpBottomLl == null) {
        break missingId;
      }

      id = R.id.ahp_clear;
      LinearLayout ahpClear = ViewBindings.findChildViewById(rootView, id);
      if (ahpClear == null) {
        break missingId;
      }

      id = R.id.ahp_close;
      ImageView ahpClose = ViewBindings.findChildViewById(rootView, id);
      if (ahpClose == null) {
        break missingId;
      }

      id = R.id.ahp_recharge_tv;
      TextView ahpRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (ahpRechargeTv == null) {
        break missingId;
      }

      id = R.id.ahp_tv_money;
      TextView ahpTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ahpTvMoney == null) {
        break missingId;
      }

      id = R.id.ahp_tv_num;
      TextView ahpTvNum = ViewBindings.findChildViewById(rootView, id);
      if (ahpTvNum == null) {
        break missingId;
      }

      id = R.id.ahp_tv_send_gift;
      TextView ahpTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ahpTvSendGift == null) {
        break missingId;
      }

      id = R.id.ahp_viewpager;
      ViewPager ahpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ahpViewpager == null) {
        break missingId;
      }

      // This is the last of the nine checks. Reaching the return means every lookup above
      // succeeded.
      id = R.id.parentLL;
      FrameLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityHandPaintingBinding((LinearLayout) rootView, ahpBottomLl, ahpClear,
          ahpClose, ahpRechargeTv, ahpTvMoney, ahpTvNum, ahpTvSendGift, ahpViewpager, parentLL);
    }
    // For example, if ahp_bottom_ll and ahp_clear are found but ahp_close is not, id equals
    // R.id.ahp_close here. The exception then reads the fixed prefix followed by its
    // package:id/ahp_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
