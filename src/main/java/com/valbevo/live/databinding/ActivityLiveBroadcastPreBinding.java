/*
 * Binds the activity_live_broadcast_pre layout to typed final fields. inflate builds the view tree
 * and passes its root to bind; bind looks up each required child by id, casts the root, and hands
 * every view to the private constructor. Because the constructor runs only after all lookups
 * succeed, no field is ever null. getRoot returns the same FramelayoutContainer that mFcRootView
 * holds, since both come from casting the root. If a child is missing, bind throws a
 * NullPointerException that names that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.ruffian.library.widget.RTextView;

/**
 * Holds no state beyond references into one inflated tree; each public field points at a view
 * inside the tree whose root is rootView.
 */
public final class ActivityLiveBroadcastPreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as mFcRootView because bind casts the one
   * rootView for both.
   */
  @NonNull
  private final FramelayoutContainer rootView;

  @NonNull
  public final FrameLayout flFramelayoutLiving;

  @NonNull
  public final FrameLayout flFramelayoutMm;

  @NonNull
  public final FrameLayout flFramelayoutPrepare;

  @NonNull
  public final FrameLayout flVideoMic;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivSwitchScreen;

  @NonNull
  public final LinearLayout llRoomnumber;

  @NonNull
  public final RelativeLayout llTitlebar;

  @NonNull
  public final DmGamePkView mDmGamePkView;

  /**
   * Not found by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final FramelayoutContainer mFcRootView;

  @NonNull
  public final LiveRoomPraiseView mLrpv;

  @NonNull
  public final RTextView mRtvLtTipsRoom;

  @NonNull
  public final TextView msRoomnumberTv;

  @NonNull
  public final NPKView npvPkView;

  @NonNull
  public final LinearLayout rlLocation;

  @NonNull
  public final PasterView rlPaster;

  @NonNull
  public final RelativeLayout roomLayout;

  @NonNull
  public final RecyclerView rvVideoMic;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextureView videoPreview;

  /**
   * Private so that instances come only from bind, which passes only views it has already located
   * and null-checked.
   */
  private ActivityLiveBroadcastPreBinding(@NonNull FramelayoutContainer rootView,
      @NonNull FrameLayout flFramelayoutLiving, @NonNull FrameLayout flFramelayoutMm,
      @NonNull FrameLayout flFramelayoutPrepare, @NonNull FrameLayout flVideoMic,
      @NonNull ImageView ivLeave, @NonNull ImageView ivSwitchScreen,
      @NonNull LinearLayout llRoomnumber, @NonNull RelativeLayout llTitlebar,
      @NonNull DmGamePkView mDmGamePkView, @NonNull FramelayoutContainer mFcRootView,
      @NonNull LiveRoomPraiseView mLrpv, @NonNull RTextView mRtvLtTipsRoom,
      @NonNull TextView msRoomnumberTv, @NonNull NPKView npvPkView,
      @NonNull LinearLayout rlLocation, @NonNull PasterView rlPaster,
      @NonNull RelativeLayout roomLayout, @NonNull RecyclerView rvVideoMic,
      @NonNull TextView tvLocation, @NonNull TextureView videoPreview) {
    this.rootView = rootView;
    this.flFramelayoutLiving = flFramelayoutLiving;
    this.flFramelayoutMm = flFramelayoutMm;
    this.flFramelayoutPrepare = flFramelayoutPrepare;
    this.flVideoMic = flVideoMic;
    this.ivLeave = ivLeave;
    this.ivSwitchScreen = ivSwitchScreen;
    this.llRoomnumber = llRoomnumber;
    this.llTitlebar = llTitlebar;
    this.mDmGamePkView = mDmGamePkView;
    this.mFcRootView = mFcRootView;
    this.mLrpv = mLrpv;
    this.mRtvLtTipsRoom = mRtvLtTipsRoom;
    this.msRoomnumberTv = msRoomnumberTv;
    this.npvPkView = npvPkView;
    this.rlLocation = rlLocation;
    this.rlPaster = rlPaster;
    this.roomLayout = roomLayout;
    this.rvVideoMic = rvVideoMic;
    this.tvLocation = tvLocation;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FramelayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // and return the inflated root itself, not parent; attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_live_broadcast_pre, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-existing trees are checked the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastPreBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the lookup that failed
    // and control drops to the throw after the block; the return inside the block runs only when
    // every lookup passes.
    missingId: {
      id = R.id.fl_framelayout_living;
      FrameLayout flFramelayoutLiving = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayoutLiving == null) {
        break missingId;
      }

      id = R.id.fl_framelayout_mm;
      FrameLayout flFramelayoutMm = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayoutMm == null) {
        break missingId;
      }

      id = R.id.fl_framelayout_prepare;
      FrameLayout flFramelayoutPrepare = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayoutPrepare == null) {
        break missingId;
      }

      id = R.id.fl_video_mic;
      FrameLayout flVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (flVideoMic == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_switch_screen;
      ImageView ivSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_roomnumber;
      LinearLayout llRoomnumber = ViewBindings.findChildViewById(rootView, id);
      if (llRoomnumber == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      RelativeLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mDmGamePkView;
      DmGamePkView mDmGamePkView = ViewBindings.findChildViewById(rootView, id);
      if (mDmGamePkView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root itself, so the
      // root's own entry is taken by casting rootView instead of a lookup.
      FramelayoutContainer mFcRootView = (FramelayoutContainer) rootView;

      id = R.id.mLrpv;
      LiveRoomPraiseView mLrpv = ViewBindings.findChildViewById(rootView, id);
      if (mLrpv == null) {
        break missingId;
      }

      id = R.id.mRtvLtTipsRoom;
      RTextView mRtvLtTipsRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLtTipsRoom == null) {
        break missingId;
      }

      id = R.id.ms_roomnumber_tv;
      TextView msRoomnumberTv = ViewBindings.findChildViewById(rootView, id);
      if (msRoomnumberTv == null) {
        break missingId;
      }

      id = R.id.npv_pk_view;
      NPKView npvPkView = ViewBindings.findChildViewById(rootView, id);
      if (npvPkView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_paster;
      PasterView rlPaster = ViewBindings.findChildViewById(rootView, id);
      if (rlPaster == null) {
        break missingId;
      }

      id = R.id.room_layout;
      RelativeLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_mic;
      RecyclerView rvVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoMic == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.video_preview;
      TextureView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is cast again here for the constructor's typed parameter; it is the same object
      // stored in mFcRootView.
      return new ActivityLiveBroadcastPreBinding((FramelayoutContainer) rootView,
          flFramelayoutLiving, flFramelayoutMm, flFramelayoutPrepare, flVideoMic, ivLeave,
          ivSwitchScreen, llRoomnumber, llTitlebar, mDmGamePkView, mFcRootView, mLrpv,
          mRtvLtTipsRoom, msRoomnumberTv, npvPkView, rlLocation, rlPaster, roomLayout, rvVideoMic,
          tvLocation, videoPreview);
    }
    // Example: if fl_framelayout_living is found but fl_framelayout_mm is not, id still holds
    // R.id.fl_framelayout_mm, and getResourceName turns it into a "package:id/fl_framelayout_mm"
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
