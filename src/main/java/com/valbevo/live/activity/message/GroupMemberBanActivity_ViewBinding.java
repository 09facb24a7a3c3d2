/*
 * Binds GroupMemberBanActivity's annotated view fields to views found in the source view and
 * routes clicks on tvShutUp and tvSpeak to target.onClick. The one-argument constructor uses the
 * activity's window decor view as the source. Each lookup requires the view to exist with the
 * expected type, otherwise Utils throws and binding fails. unbind clears the fields and listeners
 * and may run only once.
 */
package com.valbevo.live.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupMemberBanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private GroupMemberBanActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View tvShutUpView;

  private View tvSpeakView;

  @UiThread
  public GroupMemberBanActivity_ViewBinding(GroupMemberBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberBanActivity_ViewBinding(final GroupMemberBanActivity target, View source) {
    this.target = target;

    View view;
    target.ryMembers = Utils.findRequiredViewAsType(source, R.id.ryMembers, "field 'ryMembers'", RecyclerView.class);
    target.rySearchMembers = Utils.findRequiredViewAsType(source, R.id.rySearchMembers, "field 'rySearchMembers'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShutUp, "method 'onClick'");
    tvShutUpView = view;
    // DebouncingOnClickListener drops clicks that arrive within a short interval of an earlier
    // one, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeak, "method 'onClick'");
    tvSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberBanActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryMembers = null;
    target.rySearchMembers = null;
    target.etSearch = null;
    target.srlRefresh = null;
    target.llAction = null;

    // Detaching the listeners drops their references to target, so these views no longer hold the
    // activity.
    tvShutUpView.setOnClickListener(null);
    tvShutUpView = null;
    tvSpeakView.setOnClickListener(null);
    tvSpeakView = null;
  }
}
