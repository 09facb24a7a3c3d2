/*
 * Binds the inflated popup to typed fields for its RLinearLayout root, an ImageView, an RTextView
 * and a WheelView. Both inflate overloads route through bind, which looks up the three children in
 * order. bind throws a NullPointerException naming the first absent id, so it never returns a
 * binding with missing views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewVotingTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RTextView mSureTv;

  @NonNull
  public final WheelView mTimeView;

  /**
   * Private; reached only from bind once all three views are found.
   */
  private PopviewVotingTimeSelectLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RTextView mSureTv, @NonNull WheelView mTimeView) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mSureTv = mSureTv;
    this.mTimeView = mTimeView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVotingTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVotingTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the following addView attaches the view and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_voting_time_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVotingTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and keeps id at the failed lookup.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTimeView;
      // findChildViewById returns a generic type, so a view with this id that is not a WheelView
      // fails with ClassCastException at this assignment instead of taking the missing-view path.
      WheelView mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      // Casting assumes the layout's top-level view is an RLinearLayout; any other root type
      // throws here.
      return new PopviewVotingTimeSelectLayoutBinding((RLinearLayout) rootView, mBackIv, mSureTv,
          mTimeView);
    }
    // The error names the first missing id in check order, for example
    // "com.valbevo.live:id/mSureTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
