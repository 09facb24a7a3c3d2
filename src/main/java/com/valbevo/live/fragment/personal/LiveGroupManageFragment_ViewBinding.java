/*
 * Connects a LiveGroupManageFragment to its inflated layout. The constructor looks up fourteen
 * views by resource id and stores them in the fragment's fields. It then gives three more views
 * debounced click listeners, and each of those listeners forwards the click to the fragment's
 * single onClick method. unbind undoes all of this: it clears the fragment fields, detaches the
 * three listeners and drops the view references. unbind may run only once, because the first call
 * clears target.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveGroupManageFragment_ViewBinding implements Unbinder {
  private LiveGroupManageFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view. The next two fields serve
   * the same purpose for their views.
   */
  private View tvEditView;

  private View llPaimingView;

  private View llMembersChatView;

  @UiThread
  public LiveGroupManageFragment_ViewBinding(final LiveGroupManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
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
    // The three clickable views are looked up without a cast because only setOnClickListener is
    // needed on them.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditView = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the fragment's onClick can tell the three sources
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paiming, "method 'onClick'");
    llPaimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_members_chat, "method 'onClick'");
    llMembersChatView = view;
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
    LiveGroupManageFragment target = this.target;
    // A second unbind throws. Copying target into a local first lets the fields below still be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llPaimingView.setOnClickListener(null);
    llPaimingView = null;
    llMembersChatView.setOnClickListener(null);
    llMembersChatView = null;
  }
}
