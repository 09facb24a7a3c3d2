/*
 * Fills the six view fields of the anchor list screen by finding each id under a source view, and
 * nulls them again on unbind. ButterKnife.bind in that activity's initData creates this class.
 * Because the first unbind clears target, a second unbind throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FamilyAnchorListActivity_ViewBinding implements Unbinder {
  private FamilyAnchorListActivity target;

  @UiThread
  public FamilyAnchorListActivity_ViewBinding(FamilyAnchorListActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAnchorListActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.titleView = null;
    target.srlRefresh = null;
    target.rcvAnchorList = null;
    target.llEmpty = null;
    target.etSearch = null;
  }

  @UiThread
  public FamilyAnchorListActivity_ViewBinding(FamilyAnchorListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.leftView = Utils.findRequiredViewAsType(source, R.id.iv_title_left_view, "field 'leftView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'titleView'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rcvAnchorList = Utils.findRequiredViewAsType(source, R.id.rcv_anchor_list, "field 'rcvAnchorList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }
}
