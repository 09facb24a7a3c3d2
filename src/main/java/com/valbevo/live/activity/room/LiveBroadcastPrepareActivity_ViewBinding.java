/*
 * Connects LiveBroadcastPrepareActivity's fields to views found under a root view and routes
 * clicks on three views to the activity's onClick. The constructor binds 32 fields, including
 * custom view types such as NPKView, PasterView and LiveRoomPraiseView, and attaches a debouncing
 * listener to each clickable view. unbind nulls the same 32 fields and removes the three
 * listeners, so it must run at most once.
 */
package com.valbevo.live.activity.room;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the activity until unbind clears it; the three View fields exist only to detach listeners
 * later.
 */
public class LiveBroadcastPrepareActivity_ViewBinding implements Unbinder {
  private LiveBroadcastPrepareActivity target;

  /**
   * The switch-screen view is both a bound field and a click target.
   */
  private View switchScreenView;

  /**
   * The two back views are click targets only, with no field in the activity, so this class holds
   * the only references used to clear their listeners.
   */
  private View framelayoutBackView;

  private View prepareBackView;

  @UiThread
  public LiveBroadcastPrepareActivity_ViewBinding(LiveBroadcastPrepareActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBroadcastPrepareActivity_ViewBinding(final LiveBroadcastPrepareActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, so the layout must
    // supply all 32 views plus the two back views.
    target.roomviewRL = Utils.findRequiredViewAsType(source, R.id.room_layout, "field 'roomviewRL'", RelativeLayout.class);
    target.npvPkView = Utils.findRequiredViewAsType(source, R.id.npv_pk_view, "field 'npvPkView'", NPKView.class);
    // videoPreview must be a TextureView in the layout, or the typed lookup throws.
    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreview'", TextureView.class);
    target.mDmGamePkView = Utils.findRequiredViewAsType(source, R.id.mDmGamePkView, "field 'mDmGamePkView'", DmGamePkView.class);
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
    // One lookup fills the field and gives the view the click listener; the message names both
    // uses for the error text.
    View view = Utils.findRequiredView(source, R.id.iv_switch_screen, "field 'ivSwitchScreen' and method 'onClick'");
    target.ivSwitchScreen = Utils.castView(view, R.id.iv_switch_screen, "field 'ivSwitchScreen'", ImageView.class);
    switchScreenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity's onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.flFramelayoutMm = Utils.findRequiredViewAsType(source, R.id.fl_framelayout_mm, "field 'flFramelayoutMm'", FrameLayout.class);
    target.flFramelayoutPrepare = Utils.findRequiredViewAsType(source, R.id.fl_framelayout_prepare, "field 'flFramelayoutPrepare'", FrameLayout.class);
    target.flFramelayoutLiving = Utils.findRequiredViewAsType(source, R.id.fl_framelayout_living, "field 'flFramelayoutLiving'", FrameLayout.class);
    target.llRoomnumber = Utils.findRequiredViewAsType(source, R.id.ll_roomnumber, "field 'llRoomnumber'", LinearLayout.class);
    target.msRoomNumberTv = Utils.findRequiredViewAsType(source, R.id.ms_roomnumber_tv, "field 'msRoomNumberTv'", TextView.class);
    target.rlPaster = Utils.findRequiredViewAsType(source, R.id.rl_paster, "field 'rlPaster'", PasterView.class);
    target.rlZegoMontioring = Utils.findRequiredViewAsType(source, R.id.rl_zego_montioring, "field 'rlZegoMontioring'", RelativeLayout.class);
    target.tvUploadZegoLog = Utils.findRequiredViewAsType(source, R.id.tv_upload_zego_log, "field 'tvUploadZegoLog'", TextView.class);
    // Twelve numbered text views, tvZego1 to tvZego12, are bound one by one; each id must exist.
    target.tvZego1 = Utils.findRequiredViewAsType(source, R.id.tv_zego_1, "field 'tvZego1'", TextView.class);
    target.tvZego2 = Utils.findRequiredViewAsType(source, R.id.tv_zego_2, "field 'tvZego2'", TextView.class);
    target.tvZego3 = Utils.findRequiredViewAsType(source, R.id.tv_zego_3, "field 'tvZego3'", TextView.class);
    target.tvZego4 = Utils.findRequiredViewAsType(source, R.id.tv_zego_4, "field 'tvZego4'", TextView.class);
    target.tvZego5 = Utils.findRequiredViewAsType(source, R.id.tv_zego_5, "field 'tvZego5'", TextView.class);
    target.tvZego6 = Utils.findRequiredViewAsType(source, R.id.tv_zego_6, "field 'tvZego6'", TextView.class);
    target.tvZego7 = Utils.findRequiredViewAsType(source, R.id.tv_zego_7, "field 'tvZego7'", TextView.class);
    target.tvZego8 = Utils.findRequiredViewAsType(source, R.id.tv_zego_8, "field 'tvZego8'", TextView.class);
    target.tvZego9 = Utils.findRequiredViewAsType(source, R.id.tv_zego_9, "field 'tvZego9'", TextView.class);
    target.tvZego10 = Utils.findRequiredViewAsType(source, R.id.tv_zego_10, "field 'tvZego10'", TextView.class);
    target.tvZego11 = Utils.findRequiredViewAsType(source, R.id.tv_zego_11, "field 'tvZego11'", TextView.class);
    target.tvZego12 = Utils.findRequiredViewAsType(source, R.id.tv_zego_12, "field 'tvZego12'", TextView.class);
    target.flVideoMic = Utils.findRequiredViewAsType(source, R.id.fl_video_mic, "field 'flVideoMic'", FrameLayout.class);
    target.rvVideoMic = Utils.findRequiredViewAsType(source, R.id.rv_video_mic, "field 'rvVideoMic'", RecyclerView.class);
    target.mRtvLtTipsRoom = Utils.findRequiredViewAsType(source, R.id.mRtvLtTipsRoom, "field 'mRtvLtTipsRoom'", RTextView.class);
    // mFcRootView must be the custom FramelayoutContainer type, not a plain FrameLayout.
    target.mFcRootView = Utils.findRequiredViewAsType(source, R.id.mFcRootView, "field 'mFcRootView'", FramelayoutContainer.class);
    target.mLrpv = Utils.findRequiredViewAsType(source, R.id.mLrpv, "field 'mLrpv'", LiveRoomPraiseView.class);
    // Bound only for its click, so the activity has no field for this view and its onClick tells
    // it apart by view id.
    view = Utils.findRequiredView(source, R.id.fl_framelayout_back, "method 'onClick'");
    framelayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second click-only binding; it shares the same onClick target as the others.
    view = Utils.findRequiredView(source, R.id.ll_prepare_back, "method 'onClick'");
    prepareBackView = view;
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
    LiveBroadcastPrepareActivity target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity keeps no views
    // after unbind.
    target.roomviewRL = null;
    target.npvPkView = null;
    target.videoPreview = null;
    target.mDmGamePkView = null;
    target.llTitlebar = null;
    target.ivSwitchScreen = null;
    target.tvLocation = null;
    target.flFramelayoutMm = null;
    target.flFramelayoutPrepare = null;
    target.flFramelayoutLiving = null;
    target.llRoomnumber = null;
    target.msRoomNumberTv = null;
    target.rlPaster = null;
    target.rlZegoMontioring = null;
    target.tvUploadZegoLog = null;
    target.tvZego1 = null;
    target.tvZego2 = null;
    target.tvZego3 = null;
    target.tvZego4 = null;
    target.tvZego5 = null;
    target.tvZego6 = null;
    target.tvZego7 = null;
    target.tvZego8 = null;
    target.tvZego9 = null;
    target.tvZego10 = null;
    target.tvZego11 = null;
    target.tvZego12 = null;
    target.flVideoMic = null;
    target.rvVideoMic = null;
    target.mRtvLtTipsRoom = null;
    target.mFcRootView = null;
    target.mLrpv = null;

    // Removing the three listeners stops the views from keeping the activity reachable through
    // target.
    switchScreenView.setOnClickListener(null);
    switchScreenView = null;
    framelayoutBackView.setOnClickListener(null);
    framelayoutBackView = null;
    prepareBackView.setOnClickListener(null);
    prepareBackView = null;
  }
}
