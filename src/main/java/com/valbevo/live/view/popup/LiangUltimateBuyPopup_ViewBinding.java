/*
 * Connects LiangUltimateBuyPopup's annotated fields to views in its layout, routes clicks from
 * five views to its onClick, and undoes both in unbind. Each view is looked up by id in source,
 * cast to the field's type and assigned straight into the popup's package-private fields. Each
 * clickable view also gets a DebouncingOnClickListener and is kept in a field of its own, so
 * unbind can detach that listener later. The binding holds target until unbind, which can run only
 * once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiangUltimateBuyPopup_ViewBinding implements Unbinder {
  private LiangUltimateBuyPopup target;

  private View ivImgCloseClick;

  private View buyClick;

  private View mineClick;

  private View friendClick;

  private View rechargeClick;

  @UiThread
  public LiangUltimateBuyPopup_ViewBinding(LiangUltimateBuyPopup target) {
    // Uses the popup itself as the root searched for views, matching the popup's own
    // ButterKnife.bind(this, this) call.
    this(target, target);
  }

  @UiThread
  public LiangUltimateBuyPopup_ViewBinding(final LiangUltimateBuyPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_img_close, "field 'ivImgClose' and method 'onClick'");
    target.ivImgClose = Utils.castView(view, R.id.iv_img_close, "field 'ivImgClose'", ImageView.class);
    ivImgCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dialog_tv_haoma = Utils.findRequiredViewAsType(source, R.id.dialog_tv_haoma, "field 'dialog_tv_haoma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_masonry_buy, "field 'tv_masonry_buy' and method 'onClick'");
    target.tv_masonry_buy = Utils.castView(view, R.id.tv_masonry_buy, "field 'tv_masonry_buy'", TextView.class);
    buyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_mine, "field 'dialogTvMine' and method 'onClick'");
    target.dialogTvMine = Utils.castView(view, R.id.dialog_tv_mine, "field 'dialogTvMine'", TextView.class);
    mineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dialogFriendName = Utils.findRequiredViewAsType(source, R.id.dialog_friend_name, "field 'dialogFriendName'", TextView.class);
    target.dialogIvHead = Utils.findRequiredViewAsType(source, R.id.dialog_iv_head, "field 'dialogIvHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_friend, "field 'dialogFriend' and method 'onClick'");
    target.dialogFriend = Utils.castView(view, R.id.dialog_friend, "field 'dialogFriend'", LinearLayout.class);
    friendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.mTvBalance, "field 'mTvBalance'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.mIvImg1, "field 'mIvImg1'", ImageView.class);
    target.mIvImg2 = Utils.findRequiredViewAsType(source, R.id.mIvImg2, "field 'mIvImg2'", ImageView.class);
    // The recharge view has no field in the popup; only its click listener is installed, and
    // rechargeClick keeps the view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mIvRecharge, "method 'onClick'");
    rechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiangUltimateBuyPopup target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so popup code that reads a view after unbind sees null.
    target.ivImgClose = null;
    target.dialog_tv_haoma = null;
    target.tv_masonry_buy = null;
    target.dialogTvMine = null;
    target.dialogFriendName = null;
    target.dialogIvHead = null;
    target.dialogFriend = null;
    target.mTvBalance = null;
    target.mTvDes = null;
    target.mIvImg1 = null;
    target.mIvImg2 = null;

    // The listeners are removed so the views stop holding anonymous listeners that reference
    // target.
    ivImgCloseClick.setOnClickListener(null);
    ivImgCloseClick = null;
    buyClick.setOnClickListener(null);
    buyClick = null;
    mineClick.setOnClickListener(null);
    mineClick = null;
    friendClick.setOnClickListener(null);
    friendClick = null;
    rechargeClick.setOnClickListener(null);
    rechargeClick = null;
  }
}
