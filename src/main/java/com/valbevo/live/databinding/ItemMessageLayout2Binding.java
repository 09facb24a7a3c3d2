/*
 * Binds a list item whose root is a SwipeMenuLayout, giving access to two TipsIconView icons,
 * three RelativeLayout containers, a delete Button, four TextViews and a plain View. Both inflate
 * overloads end in bind. bind looks up eleven children by id in a fixed order and exposes the root
 * a second time as sl. The first id not found stops binding with NullPointerException carrying its
 * resource name, so a returned binding has all twelve public fields non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyretor.du.base.module.views.TipsIconView;
import com.valbevo.live.R;

public final class ItemMessageLayout2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TipsIconView civImg;

  @NonNull
  public final TipsIconView ivMessage;

  @NonNull
  public final RelativeLayout llIcon;

  @NonNull
  public final Button mBtnDelete;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * sl is the same object as the root returned by getRoot, not a child found by id.
   */
  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRed;

  private ItemMessageLayout2Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull TipsIconView civImg, @NonNull TipsIconView ivMessage,
      @NonNull RelativeLayout llIcon, @NonNull Button mBtnDelete,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout rlTop,
      @NonNull SwipeMenuLayout sl, @NonNull TextView tvDes, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vRed) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivMessage = ivMessage;
    this.llIcon = llIcon;
    this.mBtnDelete = mBtnDelete;
    this.mRlContent = mRlContent;
    this.rlTop = rlTop;
    this.sl = sl;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the swipe row parent's layout params.
    // addView attaches it only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_message_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.civ_img;
      TipsIconView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_message;
      TipsIconView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.mBtnDelete;
      Button mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root cast happens between the rl_top and tv_des lookups. It cannot fail as a missing
      // view, only as ClassCastException if the layout root is not a SwipeMenuLayout.
      SwipeMenuLayout sl = (SwipeMenuLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id constant comes from lib.wheelview.R rather than the app's R. The lookup still
      // searches this row's views for whichever view carries that id value.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      return new ItemMessageLayout2Binding((SwipeMenuLayout) rootView, civImg, ivMessage, llIcon,
          mBtnDelete, mRlContent, rlTop, sl, tvDes, tvNum, tvTime, tvTitle, vRed);
    }
    // Example: if only v_red is absent, the ten lookups before it succeed, id is R.id.v_red when
    // the break fires, and the message ends with that id's resource name. An earlier failure
    // reports its own id instead and skips every later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
