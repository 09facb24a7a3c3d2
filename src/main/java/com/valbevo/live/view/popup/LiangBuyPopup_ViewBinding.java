/*
 * Wires LiangBuyPopup's annotated fields and click handler to views in its layout, and undoes that
 * wiring on unbind. The constructor looks each view up by id, casts it to the field's type and
 * assigns it on the target; the seven clickable views also get a debouncing listener that forwards
 * to target.onClick and are kept in fields of their own. unbind clears the target's fields and
 * those listeners, and may run only once per binding.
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

public class LiangBuyPopup_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private LiangBuyPopup target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View closeView;

  private View oneView;

  private View threeView;

  private View twelveView;

  private View mineView;

  private View friendView;

  private View masonryView;

  @UiThread
  public LiangBuyPopup_ViewBinding(LiangBuyPopup target) {
    this(target, target);
  }

  @UiThread
  public LiangBuyPopup_ViewBinding(final LiangBuyPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img_close, "field 'ivImgClose' and method 'onClick'");
    target.ivImgClose = Utils.castView(view, R.id.iv_img_close, "field 'ivImgClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks on any bound view that arrive before its re-enable
    // post runs, then hands the view to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept for
    // unbind.
    target.dialog_tv_haoma = Utils.findRequiredViewAsType(source, R.id.dialog_tv_haoma, "field 'dialog_tv_haoma'", TextView.class);
    target.tv_masonry_buy = Utils.findRequiredViewAsType(source, R.id.tv_masonry_buy, "field 'tv_masonry_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv_one, "field 'dialogTvOne' and method 'onClick'");
    target.dialogTvOne = Utils.castView(view, R.id.dialog_tv_one, "field 'dialogTvOne'", TextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_three, "field 'dialogTvThree' and method 'onClick'");
    target.dialogTvThree = Utils.castView(view, R.id.dialog_tv_three, "field 'dialogTvThree'", TextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_twelve, "field 'dialogTvTwelve' and method 'onClick'");
    target.dialogTvTwelve = Utils.castView(view, R.id.dialog_tv_twelve, "field 'dialogTvTwelve'", TextView.class);
    twelveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_mine, "field 'dialogTvMine' and method 'onClick'");
    target.dialogTvMine = Utils.castView(view, R.id.dialog_tv_mine, "field 'dialogTvMine'", TextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogFriendName = Utils.findRequiredViewAsType(source, R.id.dialog_friend_name, "field 'dialogFriendName'", TextView.class);
    target.dialogIvHead = Utils.findRequiredViewAsType(source, R.id.dialog_iv_head, "field 'dialogIvHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_friend, "field 'dialogFriend' and method 'onClick'");
    target.dialogFriend = Utils.castView(view, R.id.dialog_friend, "field 'dialogFriend'", LinearLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry' and method 'onClick'");
    target.dialogLayoutMasonry = Utils.castView(view, R.id.dialog_layout_masonry, "field 'dialogLayoutMasonry'", LinearLayout.class);
    masonryView = view;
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
    LiangBuyPopup target = this.target;
    // A second unbind throws, so it must be called at most once; LiangBuyPopup reaches it only
    // from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgClose = null;
    target.dialog_tv_haoma = null;
    target.tv_masonry_buy = null;
    target.dialogTvOne = null;
    target.dialogTvThree = null;
    target.dialogTvTwelve = null;
    target.dialogTvMine = null;
    target.dialogFriendName = null;
    target.dialogIvHead = null;
    target.dialogFriend = null;
    target.dialogLayoutMasonry = null;

    // Detaching the listeners drops the anonymous listeners' references to the popup, which could
    // otherwise keep it reachable from its views.
    closeView.setOnClickListener(null);
    closeView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    twelveView.setOnClickListener(null);
    twelveView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    masonryView.setOnClickListener(null);
    masonryView = null;
  }
}
