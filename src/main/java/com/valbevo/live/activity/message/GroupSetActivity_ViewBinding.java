/*
 * Connects GroupSetActivity's tvNotify, sbSwitch and ryMembers fields to views in the source view
 * and sends clicks on tvEnter and flSpeak to target.onClick through debouncing listeners. The
 * one-argument form binds against the activity's decor view. A missing or wrongly typed view makes
 * the lookup throw during binding. unbind nulls the fields, detaches both click listeners and
 * throws if called a second time.
 */
package com.valbevo.live.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public class GroupSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to reject a repeated call.
   */
  private GroupSetActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View tvEnterView;

  private View flSpeakView;

  @UiThread
  public GroupSetActivity_ViewBinding(GroupSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetActivity_ViewBinding(final GroupSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.sbSwitch = Utils.findRequiredViewAsType(source, R.id.sbSwitch, "field 'sbSwitch'", SwitchButton.class);
    target.ryMembers = Utils.findRequiredViewAsType(source, R.id.ryMembers, "field 'ryMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvEnter, "method 'onClick'");
    tvEnterView = view;
    // Both views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flSpeak, "method 'onClick'");
    flSpeakView = view;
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
    GroupSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotify = null;
    target.sbSwitch = null;
    target.ryMembers = null;

    // Removing the listeners drops their references to target, so these views no longer hold the
    // activity.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    flSpeakView.setOnClickListener(null);
    flSpeakView = null;
  }
}
