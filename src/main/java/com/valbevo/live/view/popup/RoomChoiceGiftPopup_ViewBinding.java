/*
 * Wires a RoomChoiceGiftPopup to its layout. The constructor looks up each view by resource id and
 * stores it in the popup's fields. It gives every clickable view a debounced listener that
 * forwards the click to the popup's single onClick(View) method. Those clickable views are also
 * kept in this object's own fields so that unbind() can later detach their listeners. unbind()
 * reverses the work once: it nulls every view field on the popup, then removes and drops each
 * stored listener view. Binding needs the popup's layout to contain every listed id, and unbind()
 * may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;
import com.valbevo.live.view.LoveGroupTipView;
import com.valbevo.live.view.MarqueeTextView;
import com.valbevo.live.view.QdViewPager;
import com.valbevo.live.view.room.voice.VoiceGiftSeatView;

public class RoomChoiceGiftPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound. It is set in the constructor and cleared by unbind(), which uses the
   * null value to detect a second call.
   */
  private RoomChoiceGiftPopup target;

  /**
   * Each View field below holds one clickable view found in the constructor, kept so unbind() can
   * remove the listener attached to it. The popup's matching field may be typed more narrowly or,
   * for iv_question, not exist at all.
   */
  private View nobleIvView;

  private View rechargeTvView;

  private View sendGiftTvView;

  private View selectLlView;

  private View handDrawnView;

  private View paintingLlView;

  private View paintingCloseLlView;

  private View paintingCloseTvView;

  private View ivIntrView;

  private View ivChongzhiView;

  private View ivKnapDetailView;

  private View loveGroupTipRlView;

  private View mShopJumpIvView;

  private View ivQuestionView;

  /**
   * Uses the popup itself as the root to search, which works because RoomChoiceGiftPopup is passed
   * where a View is expected. Its content must already contain every required id.
   */
  @UiThread
  public RoomChoiceGiftPopup_ViewBinding(RoomChoiceGiftPopup target) {
    this(target, target);
  }

  /**
   * Looks up views under source in a fixed order. findRequiredView and findRequiredViewAsType
   * throw an IllegalStateException naming the field when an id is missing, and castView throws
   * when the view has another class. So a layout change that drops or retypes any of these ids
   * fails here rather than later as a null field.
   */
  @UiThread
  public RoomChoiceGiftPopup_ViewBinding(final RoomChoiceGiftPopup target, View source) {
    this.target = target;

    target.mTabLayout_2 = Utils.findRequiredViewAsType(source, R.id.prcg_tl_2, "field 'tl_2'", SlidingTabLayout.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.prcg_viewpager, "field 'vp_viewpager'", QdViewPager.class);
    target.prcg_bottom_fl = Utils.findRequiredViewAsType(source, R.id.prcg_bottom_fl, "field 'prcg_bottom_fl'", FrameLayout.class);
    // Reused for every clickable view: the view is found as a plain View, cast into the typed
    // popup field, remembered in this object's matching field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.prcg_noble_iv, "field 'prcg_noble_iv' and method 'onClick'");
    target.prcg_noble_iv = Utils.castView(view, R.id.prcg_noble_iv, "field 'prcg_noble_iv'", ImageView.class);
    nobleIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread's next loop
    // pass, so a fast double tap reaches target.onClick once. Every listener here calls the same
    // onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prcg_tv_level1 = Utils.findRequiredViewAsType(source, R.id.prcg_tv_level1, "field 'prcg_tv_level1'", TextView.class);
    target.prcg_progress = Utils.findRequiredViewAsType(source, R.id.prcg_progress, "field 'prcg_progress'", ProgressBar.class);
    target.prcg_tv_level2 = Utils.findRequiredViewAsType(source, R.id.prcg_tv_level2, "field 'prcg_tv_level2'", TextView.class);
    target.prcg_tv_need = Utils.findRequiredViewAsType(source, R.id.prcg_tv_need, "field 'prcg_tv_need'", TextView.class);
    target.prcg_tv_money = Utils.findRequiredViewAsType(source, R.id.prcg_tv_money, "field 'prcg_tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prcg_recharge_tv, "field 'prcg_recharge_tv' and method 'onClick'");
    target.prcg_recharge_tv = Utils.castView(view, R.id.prcg_recharge_tv, "field 'prcg_recharge_tv'", TextView.class);
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prcg_select_tv = Utils.findRequiredViewAsType(source, R.id.prcg_select_tv, "field 'prcg_select_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prcg_tv_send_gift, "field 'prcg_tv_send_gift' and method 'onClick'");
    target.prcg_tv_send_gift = Utils.castView(view, R.id.prcg_tv_send_gift, "field 'prcg_tv_send_gift'", TextView.class);
    sendGiftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prcg_select_ll, "field 'prcg_select_ll' and method 'onClick'");
    target.prcg_select_ll = Utils.castView(view, R.id.prcg_select_ll, "field 'prcg_select_ll'", LinearLayout.class);
    selectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // prcg_hand_drawn is stored without a cast, so the popup field takes whatever View class the
    // layout uses for that id.
    view = Utils.findRequiredView(source, R.id.prcg_hand_drawn, "field 'prcg_hand_drawn' and method 'onClick'");
    target.prcg_hand_drawn = view;
    handDrawnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prcg_painting_ll, "field 'prcg_painting_ll' and method 'onClick'");
    target.prcg_painting_ll = Utils.castView(view, R.id.prcg_painting_ll, "field 'prcg_painting_ll'", LinearLayout.class);
    paintingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prcg_painting_close_ll, "field 'prcg_painting_close_ll' and method 'onClick'");
    target.prcg_painting_close_ll = Utils.castView(view, R.id.prcg_painting_close_ll, "field 'prcg_painting_close_ll'", LinearLayout.class);
    paintingCloseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prcg_painting_close_tv, "field 'prcg_painting_close_tv' and method 'onClick'");
    target.prcg_painting_close_tv = Utils.castView(view, R.id.prcg_painting_close_tv, "field 'prcg_painting_close_tv'", TextView.class);
    paintingCloseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_intr, "field 'ivIntr' and method 'onClick'");
    target.ivIntr = Utils.castView(view, R.id.iv_intr, "field 'ivIntr'", ImageView.class);
    ivIntrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIntrTagLayout = Utils.findRequiredViewAsType(source, R.id.mIntrTagLayout, "field 'mIntrTagLayout'", LinearLayout.class);
    target.mIntrTagTv = Utils.findRequiredViewAsType(source, R.id.mIntrTagTv, "field 'mIntrTagTv'", TextView.class);
    target.mIntrDesTv = Utils.findRequiredViewAsType(source, R.id.mIntrDesTv, "field 'mIntrDesTv'", MarqueeTextView.class);
    // sb_knap and the other views fetched with findRequiredViewAsType get no listener here, so
    // unbind() only nulls their fields.
    target.sb_knap = Utils.findRequiredViewAsType(source, R.id.sb_knap, "field 'sbKnap'", SwitchButton.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chongzhi, "field 'ivChongzhi' and method 'onClick'");
    target.iv_chongzhi = Utils.castView(view, R.id.iv_chongzhi, "field 'ivChongzhi'", ImageView.class);
    ivChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_knap = Utils.findRequiredViewAsType(source, R.id.fl_knap, "field 'flKnap'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_knap_detail, "field 'ivKnapDetail' and method 'onClick'");
    target.iv_knap_detail = Utils.castView(view, R.id.iv_knap_detail, "field 'ivKnapDetail'", ImageView.class);
    ivKnapDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tony = Utils.findRequiredViewAsType(source, R.id.tv_tony, "field 'tvTony'", TextView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.mLevelLayout = Utils.findRequiredViewAsType(source, R.id.mLevelLayout, "field 'mLevelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLoveGroupTipRl, "field 'mLoveGroupTipRl' and method 'onClick'");
    target.mLoveGroupTipRl = Utils.castView(view, R.id.mLoveGroupTipRl, "field 'mLoveGroupTipRl'", LoveGroupTipView.class);
    loveGroupTipRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopGiftRl = Utils.findRequiredViewAsType(source, R.id.mShopGiftRl, "field 'mShopGiftRl'", RelativeLayout.class);
    target.mShopTitleTv = Utils.findRequiredViewAsType(source, R.id.mShopTitleTv, "field 'mShopTitleTv'", TextView.class);
    target.mShopPicIv = Utils.findRequiredViewAsType(source, R.id.mShopPicIv, "field 'mShopPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mShopJumpIv, "field 'mShopJumpIv' and method 'onClick'");
    target.mShopJumpIv = Utils.castView(view, R.id.mShopJumpIv, "field 'mShopJumpIv'", ImageView.class);
    mShopJumpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRewardLeftTimeLayout = Utils.findRequiredViewAsType(source, R.id.mRewardLeftTimeLayout, "field 'mRewardLeftTimeLayout'", LinearLayout.class);
    target.mRewardLeftTimeTv = Utils.findRequiredViewAsType(source, R.id.mRewardLeftTimeTv, "field 'mRewardLeftTimeTv'", TextView.class);
    target.mVoiceGiftSeatView = Utils.findRequiredViewAsType(source, R.id.mVoiceGiftSeatView, "field 'mVoiceGiftSeatView'", VoiceGiftSeatView.class);
    // iv_question is bound only for its click. No popup field receives it, so ivQuestionView is
    // the sole reference to it, and unbind() detaches its listener with no matching popup field to
    // clear.
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'");
    ivQuestionView = view;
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
    RoomChoiceGiftPopup target = this.target;
    // A second call finds target already null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so this binding stops referencing the popup and any
    // later call fails at the check above.
    this.target = null;

    // After this block the popup's view fields are null, so popup code that runs after unbind must
    // null-check them before use.
    target.mTabLayout_2 = null;
    target.vp_viewpager = null;
    target.prcg_bottom_fl = null;
    target.prcg_noble_iv = null;
    target.prcg_tv_level1 = null;
    target.prcg_progress = null;
    target.prcg_tv_level2 = null;
    target.prcg_tv_need = null;
    target.prcg_tv_money = null;
    target.prcg_recharge_tv = null;
    target.prcg_select_tv = null;
    target.prcg_tv_send_gift = null;
    target.prcg_select_ll = null;
    target.prcg_hand_drawn = null;
    target.prcg_painting_ll = null;
    target.prcg_painting_close_ll = null;
    target.prcg_painting_close_tv = null;
    target.ivIntr = null;
    target.mIntrTagLayout = null;
    target.mIntrTagTv = null;
    target.mIntrDesTv = null;
    target.sb_knap = null;
    target.llMoney = null;
    target.iv_chongzhi = null;
    target.fl_knap = null;
    target.iv_knap_detail = null;
    target.tv_tony = null;
    target.tv_gift = null;
    target.mLevelLayout = null;
    target.mLoveGroupTipRl = null;
    target.mShopGiftRl = null;
    target.mShopTitleTv = null;
    target.mShopPicIv = null;
    target.mShopJumpIv = null;
    target.mRewardLeftTimeLayout = null;
    target.mRewardLeftTimeTv = null;
    target.mVoiceGiftSeatView = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures target,
    // so a view that outlives the popup does not keep it reachable. The private references are
    // then cleared too.
    nobleIvView.setOnClickListener(null);
    nobleIvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    sendGiftTvView.setOnClickListener(null);
    sendGiftTvView = null;
    selectLlView.setOnClickListener(null);
    selectLlView = null;
    handDrawnView.setOnClickListener(null);
    handDrawnView = null;
    paintingLlView.setOnClickListener(null);
    paintingLlView = null;
    paintingCloseLlView.setOnClickListener(null);
    paintingCloseLlView = null;
    paintingCloseTvView.setOnClickListener(null);
    paintingCloseTvView = null;
    ivIntrView.setOnClickListener(null);
    ivIntrView = null;
    ivChongzhiView.setOnClickListener(null);
    ivChongzhiView = null;
    ivKnapDetailView.setOnClickListener(null);
    ivKnapDetailView = null;
    loveGroupTipRlView.setOnClickListener(null);
    loveGroupTipRlView = null;
    mShopJumpIvView.setOnClickListener(null);
    mShopJumpIvView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
  }
}
