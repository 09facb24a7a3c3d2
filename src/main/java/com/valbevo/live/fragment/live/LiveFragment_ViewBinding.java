/*
 * Binds LiveFragment's views from an inflated layout: it finds the tab layout, the view pager, the
 * search text and three image views by id and stores them in the fragment's fields. Clicks on the
 * four clickable views all go to the fragment's one onClick through debouncing listeners. Those
 * four views are also kept here so that unbind can detach their listeners. Construct it on the UI
 * thread after inflation. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private LiveFragment target;

  /**
   * This and the next three view fields are kept only so unbind can remove their click listeners
   * once the fragment's own fields are cleared.
   */
  private View searchView;

  private View signView;

  private View trRankView;

  private View trLiveView;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type. The quoted text is
    // used only in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
    // Each clickable view is looked up once, so the field and the listener refer to the same View.
    view = Utils.findRequiredView(source, R.id.mRtvSearch, "field 'mRtvSearch' and method 'onClick'");
    target.mRtvSearch = Utils.castView(view, R.id.mRtvSearch, "field 'mRtvSearch'", RTextView.class);
    searchView = view;
    // The debouncing listener drops a click that comes before the previous one has been released,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this method, which receives the tapped view so it can tell which
        // one it was.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSign, "field 'mIvSign' and method 'onClick'");
    target.mIvSign = Utils.castView(view, R.id.mIvSign, "field 'mIvSign'", ImageView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvTrRank, "field 'mIvTrRank' and method 'onClick'");
    target.mIvTrRank = Utils.castView(view, R.id.mIvTrRank, "field 'mIvTrRank'", ImageView.class);
    trRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvTrLive, "field 'mIvTrLive' and method 'onClick'");
    target.mIvTrLive = Utils.castView(view, R.id.mIvTrLive, "field 'mIvTrLive'", ImageView.class);
    trLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_viewPage, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so any later call fails at the null check.
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRtvSearch = null;
    target.mIvSign = null;
    target.mIvTrRank = null;
    target.mIvTrLive = null;
    target.viewPager = null;

    // Listeners are removed through the kept views, because the fragment's fields were already set
    // to null above.
    searchView.setOnClickListener(null);
    searchView = null;
    signView.setOnClickListener(null);
    signView = null;
    trRankView.setOnClickListener(null);
    trRankView = null;
    trLiveView.setOnClickListener(null);
    trLiveView = null;
  }
}
