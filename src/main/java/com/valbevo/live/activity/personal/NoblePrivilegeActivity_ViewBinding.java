/*
 * Connects a NoblePrivilegeActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's annotated field. It attaches a debounced
 * click listener to tv_next that calls the activity's no-argument onClick. That view is also kept
 * as nextView so unbind can detach the listener. unbind clears every field it set and may run only
 * once, because a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.room.lux.MxVideoView;

public class NoblePrivilegeActivity_ViewBinding implements Unbinder {
  private NoblePrivilegeActivity target;

  private View nextView;

  @UiThread
  public NoblePrivilegeActivity_ViewBinding(NoblePrivilegeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoblePrivilegeActivity_ViewBinding(final NoblePrivilegeActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description if the id is missing or the
    // view is of another type, so binding fails as soon as any view is absent.
    target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
    target.mFlBg = Utils.findRequiredViewAsType(source, R.id.mFlBg, "field 'mFlBg'", FrameLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    target.mCommonLevelRl = Utils.findRequiredViewAsType(source, R.id.mCommonLevelRl, "field 'mCommonLevelRl'", RelativeLayout.class);
    target.mGodLevelLayout = Utils.findRequiredViewAsType(source, R.id.mGodLevelLayout, "field 'mGodLevelLayout'", LinearLayout.class);
    target.mGodUpTv = Utils.findRequiredViewAsType(source, R.id.mGodUpTv, "field 'mGodUpTv'", TextView.class);
    target.mGodDownTv = Utils.findRequiredViewAsType(source, R.id.mGodDownTv, "field 'mGodDownTv'", TextView.class);
    target.mGodCenterTv = Utils.findRequiredViewAsType(source, R.id.mGodCenterTv, "field 'mGodCenterTv'", TextView.class);
    target.mGodCenterLayout = Utils.findRequiredViewAsType(source, R.id.mGodCenterLayout, "field 'mGodCenterLayout'", LinearLayout.class);
    target.mKaitongTv = Utils.findRequiredViewAsType(source, R.id.mKaitongTv, "field 'mKaitongTv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    // This view serves both the tvNext field and the click handler, which is why its description
    // names both.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view,
                R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // The debouncing listener ignores rapid repeat taps, so fast double taps do not start the
    // recharge screen twice. The clicked view is not passed on, because the activity's handler
    // takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.onClick();
            }
          });
    // The SVGA and video views are bound the same way; the activity later hands them to
    // GiftResourceManager to stop playback.
    target.vrss_svga = Utils.findRequiredViewAsType(source, R.id.vrss_svga, "field 'vrss_svga'", SVGAImageView.class);
    target.vrss_videoView = Utils.findRequiredViewAsType(source, R.id.vrss_videoView, "field 'vrss_videoView'", MxVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoblePrivilegeActivity target = this.target;
    // A cleared target shows that unbind already ran, so a repeat call throws instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTablayout = null;
    target.mFlBg = null;
    target.vpViewpager = null;
    target.mCommonLevelRl = null;
    target.mGodLevelLayout = null;
    target.mGodUpTv = null;
    target.mGodDownTv = null;
    target.mGodCenterTv = null;
    target.mGodCenterLayout = null;
    target.mKaitongTv = null;
    target.tvPrice = null;
    target.tvDes = null;
    target.tvDes2 = null;
    target.tvNext = null;
    target.vrss_svga = null;
    target.vrss_videoView = null;

    // Detaches the click listener so the view no longer holds the listener that refers to the
    // activity.
    nextView.setOnClickListener(null);
    nextView=null;
  }
}
