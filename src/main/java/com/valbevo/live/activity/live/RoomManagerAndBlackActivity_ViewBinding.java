/*
 * Binds the top view, tab layout and view pager of RoomManagerAndBlackActivity, and routes a tap
 * on the top view to its no-argument onClick, which closes the screen. unbind clears the three
 * fields and removes the listener, and throws if the binding was already cleared.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class RoomManagerAndBlackActivity_ViewBinding implements Unbinder {
    private RoomManagerAndBlackActivity target;

    private View vTopView;

    @UiThread
    public RoomManagerAndBlackActivity_ViewBinding(RoomManagerAndBlackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomManagerAndBlackActivity_ViewBinding(final RoomManagerAndBlackActivity target, View source) {
        this.target = target;

        // Bound as a plain View with no cast, because the activity declares vTop as View.
        View view = Utils.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'onClick'");
        target.vTop = view;
        vTopView = view;
        // Debounced, so a second tap arriving before clicks are re-enabled on the main thread is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // Throws IllegalStateException if either id is missing or has another view type, so the
        // tab layout and pager must exist in the layout.
        target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomManagerAndBlackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTop = null;
        target.tl2 = null;
        target.vpViewpager = null;

        // The listener captures the activity, so it is detached before the reference to the view
        // is dropped.
        vTopView.setOnClickListener(null);
        vTopView = null;
    }
}
