/*
 * Holds typed references to the seventeen named children of the pop_voice_rank_layout, all under a
 * RelativeLayout root. Among them are a RecyclerView, a CustomSwipeRefreshLayout, a LevelView, an
 * RImageView and several text, image and layout views. Instances are built only in bind, reached
 * either directly with an existing view or through inflate, so every field is set once and none is
 * null afterwards. Callers read the public fields to fill in or react to the views, and use
 * getRoot to place the whole tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valbevo.live.view.CustomSwipeRefreshLayout;
import com.valbevo.live.view.LevelView;
import com.ruffian.library.widget.RImageView;

public final class PopVoiceRankLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, so it is the one view not listed
   * among the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RImageView ivButtomHeadView;

  @NonNull
  public final ImageView ivClockView;

  @NonNull
  public final ImageView ivGenderView;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final LinearLayout lyRank;

  @NonNull
  public final RelativeLayout lyRankView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvButtomContentView;

  @NonNull
  public final TextView tvButtomRankV;

  @NonNull
  public final TextView tvNameView;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The argument order matches the field order and must stay in step with the call in bind.
   */
  private PopVoiceRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RImageView ivButtomHeadView,
      @NonNull ImageView ivClockView, @NonNull ImageView ivGenderView,
      @NonNull ImageView ivRankView, @NonNull LevelView levelView,
      @NonNull LinearLayout lyContent, @NonNull RelativeLayout lyHead,
      @NonNull LinearLayout lyRank, @NonNull RelativeLayout lyRankView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout swipeRefreshView,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvButtomContentView,
      @NonNull TextView tvButtomRankV, @NonNull TextView tvNameView, @NonNull TextView tvTimeView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivButtomHeadView = ivButtomHeadView;
    this.ivClockView = ivClockView;
    this.ivGenderView = ivGenderView;
    this.ivRankView = ivRankView;
    this.levelView = levelView;
    this.lyContent = lyContent;
    this.lyHead = lyHead;
    this.lyRank = lyRank;
    this.lyRankView = lyRankView;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.timeLayout = timeLayout;
    this.tvButtomContentView = tvButtomContentView;
    this.tvButtomRankV = tvButtomRankV;
    this.tvNameView = tvNameView;
    this.tvTimeView = tvTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVoiceRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached and gives the root no parent layout parameters, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVoiceRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. The root is attached below when
    // requested, so that bind gets the inflated root rather than the parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_voice_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seventeen children in a fixed order, and the first one absent from the tree stops
   * the lookups. That view is the one named in the exception, even if later ones are missing too.
   * For example, if bottom_layout and iv_buttom_head_view are found but iv_clock_view is not, id
   * still holds R.id.iv_clock_view when the block is left.
   */
  @NonNull
  public static PopVoiceRankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // error path, with id naming the view that failed.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_buttom_head_view;
      RImageView ivButtomHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivButtomHeadView == null) {
        break missingId;
      }

      id = R.id.iv_clock_view;
      ImageView ivClockView = ViewBindings.findChildViewById(rootView, id);
      if (ivClockView == null) {
        break missingId;
      }

      id = R.id.iv_gender_view;
      ImageView ivGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderView == null) {
        break missingId;
      }

      id = R.id.iv_rank_view;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_head;
      RelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_rank;
      LinearLayout lyRank = ViewBindings.findChildViewById(rootView, id);
      if (lyRank == null) {
        break missingId;
      }

      id = R.id.ly_rank_view;
      RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lyRankView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      CustomSwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_buttom_content_view;
      TextView tvButtomContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomContentView == null) {
        break missingId;
      }

      id = R.id.tv_buttom_rank_v;
      TextView tvButtomRankV = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomRankV == null) {
        break missingId;
      }

      id = R.id.tv_name_view;
      TextView tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new PopVoiceRankLayoutBinding((RelativeLayout) rootView, bottomLayout,
          ivButtomHeadView, ivClockView, ivGenderView, ivRankView, levelView, lyContent, lyHead,
          lyRank, lyRankView, recyclerView, swipeRefreshView, timeLayout, tvButtomContentView,
          tvButtomRankV, tvNameView, tvTimeView);
    }
    // getResourceName turns the integer id into the readable package:type/entry form, so the
    // message ends in id/iv_clock_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
