/*
 * Holds typed references to the twenty-one required child views of the activity_publish_voice_room
 * layout, whose root is a RelativeLayout. The inflate overloads inflate that layout detached,
 * optionally add it to a parent, and pass the root to bind; bind can also be called directly on an
 * existing view. bind looks up every child by ID in a fixed order and gives up at the first one
 * not found, throwing a NullPointerException with that ID's resource name, so a returned binding
 * has every field filled. The fields are final and assigned once in the private constructor, so
 * later changes to the view tree do not update them.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityPublishVoiceRoomBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, and getRoot narrows its return type to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout flFramelayoutLiving;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeadCover;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSharePyq;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQqzone;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout lyPrediction;

  @NonNull
  public final LinearLayout lyVideoBg;

  @NonNull
  public final LinearLayout passwordRoom;

  /**
   * Typed as LinearLayout despite its prefix. The view at rl_location in the layout must be a
   * LinearLayout, or its lookup throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlLocation;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvStartLive;

  /**
   * Typed as EditText, so its text is editable. The layout must declare an EditText or a subclass
   * at tv_title, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Reached only from bind, once all twenty-one lookups have returned non-null views; it stores
   * each one unchanged.
   */
  private ActivityPublishVoiceRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull FrameLayout flFramelayoutLiving,
      @NonNull ImageView ivCover, @NonNull ImageView ivHeadCover, @NonNull ImageView ivLeave,
      @NonNull ImageView ivLock, @NonNull ImageView ivSharePyq, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareQqzone, @NonNull ImageView ivShareWx, @NonNull LinearLayout llShare,
      @NonNull LinearLayout lyPrediction, @NonNull LinearLayout lyVideoBg,
      @NonNull LinearLayout passwordRoom, @NonNull LinearLayout rlLocation,
      @NonNull RecyclerView tagRecyclerview, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvLocation, @NonNull TextView tvPayAgreement, @NonNull TextView tvStartLive,
      @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flFramelayoutLiving = flFramelayoutLiving;
    this.ivCover = ivCover;
    this.ivHeadCover = ivHeadCover;
    this.ivLeave = ivLeave;
    this.ivLock = ivLock;
    this.ivSharePyq = ivSharePyq;
    this.ivShareQq = ivShareQq;
    this.ivShareQqzone = ivShareQqzone;
    this.ivShareWx = ivShareWx;
    this.llShare = llShare;
    this.lyPrediction = lyPrediction;
    this.lyVideoBg = lyVideoBg;
    this.passwordRoom = passwordRoom;
    this.rlLocation = rlLocation;
    this.tagRecyclerview = tagRecyclerview;
    this.topLayout = topLayout;
    this.tvLocation = tvLocation;
    this.tvPayAgreement = tvPayAgreement;
    this.tvStartLive = tvStartLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that was passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching; the result's root has no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityPublishVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_publish_voice_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVoiceRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Because it is updated before each search, a break leaves
    // it on the first missing view; for example, if iv_lock and tv_title were both absent, iv_lock
    // is reported, since it is searched earlier.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_framelayout_living;
      FrameLayout flFramelayoutLiving = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayoutLiving == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head_cover;
      ImageView ivHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_share_pyq;
      ImageView ivSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qqzone;
      ImageView ivShareQqzone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQqzone == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // IDs mix camelCase, as here and in tvLocation below, with underscore names. Each lookup
      // uses its exact R.id constant, so both styles must match the layout as written.
      id = R.id.lyPrediction;
      LinearLayout lyPrediction = ViewBindings.findChildViewById(rootView, id);
      if (lyPrediction == null) {
        break missingId;
      }

      id = R.id.lyVideoBg;
      LinearLayout lyVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoBg == null) {
        break missingId;
      }

      id = R.id.password_room;
      LinearLayout passwordRoom = ViewBindings.findChildViewById(rootView, id);
      if (passwordRoom == null) {
        break missingId;
      }

      id = R.id.rl_location;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPayAgreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here after every child was found.
      return new ActivityPublishVoiceRoomBinding((RelativeLayout) rootView, bottomLayout,
          flFramelayoutLiving, ivCover, ivHeadCover, ivLeave, ivLock, ivSharePyq, ivShareQq,
          ivShareQqzone, ivShareWx, llShare, lyPrediction, lyVideoBg, passwordRoom, rlLocation,
          tagRecyclerview, topLayout, tvLocation, tvPayAgreement, tvStartLive, tvTitle);
    }
    // Reached only through a break. getResourceName converts the failing numeric ID into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
