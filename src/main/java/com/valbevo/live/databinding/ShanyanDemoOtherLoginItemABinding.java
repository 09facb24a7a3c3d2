/*
 * Binds the shanyan_demo_other_login_item_a layout. Its RelativeLayout root holds a title
 * TextView, a LinearLayout, and three icon ImageViews, each paired with a RelativeLayout whose
 * field name ends in Bt. inflate creates the tree and passes its root to bind. bind resolves all
 * eight children by id, one after another, and builds the binding only when every lookup succeeds.
 * A missing child stops the search at once and is reported by resource name in a
 * NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ShanyanDemoOtherLoginItemABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ImageView and its Bt RelativeLayout come from separate lookups, so neither is derived
   * from the other and either can be the one reported missing.
   */
  @NonNull
  public final ImageView shanyanDemoIphone;

  @NonNull
  public final RelativeLayout shanyanDemoIphoneBt;

  @NonNull
  public final ImageView shanyanDemoQq;

  @NonNull
  public final RelativeLayout shanyanDemoQqBt;

  @NonNull
  public final LinearLayout shanyanDemoRelative;

  @NonNull
  public final TextView shanyanDemoTitle;

  @NonNull
  public final ImageView shanyanDemoWechat;

  @NonNull
  public final RelativeLayout shanyanDemoWechatBt;

  private ShanyanDemoOtherLoginItemABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shanyanDemoIphone, @NonNull RelativeLayout shanyanDemoIphoneBt,
      @NonNull ImageView shanyanDemoQq, @NonNull RelativeLayout shanyanDemoQqBt,
      @NonNull LinearLayout shanyanDemoRelative, @NonNull TextView shanyanDemoTitle,
      @NonNull ImageView shanyanDemoWechat, @NonNull RelativeLayout shanyanDemoWechatBt) {
    this.rootView = rootView;
    this.shanyanDemoIphone = shanyanDemoIphone;
    this.shanyanDemoIphoneBt = shanyanDemoIphoneBt;
    this.shanyanDemoQq = shanyanDemoQq;
    this.shanyanDemoQqBt = shanyanDemoQqBt;
    this.shanyanDemoRelative = shanyanDemoRelative;
    this.shanyanDemoTitle = shanyanDemoTitle;
    this.shanyanDemoWechat = shanyanDemoWechat;
    this.shanyanDemoWechatBt = shanyanDemoWechatBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets matching layout params. Attaching
    // happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each icon is looked up before its Bt layout, and the LinearLayout and title come between
      // the second and third pairs. So a layout lacking both shanyan_demo_qq and
      // shanyan_demo_title reports shanyan_demo_qq.
      id = R.id.shanyan_demo_iphone;
      ImageView shanyanDemoIphone = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoIphone == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_iphone_bt;
      RelativeLayout shanyanDemoIphoneBt = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoIphoneBt == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_qq;
      ImageView shanyanDemoQq = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoQq == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_qq_bt;
      RelativeLayout shanyanDemoQqBt = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoQqBt == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_relative;
      // The lookup returns whatever view class the layout declares. If shanyan_demo_relative is
      // not a LinearLayout, this assignment throws ClassCastException before the null check is
      // reached.
      LinearLayout shanyanDemoRelative = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_title;
      TextView shanyanDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoTitle == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_wechat;
      ImageView shanyanDemoWechat = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoWechat == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_wechat_bt;
      RelativeLayout shanyanDemoWechatBt = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoWechatBt == null) {
        break missingId;
      }

      // Reached once all eight lookups have returned non-null views. Keep the arguments in the
      // constructor's parameter order: several share a type, so a swap would still compile.
      return new ShanyanDemoOtherLoginItemABinding((RelativeLayout) rootView, shanyanDemoIphone,
          shanyanDemoIphoneBt, shanyanDemoQq, shanyanDemoQqBt, shanyanDemoRelative, shanyanDemoTitle,
          shanyanDemoWechat, shanyanDemoWechatBt);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
