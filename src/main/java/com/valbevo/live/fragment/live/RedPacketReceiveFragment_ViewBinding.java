/*
 * Fills the receive fragment's three view fields with views looked up by id in the given layout,
 * and clears them again on unbind.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RedPacketReceiveFragment_ViewBinding implements Unbinder {
	private RedPacketReceiveFragment target;

	@UiThread
	public RedPacketReceiveFragment_ViewBinding(RedPacketReceiveFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is missing or the
		// view has another type, so the layout and these fields must stay in step.
		target.rcvRedList = Utils
				.findRequiredViewAsType(source, R.id.rcv_red_list, "field 'rcvRedList'", RecyclerView.class);
		target.frSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fr_swipe_refresh, "field 'frSwipeRefresh'", SwipeRefreshLayout.class);
		target.llEmpty = Utils
				.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RedPacketReceiveFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared before the fields, so a second unbind hits the exception above instead
		// of running twice.
		this.target = null;

		target.rcvRedList = null;
		target.frSwipeRefresh = null;
		target.llEmpty = null;
	}
}
