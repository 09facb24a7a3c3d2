/*
 * Binds the activity_family_ranking_list layout, whose LinearLayout root holds two RTextView month
 * labels and a ViewPager2. inflate creates the tree and passes its root to bind. bind looks up the
 * three children in declaration order and builds the binding, or throws a NullPointerException
 * naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityFamilyRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvCurrMonth;

  @NonNull
  public final RTextView tvLastMonth;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFamilyRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCurrMonth, @NonNull RTextView tvLastMonth,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvCurrMonth = tvCurrMonth;
    this.tvLastMonth = tvLastMonth;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_family_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_curr_month;
      RTextView tvCurrMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      RTextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a LinearLayout, this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityFamilyRankingListBinding((LinearLayout) rootView, tvCurrMonth, tvLastMonth,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
