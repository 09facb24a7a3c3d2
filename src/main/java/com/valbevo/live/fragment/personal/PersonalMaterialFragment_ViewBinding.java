/*
 * Connects the views of the personal-material fragment's layout to that fragment's fields and
 * routes six clickable views to its single onClick method. The constructor looks up each view by
 * id in the supplied root, casts it to the field's type and assigns it straight into the target's
 * package-visible fields. Views that take clicks are also kept in this object's own fields, so
 * unbind can later detach their listeners. unbind must follow the constructor exactly once: it
 * nulls the target's fields, then removes the listeners, and a second call fails.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalMaterialFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is also how a repeated unbind
   * is detected.
   */
  private PersonalMaterialFragment target;

  /**
   * Kept only to clear this view's click listener in unbind; the target's rlFamily field is nulled
   * before that point, so it cannot serve for this.
   */
  private View viewRlFamily;

  private View viewLlLove;

  private View viewRlPhoto;

  private View viewRlGiftWall;

  /**
   * The contribution view has no field on the fragment, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View viewLlContribution;

  private View viewTvAddImpression;

  /**
   * Must run on the main thread because it attaches listeners to live views. Any missing id makes
   * findRequiredView throw, and the quoted text names the field or method in that error.
   */
  @UiThread
  public PersonalMaterialFragment_ViewBinding(final PersonalMaterialFragment target,
      View source) {
    this.target = target;

    View view;
    // For views with both a field and a click method, the plain View is fetched first, then cast
    // for the field, so the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_family, "field 'rlFamily' and method 'onClick'");
    target.rlFamily = Utils.castView(view, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    viewRlFamily = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, then passes the view to doClick. Every bound view forwards to the same
    // target.onClick, so that method has to tell sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need no stored reference here; unbind clears them by nulling the target's
    // fields.
    target.ivFamilyBg = Utils.findRequiredViewAsType(source, R.id.iv_family_bg, "field 'ivFamilyBg'", ImageView.class);
    target.tvFamilyCaption = Utils.findRequiredViewAsType(source, R.id.tv_family_caption, "field 'tvFamilyCaption'", TextView.class);
    target.civFamilyAvatar = Utils.findRequiredViewAsType(source, R.id.civ_family_avatar, "field 'civFamilyAvatar'", CircleImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFamilyNum = Utils.findRequiredViewAsType(source, R.id.tv_family_num, "field 'tvFamilyNum'", TextView.class);
    target.ivFamilyLevel = Utils.findRequiredViewAsType(source, R.id.iv_family_level, "field 'ivFamilyLevel'", ImageView.class);
    target.mRivLeft = Utils.findRequiredViewAsType(source, R.id.mRivLeft, "field 'mRivLeft'", RImageView.class);
    target.mRivRight = Utils.findRequiredViewAsType(source, R.id.mRivRight, "field 'mRivRight'", RImageView.class);
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.mRlLeft, "field 'mRlLeft'", RelativeLayout.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.mRlRight, "field 'mRlRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_love, "field 'llLove' and method 'onClick'");
    target.llLove = Utils.castView(view, R.id.ll_love, "field 'llLove'", LinearLayout.class);
    viewLlLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.rvRecyclerviewGift = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_gift, "field 'rvRecyclerviewGift'", RecyclerView.class);
    target.tvMineQdh = Utils.findRequiredViewAsType(source, R.id.tv_mine_qdh, "field 'tvMineQdh'", TextView.class);
    target.mTvHaoma_zz = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_zz, "field 'mTvHaoma_zz'", TextView.class);
    target.mLlHaoma_zz = Utils.findRequiredViewAsType(source, R.id.mLlHaoma_zz, "field 'mLlHaoma_zz'", LinearLayout.class);
    target.mTvHaoma_god = Utils.findRequiredViewAsType(source, R.id.mTvHaoma_god, "field 'mTvHaoma_god'", TextView.class);
    target.tvMineSr = Utils.findRequiredViewAsType(source, R.id.tv_mine_sr, "field 'tvMineSr'", TextView.class);
    target.tvMineQg = Utils.findRequiredViewAsType(source, R.id.tv_mine_qg, "field 'tvMineQg'", TextView.class);
    target.tvMineJx = Utils.findRequiredViewAsType(source, R.id.tv_mine_jx, "field 'tvMineJx'", TextView.class);
    target.tvMineZy = Utils.findRequiredViewAsType(source, R.id.tv_mine_zy, "field 'tvMineZy'", TextView.class);
    target.tvMineQm = Utils.findRequiredViewAsType(source, R.id.tv_mine_qm, "field 'tvMineQm'", TextView.class);
    target.rlMineGift = Utils.findRequiredViewAsType(source, R.id.rl_mine_gift, "field 'rlMineGift'", RelativeLayout.class);
    target.ivMineGift = Utils.findRequiredViewAsType(source, R.id.iv_mine_gift, "field 'ivMineGift'", ImageView.class);
    target.ivMineGiftShadow = Utils.findRequiredViewAsType(source, R.id.iv_mine_gift_shadow, "field 'ivMineGiftShadow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    viewRlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecyclerviewPhoto = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_photo, "field 'rvRecyclerviewPhoto'", RecyclerView.class);
    target.mTvLivePreview = Utils.findRequiredViewAsType(source, R.id.mTvLivePreview, "field 'mTvLivePreview'", TextView.class);
    target.llShowPre = Utils.findRequiredViewAsType(source, R.id.ll_show_pre, "field 'llShowPre'", LinearLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvPreTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_time, "field 'tvPreTime'", TextView.class);
    target.rvRecyclerviewImpression = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_impression, "field 'rvRecyclerviewImpression'", RecyclerView.class);
    target.mLlImpression = Utils.findRequiredViewAsType(source, R.id.mLlImpression, "field 'mLlImpression'", LinearLayout.class);
    target.mTvImpression = Utils.findRequiredViewAsType(source, R.id.mTvImpression, "field 'mTvImpression'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift_wall, "field 'rl_gift_wall' and method 'onClick'");
    target.rl_gift_wall = Utils.castView(view, R.id.rl_gift_wall, "field 'rl_gift_wall'", RelativeLayout.class);
    viewRlGiftWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRflGiftWall = Utils.findRequiredViewAsType(source, R.id.mRflGiftWall, "field 'mRflGiftWall'", RFrameLayout.class);
    // Bound for the click method only, so the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_contribution, "method 'onClick'");
    viewLlContribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_impression, "method 'onClick'");
    viewTvAddImpression = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called only once per binding: the first call clears target, and any later call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, another unbind still reports
    // the bindings as cleared.
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment holds no views after its layout
    // is gone.
    target.rlFamily = null;
    target.ivFamilyBg = null;
    target.tvFamilyCaption = null;
    target.civFamilyAvatar = null;
    target.tvFamilyName = null;
    target.tvFamilyNum = null;
    target.ivFamilyLevel = null;
    target.mRivLeft = null;
    target.mRivRight = null;
    target.mRlLeft = null;
    target.mRlRight = null;
    target.llLove = null;
    target.tvLove = null;
    target.rvRecyclerviewGift = null;
    target.tvMineQdh = null;
    target.mTvHaoma_zz = null;
    target.mLlHaoma_zz = null;
    target.mTvHaoma_god = null;
    target.tvMineSr = null;
    target.tvMineQg = null;
    target.tvMineJx = null;
    target.tvMineZy = null;
    target.tvMineQm = null;
    target.rlMineGift = null;
    target.ivMineGift = null;
    target.ivMineGiftShadow = null;
    target.rlPhoto = null;
    target.rvRecyclerviewPhoto = null;
    target.mTvLivePreview = null;
    target.llShowPre = null;
    target.tvNoticeTitle = null;
    target.tvPreTime = null;
    target.rvRecyclerviewImpression = null;
    target.mLlImpression = null;
    target.mTvImpression = null;
    target.rl_gift_wall = null;
    target.mRflGiftWall = null;

    // Setting the listener to null drops the anonymous listener, which holds the target, and the
    // view reference is then released.
    viewRlFamily.setOnClickListener(null);
    viewRlFamily = null;
    viewLlLove.setOnClickListener(null);
    viewLlLove = null;
    viewRlPhoto.setOnClickListener(null);
    viewRlPhoto = null;
    viewRlGiftWall.setOnClickListener(null);
    viewRlGiftWall = null;
    viewLlContribution.setOnClickListener(null);
    viewLlContribution = null;
    viewTvAddImpression.setOnClickListener(null);
    viewTvAddImpression = null;
  }
}
