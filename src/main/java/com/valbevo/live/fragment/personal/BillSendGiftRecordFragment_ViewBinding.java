/*
 * Binds the fragment's refresh layout, list and empty view by id in the constructor; unbind nulls
 * those fields and drops the fragment reference.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class BillSendGiftRecordFragment_ViewBinding implements Unbinder {
	private BillSendGiftRecordFragment target;

	@UiThread
	public BillSendGiftRecordFragment_ViewBinding(
		BillSendGiftRecordFragment target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the id is missing or the view
		// has a different type.
		target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh,
			"field 'srlRefresh'", SwipeRefreshLayout.class);
		target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview,
			"field 'rvRecyclerview'", RecyclerView.class);
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty,
			"field 'llEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BillSendGiftRecordFragment target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlRefresh = null;
		target.rvRecyclerview = null;
		target.llEmpty = null;
	}
}
