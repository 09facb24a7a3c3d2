/*
 * Binds a MessageLikeFragment's list, swipe-refresh and empty-view fields to views under the
 * inflated root with Butter Knife. unbind clears those three fields and the fragment reference,
 * and it may run only once.
 */
package com.valbevo.live.fragment.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MessageLikeFragment_ViewBinding implements Unbinder {
  private MessageLikeFragment target;

  @UiThread
  public MessageLikeFragment_ViewBinding(MessageLikeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another class.
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLikeFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recyclerview = null;
    target.srl_refresh = null;
    target.ll_empty = null;
  }
}
