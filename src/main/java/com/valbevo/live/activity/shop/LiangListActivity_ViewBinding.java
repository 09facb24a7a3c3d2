/*
 * Finds every view that the activity's fields name inside a given root, casts each one to the
 * field's type, and writes it straight into the activity's package-visible field; a missing id or
 * wrong type fails through Utils. The search text, the banner and the birthday row also get click
 * listeners that forward to the activity's onClick. Those three views are kept in this object so
 * unbind can detach their listeners. unbind then nulls every field and may run only once.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiangListActivity_ViewBinding implements Unbinder {
  private LiangListActivity target;

  private View tvSearchView;

  private View ivImgBannerView;

  private View layoutBirthdayView;

  @UiThread
  public LiangListActivity_ViewBinding(LiangListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiangListActivity_ViewBinding(final LiangListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the id is absent it throws, naming both the field and the onClick method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener collapses repeated clicks that arrive before the first one is
    // handled into a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_banner, "field 'ivImgBanner' and method 'onClick'");
    target.ivImgBanner = Utils.castView(view, R.id.iv_img_banner, "field 'ivImgBanner'", ImageView.class);
    ivImgBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvTab1 = Utils.findRequiredViewAsType(source, R.id.mRvTab1, "field 'mRvTab1'", RecyclerView.class);
    target.mRvTab2 = Utils.findRequiredViewAsType(source, R.id.mRvTab2, "field 'mRvTab2'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvHaoma = Utils.findRequiredViewAsType(source, R.id.rv_haoma, "field 'rvHaoma'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'onClick'");
    target.layoutBirthday = Utils.castView(view, R.id.layout_birthday, "field 'layoutBirthday'", RelativeLayout.class);
    layoutBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.mIvDarkBg = Utils.findRequiredViewAsType(source, R.id.mIvDarkBg, "field 'mIvDarkBg'", ImageView.class);
    target.mIvDarkTopBg = Utils.findRequiredViewAsType(source, R.id.mIvDarkTopBg, "field 'mIvDarkTopBg'", ImageView.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiangListActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.ivSearch = null;
    target.ivImgBanner = null;
    target.mRvTab1 = null;
    target.mRvTab2 = null;
    target.srlRefresh = null;
    target.rvHaoma = null;
    target.layoutBirthday = null;
    target.tvBirthday = null;
    target.llEmpty = null;
    target.mIvDarkBg = null;
    target.mIvDarkTopBg = null;
    target.layout_search = null;

    // Detaching the listeners stops these views from holding a reference to the activity through
    // onClick.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivImgBannerView.setOnClickListener(null);
    ivImgBannerView = null;
    layoutBirthdayView.setOnClickListener(null);
    layoutBirthdayView = null;
  }
}
