/*
 * Looks up views in the inflated layout `source`, stores them in `RankZhuboListFragment`'s fields,
 * and sends clicks on three containers to the fragment's `onClick`. The constructor does all the
 * lookups and wiring in one pass, and `unbind` reverses it. The non-null `target` field is the
 * shared state that marks the bindings as live. `unbind` may run only once after construction.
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

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankZhuboListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`. Null means the bindings are already cleared, and `unbind`
   * checks for that.
   */
  private RankZhuboListFragment target;

  /**
   * The click containers are kept only so `unbind` can detach their listeners later.
   */
  private View viewLl2;

  private View viewLl1;

  private View viewLl3;

  @UiThread
  public RankZhuboListFragment_ViewBinding(final RankZhuboListFragment target, View source) {
    this.target = target;

    // One local is reused for each of the three click containers in turn.
    View view;
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    target.ivRankAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame2, "field 'ivRankAvatarFrame2'", ImageView.class);
    target.rlLiving2 = Utils.findRequiredViewAsType(source, R.id.rl_living2, "field 'rlLiving2'", RelativeLayout.class);
    target.ivLiveImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_img2, "field 'ivLiveImg2'", ImageView.class);
    target.ivJuewei2 = Utils.findRequiredViewAsType(source, R.id.iv_juewei2, "field 'ivJuewei2'", ImageView.class);
    target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
    target.tvRankNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num2, "field 'tvRankNum2'", TextView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
    target.ivRankAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame1, "field 'ivRankAvatarFrame1'", ImageView.class);
    target.rlLiving1 = Utils.findRequiredViewAsType(source, R.id.rl_living1, "field 'rlLiving1'", RelativeLayout.class);
    target.ivLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'ivLiveImg1'", ImageView.class);
    target.ivJuewei1 = Utils.findRequiredViewAsType(source, R.id.iv_juewei1, "field 'ivJuewei1'", ImageView.class);
    target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
    target.tvRankNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num1, "field 'tvRankNum1'", TextView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", CircleImageView.class);
    target.ivRankAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame3, "field 'ivRankAvatarFrame3'", ImageView.class);
    target.rlLiving3 = Utils.findRequiredViewAsType(source, R.id.rl_living3, "field 'rlLiving3'", RelativeLayout.class);
    target.ivLiveImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_img3, "field 'ivLiveImg3'", ImageView.class);
    target.ivJuewei3 = Utils.findRequiredViewAsType(source, R.id.iv_juewei3, "field 'ivJuewei3'", ImageView.class);
    target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
    target.tvRankNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num3, "field 'tvRankNum3'", TextView.class);
    target.mRtvFollow2 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow2, "field 'mRtvFollow2'", RTextView.class);
    target.mRtvFollow1 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow1, "field 'mRtvFollow1'", RTextView.class);
    target.mRtvFollow3 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow3, "field 'mRtvFollow3'", RTextView.class);
    // The container is looked up as a plain `View` because only its click is bound. The
    // description text shows up in the error if `ll_2` is absent.
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    viewLl2 = view;
    // `DebouncingOnClickListener` drops a click that arrives before its shared enabled flag is
    // reset. That flag is common to all such listeners, so two fast taps on different containers
    // fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers call the same `target.onClick`, so the fragment must tell them
        // apart by `p0`'s id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    viewLl3 = view;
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
    // The field is read into a local and then nulled. A second `unbind` then hits the null check
    // and throws instead of clearing twice.
    RankZhuboListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment stops referencing views that belong to a
    // destroyed layout.
    target.ivAvatar2 = null;
    target.ivRankAvatarFrame2 = null;
    target.rlLiving2 = null;
    target.ivLiveImg2 = null;
    target.ivJuewei2 = null;
    target.tvRankName2 = null;
    target.tvRankNum2 = null;
    target.ivAvatar1 = null;
    target.ivRankAvatarFrame1 = null;
    target.rlLiving1 = null;
    target.ivLiveImg1 = null;
    target.ivJuewei1 = null;
    target.tvRankName1 = null;
    target.tvRankNum1 = null;
    target.ivAvatar3 = null;
    target.ivRankAvatarFrame3 = null;
    target.rlLiving3 = null;
    target.ivLiveImg3 = null;
    target.ivJuewei3 = null;
    target.tvRankName3 = null;
    target.tvRankNum3 = null;
    target.mRtvFollow2 = null;
    target.mRtvFollow1 = null;
    target.mRtvFollow3 = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures `target` and would keep it reachable through the view.
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
  }
}
