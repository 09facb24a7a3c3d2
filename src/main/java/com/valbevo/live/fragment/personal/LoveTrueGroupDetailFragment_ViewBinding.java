/*
 * Connects LoveTrueGroupDetailFragment to its layout through ButterKnife. The constructor looks up
 * every bound view in the fragment's root view and stores it in the fragment's fields. It gives
 * four clickable views debounced listeners that forward to the fragment's onClick. unbind reverses
 * both steps and may be called only once.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the four clicked views besides the target so that unbind can detach their listeners later.
 */
public class LoveTrueGroupDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private LoveTrueGroupDetailFragment target;

  private View editView;

  private View xufeiView;

  private View paimingView;

  private View membersChatView;

  /**
   * Must run on the UI thread with the fragment's root view as source. findRequiredViewAsType
   * throws when an id is absent or has a different view type, and names the field in its message.
   */
  @UiThread
  public LoveTrueGroupDetailFragment_ViewBinding(final LoveTrueGroupDetailFragment target,
      View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvTuanName = Utils.findRequiredViewAsType(source, R.id.tv_tuan_name, "field 'tvTuanName'", TextView.class);
    target.ivGroupBg = Utils.findRequiredViewAsType(source, R.id.iv_group_bg, "field 'ivGroupBg'", ImageView.class);
    target.tvGroupLevel = Utils.findRequiredViewAsType(source, R.id.tv_group_level, "field 'tvGroupLevel'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.ivMembersImg = Utils.findRequiredViewAsType(source, R.id.iv_members_img, "field 'ivMembersImg'", CircleImageView.class);
    target.tvShouhuqun = Utils.findRequiredViewAsType(source, R.id.tv_shouhuqun, "field 'tvShouhuqun'", TextView.class);
    target.tvNumGroup = Utils.findRequiredViewAsType(source, R.id.tv_num_group, "field 'tvNumGroup'", TextView.class);
    target.pbGoProgress = Utils.findRequiredViewAsType(source, R.id.pb_go_progress, "field 'pbGoProgress'", ProgressBar.class);
    target.tvTitleGoal = Utils.findRequiredViewAsType(source, R.id.tv_title_goal, "field 'tvTitleGoal'", TextView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
    View view;
    // tv_edit fills a field and also gets a listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has handled. The
    // fragment's onClick then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.flBottomProgress = Utils.findRequiredViewAsType(source, R.id.fl_bottom_progress, "field 'flBottomProgress'", FrameLayout.class);
    target.llXufei = Utils.findRequiredViewAsType(source, R.id.ll_xufei, "field 'llXufei'", LinearLayout.class);
    target.tvTuanNum = Utils.findRequiredViewAsType(source, R.id.tv_tuan_num, "field 'tvTuanNum'", TextView.class);
    target.tvYipeiban = Utils.findRequiredViewAsType(source, R.id.tv_yipeiban, "field 'tvYipeiban'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rvRecyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xufei, "field 'tvXufei' and method 'onClick'");
    target.tvXufei = Utils.castView(view, R.id.tv_xufei, "field 'tvXufei'", TextView.class);
    xufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTargetTitle = Utils.findRequiredViewAsType(source, R.id.tv_target_title, "field 'tvTargetTitle'", TextView.class);
    // ll_paiming and ll_members_chat have no field in the fragment; only their listeners are set,
    // and each view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_paiming, "method 'onClick'");
    paimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_members_chat, "method 'onClick'");
    membersChatView = view;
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
    LoveTrueGroupDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fragment fields sees null rather than the old views.
    target.civAvatar = null;
    target.tvTuanName = null;
    target.ivGroupBg = null;
    target.tvGroupLevel = null;
    target.tvGroupName = null;
    target.pbProgress = null;
    target.tvLevel = null;
    target.tvTarget = null;
    target.ivMembersImg = null;
    target.tvShouhuqun = null;
    target.tvNumGroup = null;
    target.pbGoProgress = null;
    target.tvTitleGoal = null;
    target.tvPaiming = null;
    target.tvEdit = null;
    target.flBottomProgress = null;
    target.llXufei = null;
    target.tvTuanNum = null;
    target.tvYipeiban = null;
    target.tvYouxiaoqi = null;
    target.rvRecyclerview = null;
    target.tvXufei = null;
    target.tvNum = null;
    target.tvTargetTitle = null;

    // Removing the listeners drops the views' references to the fragment through the forwarding
    // listeners.
    editView.setOnClickListener(null);
    editView = null;
    xufeiView.setOnClickListener(null);
    xufeiView = null;
    paimingView.setOnClickListener(null);
    paimingView = null;
    membersChatView.setOnClickListener(null);
    membersChatView = null;
  }
}
