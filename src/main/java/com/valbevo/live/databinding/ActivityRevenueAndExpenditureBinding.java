/*
 * Holds the views of the activity_revenue_and_expenditure layout: a LinearLayout root, ten plain
 * child views and one nested binding for an included title bar. Inflation funnels into bind, which
 * resolves every child by id, stops at the first one missing and throws an exception that names
 * it. The toolbar is found as a bare View and then handed to the title bar binding's own bind. The
 * resulting object therefore carries that binding rather than the raw view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyretor.du.base.module.databinding.LayoutTitleBarTransparentWhiteBinding;
import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRevenueAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWithdrawLive;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTopBg;

  /**
   * Holds a binding object, not a view; it wraps the child found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleBarTransparentWhiteBinding toolbar;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private; the call at the end of bind passes arguments in this exact order. Six of them are
   * TextViews, so a swap would compile silently.
   */
  private ActivityRevenueAndExpenditureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWithdrawLive, @NonNull TextView mTvDetail,
      @NonNull TextView mTvExchange, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTopBg, @NonNull LayoutTitleBarTransparentWhiteBinding toolbar,
      @NonNull TextView tvSy, @NonNull TextView tvTitle, @NonNull TextView tvTx,
      @NonNull TextView tvZs, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.llWithdrawLive = llWithdrawLive;
    this.mTvDetail = mTvDetail;
    this.mTvExchange = mTvExchange;
    this.magicIndicator = magicIndicator;
    this.rlTopBg = rlTopBg;
    this.toolbar = toolbar;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
    this.tvTx = tvTx;
    this.tvZs = tvZs;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_revenue_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Lookups run in field order and id keeps the one being tried. So a missing rl_top_bg leaves
    // id at that value, and every later lookup, the toolbar included, is skipped.
    missingId: {
      id = R.id.ll_withdraw_live;
      LinearLayout llWithdrawLive = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawLive == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View; the nested bind call below is what turns it into the title bar
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null. Anything it
      // throws leaves this method directly, bypassing the missing-view message below.
      LayoutTitleBarTransparentWhiteBinding binding_toolbar = LayoutTitleBarTransparentWhiteBinding.bind(toolbar);

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      // This id constant comes from the lib.wheelview R class rather than the app's own, so both
      // the lookup and any error message use that constant's value.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The nested binding, not the raw
      // toolbar view, is what gets stored.
      return new ActivityRevenueAndExpenditureBinding((LinearLayout) rootView, llWithdrawLive,
          mTvDetail, mTvExchange, magicIndicator, rlTopBg, binding_toolbar, tvSy, tvTitle, tvTx,
          tvZs, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
