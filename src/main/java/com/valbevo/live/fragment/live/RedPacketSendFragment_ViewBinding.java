/*
 * Fills the send fragment's three view fields with views found by id in the given layout, and sets
 * them back to null on unbind.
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

public class RedPacketSendFragment_ViewBinding implements Unbinder {
	private RedPacketSendFragment target;

	@UiThread
	public RedPacketSendFragment_ViewBinding(RedPacketSendFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is of another class, and
		// the message names the field, so the layout must keep these ids and types.
		target.rcvRedList = Utils
				.findRequiredViewAsType(source, R.id.rcv_red_list, "field 'rcvRedList'", RecyclerView.class);
		target.frSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fr_swipe_refresh, "field 'frSwipeRefresh'", SwipeRefreshLayout.class);
		target.llEmpty = Utils
				.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RedPacketSendFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes a repeated unbind fail with the exception above, not quietly
		// clear the fields twice.
		this.target = null;

		target.rcvRedList = null;
		target.frSwipeRefresh = null;
		target.llEmpty = null;
	}
}
