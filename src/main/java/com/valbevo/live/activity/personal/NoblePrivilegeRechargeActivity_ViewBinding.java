/*
 * Wires the recharge screen's views into fields of NoblePrivilegeRechargeActivity and sends clicks
 * on seven of them to the activity's single onClick method. unbind later undoes both steps. The
 * constructor looks up each view by id under one root view and casts it to the field's declared
 * type. It also keeps a private reference to every clickable view so unbind can detach that view's
 * listener. unbind may run only once: it clears the target first, so a second call throws. The
 * z_cont view gets a click listener but has no field in the activity.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoblePrivilegeRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings are already cleared.
   */
  private NoblePrivilegeRechargeActivity target;

  /**
   * The seven View fields exist only so unbind can remove their click listeners. z_cont is
   * reachable only through anonClickView.
   */
  private View ivFirstView;

  private View tvSelfView;

  private View sendFriendLayoutView;

  private View tvPayView;

  private View llZfbView;

  private View llWxView;

  private View anonClickView;

  @UiThread
  public NoblePrivilegeRechargeActivity_ViewBinding(NoblePrivilegeRechargeActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoblePrivilegeRechargeActivity_ViewBinding(final NoblePrivilegeRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // Lookup and cast are separate steps here because the same view object must also be kept and
    // given a listener. The plain display fields are done in one call.
    view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onClick'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    ivFirstView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener forwards to the
    // same target.onClick, so the activity must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self, "field 'tvSelf' and method 'onClick'");
    target.tvSelf = Utils.castView(view, R.id.tv_self, "field 'tvSelf'", RTextView.class);
    tvSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    target.mFriendPicIv = Utils.findRequiredViewAsType(source, R.id.mFriendPicIv, "field 'mFriendPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mSendFriendLayout, "field 'mSendFriendLayout' and method 'onClick'");
    target.mSendFriendLayout = Utils.castView(view, R.id.mSendFriendLayout, "field 'mSendFriendLayout'", RLinearLayout.class);
    sendFriendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAmAgreement = Utils.findRequiredViewAsType(source, R.id.cb_am_agreement, "field 'cbAmAgreement'", CheckBox.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.mGuizuLevelPicIv = Utils.findRequiredViewAsType(source, R.id.mGuizuLevelPicIv, "field 'mGuizuLevelPicIv'", ImageView.class);
    target.mReturnDiamondNumLayout = Utils.findRequiredViewAsType(source, R.id.mReturnDiamondNumLayout, "field 'mReturnDiamondNumLayout'", LinearLayout.class);
    target.mReturnDiamondNumTv = Utils.findRequiredViewAsType(source, R.id.mReturnDiamondNumTv, "field 'mReturnDiamondNumTv'", TextView.class);
    target.mReturnDiamondTipTv = Utils.findRequiredViewAsType(source, R.id.mReturnDiamondTipTv, "field 'mReturnDiamondTipTv'", TextView.class);
    target.mGuizuKaitongDesTv = Utils.findRequiredViewAsType(source, R.id.mGuizuKaitongDesTv, "field 'mGuizuKaitongDesTv'", TextView.class);
    target.mGuizuExpTimeTv = Utils.findRequiredViewAsType(source, R.id.mGuizuExpTimeTv, "field 'mGuizuExpTimeTv'", TextView.class);
    target.mLiveAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.mLiveAnchorNameTv, "field 'mLiveAnchorNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'll_zfb' and method 'onClick'");
    target.ll_zfb = Utils.castView(view, R.id.ll_zfb, "field 'll_zfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // z_cont is bound only for its click. The activity has no field for it, and unbind has nothing
    // to null on the target for it.
    view = Utils.findRequiredView(source, R.id.z_cont, "method 'onClick'");
    anonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoblePrivilegeRechargeActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the view tree once the
    // bindings are cleared.
    target.civAvatar = null;
    target.tvName = null;
    target.tvValue = null;
    target.ivFirst = null;
    target.tvSelf = null;
    target.tvFriend = null;
    target.mFriendPicIv = null;
    target.mSendFriendLayout = null;
    target.rvRecyclerview = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;
    target.tvPay = null;
    target.cbAmAgreement = null;
    target.tvDes = null;
    target.tvDes2 = null;
    target.mGuizuLevelPicIv = null;
    target.mReturnDiamondNumLayout = null;
    target.mReturnDiamondNumTv = null;
    target.mReturnDiamondTipTv = null;
    target.mGuizuKaitongDesTv = null;
    target.mGuizuExpTimeTv = null;
    target.mLiveAnchorNameTv = null;
    target.ll_zfb = null;
    target.ll_wx = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the activity reachable.
    ivFirstView.setOnClickListener(null);
    ivFirstView = null;
    tvSelfView.setOnClickListener(null);
    tvSelfView = null;
    sendFriendLayoutView.setOnClickListener(null);
    sendFriendLayoutView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    anonClickView.setOnClickListener(null);
    anonClickView = null;
  }
}
