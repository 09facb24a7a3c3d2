/*
 * Binds GroupMemberActivity's two member lists, search box and refresh layout into its fields, and
 * clears them on unbind. Each lookup is required, so a layout lacking one of these ids fails at
 * bind time with the field named.
 */
package com.valbevo.live.activity.message;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    // Each view is found and cast in one step, and the wrong view type throws instead of being
    // assigned.
    target.ryMembers = Utils.findRequiredViewAsType(source, R.id.ryMembers, "field 'ryMembers'", RecyclerView.class);
    target.rySearchMembers = Utils.findRequiredViewAsType(source, R.id.rySearchMembers, "field 'rySearchMembers'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    // Unbind works only once; the second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled, because no listeners were attached here and so none need removing.
    target.ryMembers = null;
    target.rySearchMembers = null;
    target.etSearch = null;
    target.srlRefresh = null;
  }
}
