/*
 * Connects the podium header's views to an AnchorRankListFragment. The constructor looks up each
 * required view in the given source view, stores it in the fragment's matching field, and routes
 * clicks on the three podium containers to the fragment's onClick. unbind undoes this: it nulls
 * the fields, removes the click listeners and marks the binding as cleared.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorRankListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AnchorRankListFragment target;

  /**
   * The click containers are kept only so unbind can remove their listeners.
   */
  private View llRank2View;

  private View llRank1View;

  private View llRank3View;

  @UiThread
  public AnchorRankListFragment_ViewBinding(final AnchorRankListFragment target, View source) {
    this.target = target;

    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    target.ivAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame2, "field 'ivAvatarFrame2'", SVGAImageView.class);
    target.ivRankAvatarFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame2, "field 'ivRankAvatarFrame2'", ImageView.class);
    target.ivLiveImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_img2, "field 'ivLiveImg2'", ImageView.class);
    target.ivJuewei2 = Utils.findRequiredViewAsType(source, R.id.iv_juewei2, "field 'ivJuewei2'", ImageView.class);
    target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
    target.tvRankNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num2, "field 'tvRankNum2'", TextView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", CircleImageView.class);
    target.ivAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame1, "field 'ivAvatarFrame1'", SVGAImageView.class);
    target.ivRankAvatarFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame1, "field 'ivRankAvatarFrame1'", ImageView.class);
    target.ivLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'ivLiveImg1'", ImageView.class);
    target.ivJuewei1 = Utils.findRequiredViewAsType(source, R.id.iv_juewei1, "field 'ivJuewei1'", ImageView.class);
    target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
    target.tvRankNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num1, "field 'tvRankNum1'", TextView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", CircleImageView.class);
    target.ivAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame3, "field 'ivAvatarFrame3'", SVGAImageView.class);
    target.ivRankAvatarFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame3, "field 'ivRankAvatarFrame3'", ImageView.class);
    target.ivLiveImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_img3, "field 'ivLiveImg3'", ImageView.class);
    target.ivJuewei3 = Utils.findRequiredViewAsType(source, R.id.iv_juewei3, "field 'ivJuewei3'", ImageView.class);
    target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
    target.tvRankNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_num3, "field 'tvRankNum3'", TextView.class);
    // Each DebouncingOnClickListener drops a click that comes too quickly after the previous one
    // before calling target.onClick.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    llRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    llRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    llRank3View = view;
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
    AnchorRankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks on its podium views come into
    // play after unbinding.
    target.ivAvatar2 = null;
    target.ivAvatarFrame2 = null;
    target.ivRankAvatarFrame2 = null;
    target.ivLiveImg2 = null;
    target.ivJuewei2 = null;
    target.tvRankName2 = null;
    target.tvRankNum2 = null;
    target.ivAvatar1 = null;
    target.ivAvatarFrame1 = null;
    target.ivRankAvatarFrame1 = null;
    target.ivLiveImg1 = null;
    target.ivJuewei1 = null;
    target.tvRankName1 = null;
    target.tvRankNum1 = null;
    target.ivAvatar3 = null;
    target.ivAvatarFrame3 = null;
    target.ivRankAvatarFrame3 = null;
    target.ivLiveImg3 = null;
    target.ivJuewei3 = null;
    target.tvRankName3 = null;
    target.tvRankNum3 = null;

    // Removing the listeners lets the podium containers stop holding a reference to the fragment.
    llRank2View.setOnClickListener(null);
    llRank2View = null;
    llRank1View.setOnClickListener(null);
    llRank1View = null;
    llRank3View.setOnClickListener(null);
    llRank3View = null;
  }
}
