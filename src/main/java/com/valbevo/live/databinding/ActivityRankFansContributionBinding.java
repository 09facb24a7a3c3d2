/*
 * Gives typed access to the root and four child views of the activity_rank_fans_contribution
 * layout. Inflation goes through one path: the short inflate delegates to the three-argument form,
 * which builds the tree detached and passes its root to bind. bind resolves each child by id and
 * aborts with an exception for the first one missing. Only then does it call the constructor, so a
 * finished binding never holds a null view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankFansContributionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final RFrameLayout mRfl;

  @NonNull
  public final ViewPager2 vpViewpager;

  private ActivityRankFansContributionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRankBg, @NonNull MagicIndicator mMagicIndicator,
      @NonNull RFrameLayout mRfl, @NonNull ViewPager2 vpViewpager) {
    this.rootView = rootView;
    this.ivRankBg = ivRankBg;
    this.mMagicIndicator = mMagicIndicator;
    this.mRfl = mRfl;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankFansContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankFansContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; addView below does that when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_rank_fans_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankFansContributionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Lookups stop at the first null: if mMagicIndicator is absent, mRfl and vp_viewpager are
    // never searched, and id still holds the mMagicIndicator id.
    missingId: {
      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mRfl;
      RFrameLayout mRfl = ViewBindings.findChildViewById(rootView, id);
      if (mRfl == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      return new ActivityRankFansContributionBinding((RelativeLayout) rootView, ivRankBg,
          mMagicIndicator, mRfl, vpViewpager);
    }
    // Only reached through a break; getResourceName turns the saved integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
