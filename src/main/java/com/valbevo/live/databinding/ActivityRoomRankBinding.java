/*
 * Binds the activity_room_rank layout: a RelativeLayout root plus ten required children, including
 * CircleImageView, SVGAImageView and RTextView widgets. Callers get an instance only through
 * inflate or bind. inflate creates the view tree and hands it to bind. bind finds every child by
 * id in a fixed order, and only then does the private constructor store them in final public
 * fields. Any absent child stops the whole bind with an exception that names it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every child field is non-null once constructed, because bind reaches the constructor only after
 * each lookup has returned a view.
 */
public final class ActivityRoomRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final CircleImageView ivRankAvatar;

  @NonNull
  public final SVGAImageView ivRankAvatarFrame;

  @NonNull
  public final ImageView ivRankJuewei;

  @NonNull
  public final ImageView ivRankLiveImg;

  @NonNull
  public final RTextView tvHelp;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankSort;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final View vBlank;

  private ActivityRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFramelayout, @NonNull CircleImageView ivRankAvatar,
      @NonNull SVGAImageView ivRankAvatarFrame, @NonNull ImageView ivRankJuewei,
      @NonNull ImageView ivRankLiveImg, @NonNull RTextView tvHelp, @NonNull TextView tvRankName,
      @NonNull TextView tvRankSort, @NonNull TextView tvRankValue, @NonNull View vBlank) {
    this.rootView = rootView;
    this.flFramelayout = flFramelayout;
    this.ivRankAvatar = ivRankAvatar;
    this.ivRankAvatarFrame = ivRankAvatarFrame;
    this.ivRankJuewei = ivRankJuewei;
    this.ivRankLiveImg = ivRankLiveImg;
    this.tvHelp = tvHelp;
    this.tvRankName = tvRankName;
    this.tvRankSort = tvRankSort;
    this.tvRankValue = tvRankValue;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a container are not
    // resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater. Passing true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block with id unchanged. For example, if fl_framelayout and iv_rank_avatar are found
    // but iv_rank_avatar_frame is not, id is R.id.iv_rank_avatar_frame and the seven checks after
    // it never run.
    missingId: {
      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar;
      CircleImageView ivRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame;
      SVGAImageView ivRankAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_rank_juewei;
      ImageView ivRankJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivRankJuewei == null) {
        break missingId;
      }

      id = R.id.iv_rank_live_img;
      ImageView ivRankLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLiveImg == null) {
        break missingId;
      }

      id = R.id.tv_help;
      RTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_sort;
      TextView tvRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSort == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityRoomRankBinding((RelativeLayout) rootView, flFramelayout, ivRankAvatar,
          ivRankAvatarFrame, ivRankJuewei, ivRankLiveImg, tvHelp, tvRankName, tvRankSort,
          tvRankValue, vBlank);
    }
    // getResourceName returns the package:type/entry form. If v_blank were the missing view, the
    // message would end in id/v_blank after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
