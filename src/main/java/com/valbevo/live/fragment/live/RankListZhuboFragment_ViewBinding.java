/*
 * Connects a RankListZhuboFragment's view fields and click handling to its inflated layout, and
 * later undoes that connection. The constructor looks up twenty-four views by resource id, eight
 * for each of the groups suffixed 2, 1 and 3, and writes them into the fragment's fields. It also
 * attaches a debounced click listener to each of ll_2, ll_1 and ll_3, and each one forwards to the
 * fragment's onClick. unbind nulls every field and removes those listeners, and it may run only
 * once.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankListZhuboFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to recognise a second
   * call.
   */
  private RankListZhuboFragment target;

  /**
   * Kept only so unbind can remove the listener the constructor attached to ll_2; ll1View and
   * ll3View serve the same purpose for their rows.
   */
  private View ll2View;

  private View ll1View;

  private View ll3View;

  /**
   * Must run on the UI thread, with source being the root the fragment inflated; a missing id, or
   * a view of a different class than requested, makes the lookup throw, so layout and field types
   * must stay in step.
   */
  @UiThread
  public RankListZhuboFragment_ViewBinding(final RankListZhuboFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text appears only in the exception message when the lookup fails; the fields are
    // assigned directly, so they must stay reachable from this package.
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    target.ivAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame2, "field 'ivAvatarFrame2'", SVGAImageView.class);
    target.ivRankAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame2, "field 'ivRankAvatarFrame2'", ImageView.class);
    target.rlLiving2 = Utils.findRequiredViewAsType(source, R.id.rl_living2, "field 'rlLiving2'", RelativeLayout.class);
    target.ivLiveImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_img2, "field 'ivLiveImg2'", ImageView.class);
    target.ivJuewei2 = Utils.findRequiredViewAsType(source, R.id.iv_juewei2, "field 'ivJuewei2'", ImageView.class);
    target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
    target.tvRankNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num2, "field 'tvRankNum2'", TextView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
    target.ivAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame1, "field 'ivAvatarFrame1'", SVGAImageView.class);
    target.ivRankAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame1, "field 'ivRankAvatarFrame1'", ImageView.class);
    target.rlLiving1 = Utils.findRequiredViewAsType(source, R.id.rl_living1, "field 'rlLiving1'", RelativeLayout.class);
    target.ivLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'ivLiveImg1'", ImageView.class);
    target.ivJuewei1 = Utils.findRequiredViewAsType(source, R.id.iv_juewei1, "field 'ivJuewei1'", ImageView.class);
    target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
    target.tvRankNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num1, "field 'tvRankNum1'", TextView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", CircleImageView.class);
    target.ivAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame3, "field 'ivAvatarFrame3'", SVGAImageView.class);
    target.ivRankAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame3, "field 'ivRankAvatarFrame3'", ImageView.class);
    target.rlLiving3 = Utils.findRequiredViewAsType(source, R.id.rl_living3, "field 'rlLiving3'", RelativeLayout.class);
    target.ivLiveImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_img3, "field 'ivLiveImg3'", ImageView.class);
    target.ivJuewei3 = Utils.findRequiredViewAsType(source, R.id.iv_juewei3, "field 'ivJuewei3'", ImageView.class);
    target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
    target.tvRankNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num3, "field 'tvRankNum3'", TextView.class);
    // Click targets are looked up but not stored on the fragment; the single local view variable
    // is reused for all three rows.
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    ll2View = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onClick once, with the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super; a second call throws rather than doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankListZhuboFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.ivAvatar2 = null;
    target.ivAvatarFrame2 = null;
    target.ivRankAvatarFrame2 = null;
    target.rlLiving2 = null;
    target.ivLiveImg2 = null;
    target.ivJuewei2 = null;
    target.tvRankName2 = null;
    target.tvRankNum2 = null;
    target.ivAvatar1 = null;
    target.ivAvatarFrame1 = null;
    target.ivRankAvatarFrame1 = null;
    target.rlLiving1 = null;
    target.ivLiveImg1 = null;
    target.ivJuewei1 = null;
    target.tvRankName1 = null;
    target.tvRankNum1 = null;
    target.ivAvatar3 = null;
    target.ivAvatarFrame3 = null;
    target.ivRankAvatarFrame3 = null;
    target.rlLiving3 = null;
    target.ivLiveImg3 = null;
    target.ivJuewei3 = null;
    target.tvRankName3 = null;
    target.tvRankNum3 = null;

    // Removing the listeners releases the anonymous classes that captured the fragment, so these
    // views stop keeping it reachable.
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
