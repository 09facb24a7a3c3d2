/*
 * Binds the top-three header views into a RankDpContributionListFragment and wires up its three
 * slot containers. ButterKnife.bind(fragment, view) reaches this class through its name and its
 * (target, View) constructor. The constructor looks up each field in source, failing if a view is
 * missing or of the wrong type. It then attaches a debounced click listener to each container, and
 * each listener forwards to the fragment's onClick. unbind nulls the same fields and detaches the
 * listeners.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankDpContributionListFragment_ViewBinding implements Unbinder {
  private RankDpContributionListFragment target;

  /**
   * The clickable containers are kept here so unbind can remove their listeners. Clearing the
   * fields alone would leave the listeners holding the target.
   */
  private View item2View;

  private View item1View;

  private View item3View;

  @UiThread
  public RankDpContributionListFragment_ViewBinding(final RankDpContributionListFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    target.ivRankAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame2, "field 'ivRankAvatarFrame2'", ImageView.class);
    target.ivLiveImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_img2, "field 'ivLiveImg2'", ImageView.class);
    target.ivJuewei2 = Utils.findRequiredViewAsType(source, R.id.iv_juewei2, "field 'ivJuewei2'", ImageView.class);
    target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
    target.tvRankNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num2, "field 'tvRankNum2'", TextView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
    target.ivRankAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame1, "field 'ivRankAvatarFrame1'", ImageView.class);
    target.ivLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'ivLiveImg1'", ImageView.class);
    target.ivJuewei1 = Utils.findRequiredViewAsType(source, R.id.iv_juewei1, "field 'ivJuewei1'", ImageView.class);
    target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
    target.tvRankNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num1, "field 'tvRankNum1'", TextView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", CircleImageView.class);
    target.ivRankAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame3, "field 'ivRankAvatarFrame3'", ImageView.class);
    target.ivLiveImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_img3, "field 'ivLiveImg3'", ImageView.class);
    target.ivJuewei3 = Utils.findRequiredViewAsType(source, R.id.iv_juewei3, "field 'ivJuewei3'", ImageView.class);
    target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
    target.tvRankNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num3, "field 'tvRankNum3'", TextView.class);
    target.mRtvFollow2 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow2, "field 'mRtvFollow2'", RTextView.class);
    target.mRtvFollow1 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow1, "field 'mRtvFollow1'", RTextView.class);
    target.mRtvFollow3 = Utils.findRequiredViewAsType(source, R.id.mRtvFollow3, "field 'mRtvFollow3'", RTextView.class);
    // The "method 'onClick'" text is only used in the error raised when ll_2 is missing.
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    item2View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier ButterKnife click is
    // still being handled, so rapid taps do not open the profile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    item3View = view;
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
    RankDpContributionListFragment target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar2 = null;
    target.ivRankAvatarFrame2 = null;
    target.ivLiveImg2 = null;
    target.ivJuewei2 = null;
    target.tvRankName2 = null;
    target.tvRankNum2 = null;
    target.ivAvatar1 = null;
    target.ivRankAvatarFrame1 = null;
    target.ivLiveImg1 = null;
    target.ivJuewei1 = null;
    target.tvRankName1 = null;
    target.tvRankNum1 = null;
    target.ivAvatar3 = null;
    target.ivRankAvatarFrame3 = null;
    target.ivLiveImg3 = null;
    target.ivJuewei3 = null;
    target.tvRankName3 = null;
    target.tvRankNum3 = null;
    target.mRtvFollow2 = null;
    target.mRtvFollow1 = null;
    target.mRtvFollow3 = null;

    // Each listener is removed before its view reference is dropped, so the detached containers no
    // longer call into the fragment.
    item2View.setOnClickListener(null);
    item2View = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
