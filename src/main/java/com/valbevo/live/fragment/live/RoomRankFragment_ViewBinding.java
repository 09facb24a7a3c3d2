/*
 * Fills RoomRankFragment's pager and indicator fields with views found by id, and routes clicks on
 * the title-right view to its onClick. unbind undoes both, so the fragment keeps no references to
 * the views or the listener.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomRankFragment_ViewBinding implements Unbinder {
	private RoomRankFragment target;

	/**
	 * Kept so that unbind can remove the click listener it set.
	 */
	private View titleRightView;

	@UiThread
	public RoomRankFragment_ViewBinding(final RoomRankFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws with the field name if the id is missing or the view has a
		// different class.
		target.vpViewpagerZhubo = Utils
				.findRequiredViewAsType(source, R.id.vp_viewpager_zhubo, "field 'vpViewpagerZhubo'", ViewPager2.class);
		target.mMagicIndicator = Utils
				.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
		View view;
		view = Utils.findRequiredView(source, R.id.fl_title_right, "method 'onClick'");
		titleRightView = view;
		// DebouncingOnClickListener ignores a click that comes too soon after one it has just
		// handled, so a double tap does not run onClick twice.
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
		RoomRankFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes a second unbind throw instead of running again.
		this.target = null;

		target.vpViewpagerZhubo = null;
		target.mMagicIndicator = null;

		// Detaching the listener drops its reference to the fragment held by the view.
		titleRightView.setOnClickListener(null);
		titleRightView = null;
	}
}
