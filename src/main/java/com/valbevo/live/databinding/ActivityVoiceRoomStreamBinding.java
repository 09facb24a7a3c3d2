/*
 * Binds the voice room stream layout, which has a LinearLayout root, to twelve TextViews. Eleven
 * of their ids come from the app's own resources and the title's id comes from the wheelview
 * library's resources. Both inflate overloads end in bind. bind resolves each view in turn and
 * either builds the holder in one constructor call or throws, naming the first id it could not
 * find.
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

public final class ActivityVoiceRoomStreamBinding implements ViewBinding {
  /**
   * getRoot returns this reference as passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDayStreamDetailTv;

  @NonNull
  public final TextView mDaySumStreamTv;

  @NonNull
  public final TextView mLastMonthStreamSumTv;

  @NonNull
  public final TextView mLastWeekStreamTv;

  @NonNull
  public final TextView mMonthStreamDetailTv;

  @NonNull
  public final TextView mMonthSumStreamTv;

  @NonNull
  public final TextView mSumStreamDetalTv;

  @NonNull
  public final TextView mSumStreamTv;

  @NonNull
  public final TextView mWeekStreamDetailTv;

  @NonNull
  public final TextView mWeekSumStreamTv;

  @NonNull
  public final TextView mYesterdaySumStreamTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind calls it, after every argument has passed its null check, so each public
   * field is set once and stays non-null.
   */
  private ActivityVoiceRoomStreamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDayStreamDetailTv, @NonNull TextView mDaySumStreamTv,
      @NonNull TextView mLastMonthStreamSumTv, @NonNull TextView mLastWeekStreamTv,
      @NonNull TextView mMonthStreamDetailTv, @NonNull TextView mMonthSumStreamTv,
      @NonNull TextView mSumStreamDetalTv, @NonNull TextView mSumStreamTv,
      @NonNull TextView mWeekStreamDetailTv, @NonNull TextView mWeekSumStreamTv,
      @NonNull TextView mYesterdaySumStreamTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mDayStreamDetailTv = mDayStreamDetailTv;
    this.mDaySumStreamTv = mDaySumStreamTv;
    this.mLastMonthStreamSumTv = mLastMonthStreamSumTv;
    this.mLastWeekStreamTv = mLastWeekStreamTv;
    this.mMonthStreamDetailTv = mMonthStreamDetailTv;
    this.mMonthSumStreamTv = mMonthSumStreamTv;
    this.mSumStreamDetalTv = mSumStreamDetalTv;
    this.mSumStreamTv = mSumStreamTv;
    this.mWeekStreamDetailTv = mWeekStreamDetailTv;
    this.mWeekSumStreamTv = mWeekSumStreamTv;
    this.mYesterdaySumStreamTv = mYesterdaySumStreamTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not apply the root's XML layout params. The result
    // is also not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so that root stays the layout's root and
    // is not the parent. bind depends on that. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_voice_room_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A failed lookup breaks out with id still holding
    // that value, and the code after the block reports it. For example, if mDaySumStreamTv is
    // absent, the remaining ten lookups are skipped and the message names mDaySumStreamTv.
    missingId: {
      id = R.id.mDayStreamDetailTv;
      // The lookup result is cast to TextView on assignment. A view with this id but of another
      // type throws ClassCastException here and never reaches the null check.
      TextView mDayStreamDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayStreamDetailTv == null) {
        break missingId;
      }

      id = R.id.mDaySumStreamTv;
      TextView mDaySumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mDaySumStreamTv == null) {
        break missingId;
      }

      id = R.id.mLastMonthStreamSumTv;
      TextView mLastMonthStreamSumTv = ViewBindings.findChildViewById(rootView, id);
      if (mLastMonthStreamSumTv == null) {
        break missingId;
      }

      id = R.id.mLastWeekStreamTv;
      TextView mLastWeekStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mLastWeekStreamTv == null) {
        break missingId;
      }

      id = R.id.mMonthStreamDetailTv;
      TextView mMonthStreamDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthStreamDetailTv == null) {
        break missingId;
      }

      id = R.id.mMonthSumStreamTv;
      TextView mMonthSumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthSumStreamTv == null) {
        break missingId;
      }

      id = R.id.mSumStreamDetalTv;
      TextView mSumStreamDetalTv = ViewBindings.findChildViewById(rootView, id);
      if (mSumStreamDetalTv == null) {
        break missingId;
      }

      id = R.id.mSumStreamTv;
      TextView mSumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mSumStreamTv == null) {
        break missingId;
      }

      id = R.id.mWeekStreamDetailTv;
      TextView mWeekStreamDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekStreamDetailTv == null) {
        break missingId;
      }

      id = R.id.mWeekSumStreamTv;
      TextView mWeekSumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekSumStreamTv == null) {
        break missingId;
      }

      id = R.id.mYesterdaySumStreamTv;
      TextView mYesterdaySumStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (mYesterdaySumStreamTv == null) {
        break missingId;
      }

      // This id is taken from lib.wheelview.R and not from the app's R, so the layout must give
      // the title view the id that resource class defines. A title view using an id from elsewhere
      // is not found, and bind throws.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is narrowed to LinearLayout only at this point. A root of any other type passes
      // all twelve lookups and then throws ClassCastException.
      return new ActivityVoiceRoomStreamBinding((LinearLayout) rootView, mDayStreamDetailTv,
          mDaySumStreamTv, mLastMonthStreamSumTv, mLastWeekStreamTv, mMonthStreamDetailTv,
          mMonthSumStreamTv, mSumStreamDetalTv, mSumStreamTv, mWeekStreamDetailTv, mWeekSumStreamTv,
          mYesterdaySumStreamTv, tvTitle);
    }
    // Converts the saved int id into its resource name for the message. The exception type is
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
