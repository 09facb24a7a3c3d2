/*
 * Binds eleven views of the profile-completion screen into fields of PerfectUserInfoActivity and
 * forwards clicks on seven of them to its onClick switch, which tells them apart by view id. The
 * seven clickable views match the ids in the activity's @OnClick list. The constructor keeps each
 * clickable view in a private field so unbind can detach its listener. unbind also nulls every
 * bound field and throws if it is called a second time.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The guard in unbind tests this field.
   */
  private PerfectUserInfoActivity target;

  private View ivBackView;

  private View headPicView;

  private View womanSexView;

  private View manSexView;

  private View birthdayTvView;

  private View birthdayIvView;

  private View btnTvView;

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target) {
    // The search root is the window's decor view, so the layout returned by getLayoutId must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(final PerfectUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing from the layout, findRequiredView throws. The screen then fails during
    // binding and never shows a partial form.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title id comes from the lib.wheelview R class, not the app's own R, matching the
    // activity's @BindView. The view must still exist under source.
    target.tvTitle = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.apui_head_pic, "field 'apuiHeadPic' and method 'onClick'");
    target.apuiHeadPic = Utils.castView(view, R.id.apui_head_pic, "field 'apuiHeadPic'", CircleImageView.class);
    headPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apui_woman_sex, "field 'apuiWomanSex' and method 'onClick'");
    target.apuiWomanSex = Utils.castView(view, R.id.apui_woman_sex, "field 'apuiWomanSex'", ImageView.class);
    womanSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apui_man_sex, "field 'apuiManSex' and method 'onClick'");
    target.apuiManSex = Utils.castView(view, R.id.apui_man_sex, "field 'apuiManSex'", ImageView.class);
    manSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname field is not clickable here. Its changes reach the activity through the
    // TextWatcher added in initListeners.
    target.apuiNicknameEt = Utils.findRequiredViewAsType(source, R.id.apui_nickname_et, "field 'apuiNicknameEt'", EditText.class);
    // The birthday text and its icon are bound as two views but land on the same case in onClick.
    // Either one opens the date picker.
    view = Utils.findRequiredView(source, R.id.apui_birthday_tv, "field 'apuiBirthdayTv' and method 'onClick'");
    target.apuiBirthdayTv = Utils.castView(view, R.id.apui_birthday_tv, "field 'apuiBirthdayTv'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apui_birthday_iv, "field 'apuiBirthdayIv' and method 'onClick'");
    target.apuiBirthdayIv = Utils.castView(view, R.id.apui_birthday_iv, "field 'apuiBirthdayIv'", ImageView.class);
    birthdayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apui_btn_tv, "field 'apuiBtnTv' and method 'onClick'");
    target.apuiBtnTv = Utils.castView(view, R.id.apui_btn_tv, "field 'apuiBtnTv'", TextView.class);
    btnTvView = view;
    // Clicks are debounced, which reduces repeated submits from quick double taps on the button.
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
    PerfectUserInfoActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlTop = null;
    target.apuiHeadPic = null;
    target.apuiWomanSex = null;
    target.apuiManSex = null;
    target.apuiNicknameEt = null;
    target.apuiBirthdayTv = null;
    target.apuiBirthdayIv = null;
    target.apuiBtnTv = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    headPicView.setOnClickListener(null);
    headPicView = null;
    womanSexView.setOnClickListener(null);
    womanSexView = null;
    manSexView.setOnClickListener(null);
    manSexView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    birthdayIvView.setOnClickListener(null);
    birthdayIvView = null;
    btnTvView.setOnClickListener(null);
    btnTvView = null;
  }
}
