/*
 * Binds the activity_live_broadcast_room layout, whose root is a MoreLiveDrawerLayout, to typed
 * final fields. inflate creates the tree and passes its root to bind. bind checks each required
 * child by id in a fixed order, casts the root, and only then calls the private constructor.
 * getRoot and mDrawerLayout return the same drawer object. A child absent from the tree makes bind
 * throw a NullPointerException that carries the resource name of the first id not found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.MoreLiveDrawerLayout;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.ruffian.library.widget.RTextView;

/**
 * Each public field references a view in the single tree rooted at rootView; there is no other
 * state.
 */
public final class ActivityLiveBroadcastRoomBinding implements ViewBinding {
  /**
   * Backs getRoot; bind also stores this same object in mDrawerLayout.
   */
  @NonNull
  private final MoreLiveDrawerLayout rootView;

  @NonNull
  public final TextureView albrTextureViewMicMm;

  @NonNull
  public final FrameLayout flPreMicMm;

  @NonNull
  public final FrameLayout flPwdLayout;

  @NonNull
  public final LinearLayout llRoomnumber;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final MoreLiveDrawerLayout mDrawerLayout;

  @NonNull
  public final RelativeLayout mLeftSlideGuideRl;

  @NonNull
  public final LiveRoomPraiseView mLrpv;

  @NonNull
  public final MoreLiveNewView mMoreLiveView;

  /**
   * Unlike the other fields, its id constant comes from lib.wheelview.R; the search still runs
   * over this layout's children using that integer.
   */
  @NonNull
  public final FramelayoutContainer mRootView;

  @NonNull
  public final RTextView mRtvLtTipsRoom;

  @NonNull
  public final ImageView mantleBgIv;

  @NonNull
  public final FrameLayout msPaintFl;

  @NonNull
  public final RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

  @NonNull
  public final RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

  @NonNull
  public final TextView msRoomnumberTv;

  @NonNull
  public final TextView msVersionTv;

  @NonNull
  public final RelativeLayout rlMicMm;

  @NonNull
  public final PasterView rlPaster;

  /**
   * Private so that instances exist only through bind, after every argument has been found
   * non-null.
   */
  private ActivityLiveBroadcastRoomBinding(@NonNull MoreLiveDrawerLayout rootView,
      @NonNull TextureView albrTextureViewMicMm, @NonNull FrameLayout flPreMicMm,
      @NonNull FrameLayout flPwdLayout, @NonNull LinearLayout llRoomnumber,
      @NonNull MoreLiveDrawerLayout mDrawerLayout, @NonNull RelativeLayout mLeftSlideGuideRl,
      @NonNull LiveRoomPraiseView mLrpv, @NonNull MoreLiveNewView mMoreLiveView,
      @NonNull FramelayoutContainer mRootView, @NonNull RTextView mRtvLtTipsRoom,
      @NonNull ImageView mantleBgIv, @NonNull FrameLayout msPaintFl,
      @NonNull RoomSvgaPlayerShowView msRoomSvgaPlayerShowView,
      @NonNull RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2, @NonNull TextView msRoomnumberTv,
      @NonNull TextView msVersionTv, @NonNull RelativeLayout rlMicMm,
      @NonNull PasterView rlPaster) {
    this.rootView = rootView;
    this.albrTextureViewMicMm = albrTextureViewMicMm;
    this.flPreMicMm = flPreMicMm;
    this.flPwdLayout = flPwdLayout;
    this.llRoomnumber = llRoomnumber;
    this.mDrawerLayout = mDrawerLayout;
    this.mLeftSlideGuideRl = mLeftSlideGuideRl;
    this.mLrpv = mLrpv;
    this.mMoreLiveView = mMoreLiveView;
    this.mRootView = mRootView;
    this.mRtvLtTipsRoom = mRtvLtTipsRoom;
    this.mantleBgIv = mantleBgIv;
    this.msPaintFl = msPaintFl;
    this.msRoomSvgaPlayerShowView = msRoomSvgaPlayerShowView;
    this.msRoomSvgaPlayerShowView2 = msRoomSvgaPlayerShowView2;
    this.msRoomnumberTv = msRoomnumberTv;
    this.msVersionTv = msVersionTv;
    this.rlMicMm = rlMicMm;
    this.rlPaster = rlPaster;
  }

