/*
 * Connects PersonalHomePageActivity's fields and click handler to the views of its layout, in the
 * same pattern as the other binding class. The constructor finds 33 views under a root view and
 * assigns them to the activity. Nine of them also get a debouncing listener that forwards every
 * click to the activity's single onClick(View), which must tell them apart by view id. unbind
 * nulls all 33 fields, detaches the nine listeners through the views it kept, and throws if called
 * again.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  private PersonalHomePageActivity target;

  /**
   * The nine clickable views, kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewRlLivehomeTips;

  private View viewIvTitleLeft;

  private View viewIvTitleRight;

  private View viewTvFensiNum;

  private View viewTvGuanzhuNum;

  private View viewTvGuanzhuPre;

  private View viewTvFensiPre;

  private View viewTvGoFollow;

  private View viewTvSayHello;

  /**
   * The default root is the window's decor view, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and each one throws IllegalStateException when its id is absent or
   * the view has a different class. A layout change that drops an id therefore stops binding at
   * that field and leaves the rest unset.
   */
  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RView.class);
    // Each clickable view is found once, cast, saved in a view field and given a listener, so the
    // activity field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.rl_livehome_tips, "field 'rlLivehomeTips' and method 'onClick'");
    target.rlLivehomeTips = Utils.castView(view, R.id.rl_livehome_tips, "field 'rlLivehomeTips'", RelativeLayout.class);
    viewRlLivehomeTips = view;
    // DebouncingOnClickListener swallows rapid repeat clicks; only doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvLivingTag = Utils.findRequiredViewAsType(source, R.id.mIvLivingTag, "field 'mIvLivingTag'", ImageView.class);
    target.mTvQdh = Utils.findRequiredViewAsType(source, R.id.mTvQdh, "field 'mTvQdh'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.mTvLocation, "field 'mTvLocation'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is named collToobar while the layout id is collapsing_toobar; the id is what the
    // layout must contain, and the field name only appears in the error text.
    target.collToobar = Utils.findRequiredViewAsType(source, R.id.collapsing_toobar, "field 'collToobar'", CollapsingToolbarLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // The left and right title icons share one handler; only the view id distinguishes them there.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    viewIvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.mIvGender, "field 'mIvGender'", ImageView.class);
    // Five ImageViews with separate ids are bound to separate fields, and each id is required on
    // its own.
    target.ivValue1 = Utils.findRequiredViewAsType(source, R.id.iv_value1, "field 'ivValue1'", ImageView.class);
    target.ivValue2 = Utils.findRequiredViewAsType(source, R.id.iv_value2, "field 'ivValue2'", ImageView.class);
    target.ivValue3 = Utils.findRequiredViewAsType(source, R.id.iv_value3, "field 'ivValue3'", ImageView.class);
    target.ivValue4 = Utils.findRequiredViewAsType(source, R.id.iv_value4, "field 'ivValue4'", ImageView.class);
    target.ivValue5 = Utils.findRequiredViewAsType(source, R.id.iv_value5, "field 'ivValue5'", ImageView.class);
    target.civHomeAvatar = Utils.findRequiredViewAsType(source, R.id.civ_home_avatar, "field 'civHomeAvatar'", CircleImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    // The avatar frame must be an SVGAImageView in the layout; the type check rejects a plain
    // ImageView here.
    target.ivAvatarFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivAvatarFrame'", SVGAImageView.class);
    // Both count labels and both label prefixes are clickable, four views in total, all forwarded
    // to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_fensi_num, "field 'tvFensiNum' and method 'onClick'");
    target.tvFensiNum = Utils.castView(view, R.id.tv_fensi_num, "field 'tvFensiNum'", TextView.class);
    viewTvFensiNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_num, "field 'tvGuanzhuNum' and method 'onClick'");
    target.tvGuanzhuNum = Utils.castView(view, R.id.tv_guanzhu_num, "field 'tvGuanzhuNum'", TextView.class);
    viewTvGuanzhuNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_pre, "field 'tvGuanzhuPre' and method 'onClick'");
    target.tvGuanzhuPre = Utils.castView(view, R.id.tv_guanzhu_pre, "field 'tvGuanzhuPre'", TextView.class);
    viewTvGuanzhuPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fensi_pre, "field 'tvFensiPre' and method 'onClick'");
    target.tvFensiPre = Utils.castView(view, R.id.tv_fensi_pre, "field 'tvFensiPre'", TextView.class);
    viewTvFensiPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZjlfNum = Utils.findRequiredViewAsType(source, R.id.tv_zjlf_num, "field 'tvZjlfNum'", TextView.class);
    target.rvLiverSmallImgs = Utils.findRequiredViewAsType(source, R.id.rv_liver_small_imgs, "field 'rvLiverSmallImgs'", RecyclerView.class);
    // The follow and say-hello views are the last two clickable views and follow the same find,
    // cast, save and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_go_follow, "field 'tvGoFollow' and method 'onClick'");
    target.tvGoFollow = Utils.castView(view, R.id.tv_go_follow, "field 'tvGoFollow'", TextView.class);
    viewTvGoFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_say_hello, "field 'tvSayHello' and method 'onClick'");
    target.tvSayHello = Utils.castView(view, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    viewTvSayHello = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the fields first, then the listeners; a second call throws
   * before touching anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.rView = null;
    target.rlLivehomeTips = null;
    target.mIvLivingTag = null;
    target.mTvQdh = null;
    target.mTvLocation = null;
    target.tvTips = null;
    target.appbarlayout = null;
    target.toolbar = null;
    target.collToobar = null;
    target.tvTitleText = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.stTablayout = null;
    target.vpViewpager = null;
    target.tvHomeName = null;
    target.mIvGender = null;
    target.ivValue1 = null;
    target.ivValue2 = null;
    target.ivValue3 = null;
    target.ivValue4 = null;
    target.ivValue5 = null;
    target.civHomeAvatar = null;
    target.rlAvatar = null;
    target.ivAvatarFrame = null;
    target.tvFensiNum = null;
    target.tvGuanzhuNum = null;
    target.tvGuanzhuPre = null;
    target.tvFensiPre = null;
    target.tvZjlfNum = null;
    target.rvLiverSmallImgs = null;
    target.tvGoFollow = null;
    target.tvSayHello = null;

    // Listeners are cleared through the saved views because the activity's fields were already set
    // to null above.
    viewRlLivehomeTips.setOnClickListener(null);
    viewRlLivehomeTips = null;
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewIvTitleRight.setOnClickListener(null);
    viewIvTitleRight = null;
    viewTvFensiNum.setOnClickListener(null);
    viewTvFensiNum = null;
    viewTvGuanzhuNum.setOnClickListener(null);
    viewTvGuanzhuNum = null;
    viewTvGuanzhuPre.setOnClickListener(null);
    viewTvGuanzhuPre = null;
    viewTvFensiPre.setOnClickListener(null);
    viewTvFensiPre = null;
    viewTvGoFollow.setOnClickListener(null);
    viewTvGoFollow = null;
    viewTvSayHello.setOnClickListener(null);
    viewTvSayHello = null;
  }
}
