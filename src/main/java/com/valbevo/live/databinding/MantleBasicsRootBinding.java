/*
 * Holds typed references to the mantle_basics_root layout: a FrameLayout root with a TextureView,
 * video-mic containers and list, image and text overlays, and several custom room views. bind
 * finds all ten children below the root by id and passes them, together with the cast root, to the
 * private constructor. Unlike the other bindings here, none of the stored children is the root
 * itself; mVideoLiveRootFl is looked up like the rest.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.voice.VoiceRoomView;

public final class MantleBasicsRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView albrTextureView;

  @NonNull
  public final FrameLayout flVideoMic;

  @NonNull
  public final ImageView ivVideoAbove;

  @NonNull
  public final DmGamePkView mDmGamePkView;

  @NonNull
  public final OfficalRoomBackView mOfficalBackView;

  @NonNull
  public final FrameLayout mVideoLiveRootFl;

  @NonNull
  public final VoiceRoomView mVoiceRoomView;

  @NonNull
  public final NPKView npvPkView;

  @NonNull
  public final RecyclerView rvVideoMic;

  @NonNull
  public final TextView tvVideoAbove;

  /**
   * The parameter order must match the order of the arguments in bind's final call, since each is
   * stored in the field of the same name.
   */
  private MantleBasicsRootBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView albrTextureView, @NonNull FrameLayout flVideoMic,
      @NonNull ImageView ivVideoAbove, @NonNull DmGamePkView mDmGamePkView,
      @NonNull OfficalRoomBackView mOfficalBackView, @NonNull FrameLayout mVideoLiveRootFl,
      @NonNull VoiceRoomView mVoiceRoomView, @NonNull NPKView npvPkView,
      @NonNull RecyclerView rvVideoMic, @NonNull TextView tvVideoAbove) {
    this.rootView = rootView;
    this.albrTextureView = albrTextureView;
    this.flVideoMic = flVideoMic;
    this.ivVideoAbove = ivVideoAbove;
    this.mDmGamePkView = mDmGamePkView;
    this.mOfficalBackView = mOfficalBackView;
    this.mVideoLiveRootFl = mVideoLiveRootFl;
    this.mVoiceRoomView = mVoiceRoomView;
    this.npvPkView = npvPkView;
    this.rvVideoMic = rvVideoMic;
    this.tvVideoAbove = tvVideoAbove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MantleBasicsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only to create layout params and, when attachToParent is true, to receive the
   * view through addView. Passing true with a null parent therefore throws.
   */
  @NonNull
  public static MantleBasicsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.mantle_basics_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MantleBasicsRootBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id set to that lookup.
    // For example, if npv_pk_view and tv_video_above are both absent, only npv_pk_view is
    // reported, because the last two lookups never run.
    missingId: {
      // findChildViewById returns the view already cast to the variable's type. A view whose id
      // matches but whose class differs causes a ClassCastException, not the missing-view error.
      id = R.id.albr_TextureView;
      TextureView albrTextureView = ViewBindings.findChildViewById(rootView, id);
      if (albrTextureView == null) {
        break missingId;
      }

      id = R.id.fl_video_mic;
      FrameLayout flVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (flVideoMic == null) {
        break missingId;
      }

      id = R.id.iv_video_above;
      ImageView ivVideoAbove = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAbove == null) {
        break missingId;
      }

      id = R.id.mDmGamePkView;
      DmGamePkView mDmGamePkView = ViewBindings.findChildViewById(rootView, id);
      if (mDmGamePkView == null) {
        break missingId;
      }

      id = R.id.mOfficalBackView;
      OfficalRoomBackView mOfficalBackView = ViewBindings.findChildViewById(rootView, id);
      if (mOfficalBackView == null) {
        break missingId;
      }

      // mVideoLiveRootFl must be a FrameLayout below the root. The root itself cannot satisfy this
      // lookup, because only descendants are searched.
      id = R.id.mVideoLiveRootFl;
      FrameLayout mVideoLiveRootFl = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLiveRootFl == null) {
        break missingId;
      }

      id = R.id.mVoiceRoomView;
      VoiceRoomView mVoiceRoomView = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceRoomView == null) {
        break missingId;
      }

      id = R.id.npv_pk_view;
      NPKView npvPkView = ViewBindings.findChildViewById(rootView, id);
      if (npvPkView == null) {
        break missingId;
      }

      id = R.id.rv_video_mic;
      RecyclerView rvVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoMic == null) {
        break missingId;
      }

      id = R.id.tv_video_above;
      TextView tvVideoAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAbove == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded. A root of
      // another type therefore fails with ClassCastException only when all ten children exist.
      return new MantleBasicsRootBinding((FrameLayout) rootView, albrTextureView, flVideoMic,
          ivVideoAbove, mDmGamePkView, mOfficalBackView, mVideoLiveRootFl, mVoiceRoomView, npvPkView,
          rvVideoMic, tvVideoAbove);
    }
    // getResourceName turns the failed id into its resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
