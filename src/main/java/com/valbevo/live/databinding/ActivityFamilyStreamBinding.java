/*
 * Holds typed references to the twelve TextViews of the activity_family_stream layout and its
 * LinearLayout root, so callers need no lookups of their own. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by ID in a fixed order and calls
 * the private constructor only when every one is found. If any view is absent it throws, so no
 * binding ever has a null field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityFamilyStreamBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout because bind casts to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastMonthSumStream;

  @NonNull
  public final TextView tvLastWeekSumStream;

  @NonNull
  public final TextView tvMonthStreamDetail;

  @NonNull
  public final TextView tvMonthSumStream;

  @NonNull
  public final TextView tvSumStream;

  @NonNull
  public final TextView tvSumStreamDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayStreamDetail;

  @NonNull
  public final TextView tvTodaySumStream;

  @NonNull
  public final TextView tvWeekStreamDetail;

  @NonNull
  public final TextView tvWeekSumStream;

  @NonNull
  public final TextView tvYesterdaySumStream;

  /**
   * Private, so instances come only from bind, which passes each view already checked for null.
   * Most parameters share the TextView type, so a swap in argument order would still compile but
   * put views in the wrong fields.
   */
  private ActivityFamilyStreamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastMonthSumStream, @NonNull TextView tvLastWeekSumStream,
      @NonNull TextView tvMonthStreamDetail, @NonNull TextView tvMonthSumStream,
      @NonNull TextView tvSumStream, @NonNull TextView tvSumStreamDetails,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayStreamDetail,
      @NonNull TextView tvTodaySumStream, @NonNull TextView tvWeekStreamDetail,
      @NonNull TextView tvWeekSumStream, @NonNull TextView tvYesterdaySumStream) {
    this.rootView = rootView;
    this.tvLastMonthSumStream = tvLastMonthSumStream;
    this.tvLastWeekSumStream = tvLastWeekSumStream;
    this.tvMonthStreamDetail = tvMonthStreamDetail;
    this.tvMonthSumStream = tvMonthSumStream;
    this.tvSumStream = tvSumStream;
    this.tvSumStreamDetails = tvSumStreamDetails;
    this.tvTitle = tvTitle;
    this.tvTodayStreamDetail = tvTodayStreamDetail;
    this.tvTodaySumStream = tvTodaySumStream;
    this.tvWeekStreamDetail = tvWeekStreamDetail;
    this.tvWeekSumStream = tvWeekSumStream;
    this.tvYesterdaySumStream = tvYesterdaySumStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. Attach is false so that it
    // returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_family_stream, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id still set to the lookup that
    // failed; the block is left normally only through the return.
    missingId: {
      id = R.id.tv_last_month_sum_stream;
      // findChildViewById searches the views under rootView, so each ID must belong to a
      // descendant of the root passed in.
      TextView tvLastMonthSumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthSumStream == null) {
        break missingId;
      }

      id = R.id.tv_last_week_sum_stream;
      TextView tvLastWeekSumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekSumStream == null) {
        break missingId;
      }

      id = R.id.tvMonthStreamDetail;
      TextView tvMonthStreamDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthStreamDetail == null) {
        break missingId;
      }

      id = R.id.tv_month_sum_stream;
      TextView tvMonthSumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSumStream == null) {
        break missingId;
      }

      id = R.id.tv_sum_stream;
      TextView tvSumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvSumStream == null) {
        break missingId;
      }

      id = R.id.tv_sum_stream_details;
      TextView tvSumStreamDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSumStreamDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayStreamDetail;
      TextView tvTodayStreamDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStreamDetail == null) {
        break missingId;
      }

      id = R.id.tv_today_sum_stream;
      TextView tvTodaySumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySumStream == null) {
        break missingId;
      }

      id = R.id.tvWeekStreamDetail;
      TextView tvWeekStreamDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStreamDetail == null) {
        break missingId;
      }

      id = R.id.tv_week_sum_stream;
      TextView tvWeekSumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSumStream == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_sum_stream;
      TextView tvYesterdaySumStream = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySumStream == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ActivityFamilyStreamBinding((LinearLayout) rootView, tvLastMonthSumStream,
          tvLastWeekSumStream, tvMonthStreamDetail, tvMonthSumStream, tvSumStream,
          tvSumStreamDetails, tvTitle, tvTodayStreamDetail, tvTodaySumStream, tvWeekStreamDetail,
          tvWeekSumStream, tvYesterdaySumStream);
    }
    // Turns the numeric ID into its resource name: a missing tv_title gives a name ending in
    // :id/tv_title, so the message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one never run, so restoring one ID can expose the next missing one
    // on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