  @Override
  @NonNull
  public MoreLiveDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's own root, with params
    // derived from parent, rather than returning parent.
    View root = inflater.inflate(R.layout.activity_live_broadcast_room, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastRoomBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the failed lookup, and
    // execution skips the return and reaches the throw.
    missingId: {
      id = R.id.albr_TextureView_mic_mm;
      TextureView albrTextureViewMicMm = ViewBindings.findChildViewById(rootView, id);
      if (albrTextureViewMicMm == null) {
        break missingId;
      }

      id = R.id.fl_pre_mic_mm;
      FrameLayout flPreMicMm = ViewBindings.findChildViewById(rootView, id);
      if (flPreMicMm == null) {
        break missingId;
      }

      id = R.id.fl_pwd_layout;
      FrameLayout flPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPwdLayout == null) {
        break missingId;
      }

      id = R.id.ll_roomnumber;
      LinearLayout llRoomnumber = ViewBindings.findChildViewById(rootView, id);
      if (llRoomnumber == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is obtained by casting
      // instead of by id.
      MoreLiveDrawerLayout mDrawerLayout = (MoreLiveDrawerLayout) rootView;

      id = R.id.mLeftSlideGuideRl;
      RelativeLayout mLeftSlideGuideRl = ViewBindings.findChildViewById(rootView, id);
      if (mLeftSlideGuideRl == null) {
        break missingId;
      }

      id = R.id.mLrpv;
      LiveRoomPraiseView mLrpv = ViewBindings.findChildViewById(rootView, id);
      if (mLrpv == null) {
        break missingId;
      }

      id = R.id.mMoreLiveView;
      MoreLiveNewView mMoreLiveView = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLiveView == null) {
        break missingId;
      }

      // The id constant is read from lib.wheelview.R, not this module's R; the search still runs
      // over this tree's children using that integer.
      id = lib.wheelview.R.id.mRootView;
      FramelayoutContainer mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.mRtvLtTipsRoom;
      RTextView mRtvLtTipsRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLtTipsRoom == null) {
        break missingId;
      }

      id = R.id.mantle_bg_iv;
      ImageView mantleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mantleBgIv == null) {
        break missingId;
      }

      id = R.id.ms_paint_fl;
      FrameLayout msPaintFl = ViewBindings.findChildViewById(rootView, id);
      if (msPaintFl == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view;
      RoomSvgaPlayerShowView msRoomSvgaPlayerShowView = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view2;
      RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2 = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView2 == null) {
        break missingId;
      }

      id = R.id.ms_roomnumber_tv;
      TextView msRoomnumberTv = ViewBindings.findChildViewById(rootView, id);
      if (msRoomnumberTv == null) {
        break missingId;
      }

      id = R.id.ms_version_tv;
      TextView msVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (msVersionTv == null) {
        break missingId;
      }

      id = R.id.rl_mic_mm;
      RelativeLayout rlMicMm = ViewBindings.findChildViewById(rootView, id);
      if (rlMicMm == null) {
        break missingId;
      }

      id = R.id.rl_paster;
      PasterView rlPaster = ViewBindings.findChildViewById(rootView, id);
      if (rlPaster == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in mDrawerLayout.
      return new ActivityLiveBroadcastRoomBinding((MoreLiveDrawerLayout) rootView,
          albrTextureViewMicMm, flPreMicMm, flPwdLayout, llRoomnumber, mDrawerLayout,
          mLeftSlideGuideRl, mLrpv, mMoreLiveView, mRootView, mRtvLtTipsRoom, mantleBgIv,
          msPaintFl, msRoomSvgaPlayerShowView, msRoomSvgaPlayerShowView2, msRoomnumberTv,
          msVersionTv, rlMicMm, rlPaster);
    }
    // Example: if every lookup passes up to ms_paint_fl and that one fails, id equals
    // R.id.ms_paint_fl and the message ends with its "package:id/ms_paint_fl" style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a fully populated binding or this exception, never a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
