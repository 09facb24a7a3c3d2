/*
 * Connects the fragment's top-three header fields and slot click handlers to a header view, and
 * disconnects them again. The constructor looks up each required view in source by id, checks its
 * type and writes it into the fragment's field. It then gives the three slot containers click
 * listeners that pass the click to the fragment's onClick. The containers are kept so that unbind
 * can detach their listeners; unbind nulls every field it set, and a second call throws.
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

public class RankOtherListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private RankOtherListFragment target;

  /**
   * The slot containers are kept only so that unbind can remove their listeners.
   */
  private View ll2View;
  private View ll1View;
  private View ll3View;

  @UiThread
  public RankOtherListFragment_ViewBinding(final RankOtherListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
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
    // One local holds each slot container in turn while its listener is attached and its reference
    // is stored.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    ll2View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then passes the view to
    // onClick, which switches on its id to pick slot 1, 2 or 3.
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
   * Runs once per binding: a second call finds target null and throws IllegalStateException. The
   * fragment calls this from onDestroy, so after that it holds no header views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankOtherListFragment target = this.target;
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

    // The listeners are removed before the references are dropped, so the containers no longer
    // call into the fragment.
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
