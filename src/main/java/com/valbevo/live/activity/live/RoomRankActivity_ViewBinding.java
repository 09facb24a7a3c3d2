/*
 * Connects RoomRankActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and wires the help and blank views to the activity's
 * onClick. unbind reverses all of this by clearing the fields and both listeners. It may run only
 * once per binding.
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

public class RoomRankActivity_ViewBinding implements Unbinder {
  private RoomRankActivity target;

  private View viewVBlank;

  private View viewTvHelp;

  @UiThread
  public RoomRankActivity_ViewBinding(RoomRankActivity target) {
    // Lookups search the whole window decor view, so this constructor needs the content view to be
    // set first, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomRankActivity_ViewBinding(final RoomRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type. The quoted text names the field in that error.
    target.tvRankSort = Utils.findRequiredViewAsType(source, R.id.tv_rank_sort, "field 'tvRankSort'", TextView.class);
    target.ivRankAvatar = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar, "field 'ivRankAvatar'", CircleImageView.class);
    target.ivRankAvatarFrame = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_frame, "field 'ivRankAvatarFrame'", SVGAImageView.class);
    target.ivRankLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_rank_live_img, "field 'ivRankLiveImg'", ImageView.class);
    target.ivRankJuewei = Utils.findRequiredViewAsType(source, R.id.iv_rank_juewei, "field 'ivRankJuewei'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankValue = Utils.findRequiredViewAsType(source, R.id.tv_rank_value, "field 'tvRankValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    // The view is kept so that unbind can later remove its listener.
    viewTvHelp = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_blank, "method 'onClick'");
    viewVBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankSort = null;
    target.ivRankAvatar = null;
    target.ivRankAvatarFrame = null;
    target.ivRankLiveImg = null;
    target.ivRankJuewei = null;
    target.tvRankName = null;
    target.tvRankValue = null;

    // Clearing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewVBlank.setOnClickListener(null);
    viewVBlank = null;
  }
}
