/*
 * Connects RoomRankZhuboActivity's nine view fields to views in a root view and sends clicks on
 * tv_help and v_blank to its onClick. tv_help is both a field and a click target, so it is looked
 * up once and then cast; v_blank only gets a listener. Both clickable views are kept here so
 * unbind can remove their listeners after nulling every activity field. A second unbind throws.
 */
package com.valbevo.live.activity.live;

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

public class RoomRankZhuboActivity_ViewBinding implements Unbinder {
  private RoomRankZhuboActivity target;

  /**
   * Held only for unbind, which needs these views to clear their listeners.
   */
  private View helpView;
  private View blankView;

  @UiThread
  public RoomRankZhuboActivity_ViewBinding(RoomRankZhuboActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomRankZhuboActivity_ViewBinding(final RoomRankZhuboActivity target, View source) {
    this.target = target;

    target.tvRankSort = Utils.findRequiredViewAsType(source, R.id.tv_rank_sort, "field 'tvRankSort'", TextView.class);
    target.ivRankAvatar = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar, "field 'ivRankAvatar'", CircleImageView.class);
    target.ivRankAvatarFrame = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame, "field 'ivRankAvatarFrame'", SVGAImageView.class);
    target.ivRankLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_rank_live_img, "field 'ivRankLiveImg'", ImageView.class);
    target.ivRankJuewei = Utils.findRequiredViewAsType(source, R.id.iv_rank_juewei, "field 'ivRankJuewei'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankValue = Utils.findRequiredViewAsType(source, R.id.tv_rank_value, "field 'tvRankValue'", TextView.class);
    target.tvRankStatus = Utils.findRequiredViewAsType(source, R.id.tv_rank_status, "field 'tvRankStatus'", TextView.class);
    View view;
    // One lookup serves both uses: the same view becomes the tvHelp field and carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    // castView throws if the view under tv_help is not a TextView, using the description in its
    // message.
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    helpView = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for v_blank, so only its listener is set and the view is kept
    // here.
    view = Utils.findRequiredView(source, R.id.v_blank, "method 'onClick'");
    blankView = view;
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
    RoomRankZhuboActivity target = this.target;
    // Stops a second unbind before it reaches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankSort = null;
    target.ivRankAvatar = null;
    target.ivRankAvatarFrame = null;
    target.ivRankLiveImg = null;
    target.ivRankJuewei = null;
    target.tvRankName = null;
    target.tvRankValue = null;
    target.tvRankStatus = null;
    target.tvHelp = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable.
    helpView.setOnClickListener(null);
    helpView = null;
    blankView.setOnClickListener(null);
    blankView = null;
  }
}
