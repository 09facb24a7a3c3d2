/*
 * Connects SearchResultActivity's view fields and its onClick handler to the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view in source, casts it into the
 * target field, and gives the four clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. The clickable views are also kept in fields so unbind can detach their
 * listeners.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.valbevo.live.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View ivDelView;

  private View ivBrowseDeleteView;

  private View ivHistoryDeleteView;

  private View ivBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, and the error
    // names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, 2131362363, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // Every bound click goes to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayoutScrollView.class);
    target.rvBrowseHistory = Utils.findRequiredViewAsType(source, R.id.rv_browse_history, "field 'rvBrowseHistory'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    target.nsvScrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsvScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_browse_delete, "field 'ivBrowseDelete' and method 'onClick'");
    target.ivBrowseDelete = Utils.castView(view, R.id.iv_browse_delete, "field 'ivBrowseDelete'", ImageView.class);
    ivBrowseDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'ivHistoryDelete' and method 'onClick'");
    target.ivHistoryDelete = Utils.castView(view, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    ivHistoryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is bound only for its click, so no target field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    SearchResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearch = null;
    target.ivDel = null;
    target.flHistory = null;
    target.rvBrowseHistory = null;
    target.rvHot = null;
    target.llSearch = null;
    target.flFramelayout = null;
    target.nsvScrollview = null;
    target.ivBrowseDelete = null;
    target.ivHistoryDelete = null;

    // Listeners are removed so the views no longer hold the activity through the forwarding
    // listeners.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivBrowseDeleteView.setOnClickListener(null);
    ivBrowseDeleteView = null;
    ivHistoryDeleteView.setOnClickListener(null);
    ivHistoryDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
