/*
 * Fills TrueLoveGroupActivity's three view fields by id from a root view and clears them again on
 * unbind.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class TrueLoveGroupActivity_ViewBinding implements Unbinder {
    private TrueLoveGroupActivity target;

    @UiThread
    public TrueLoveGroupActivity_ViewBinding(TrueLoveGroupActivity target) {
        // Starts the search at the window's decor view, so the views are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrueLoveGroupActivity_ViewBinding(TrueLoveGroupActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the quoted
        // field name appears in that error message.
        target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.cb_live, "field 'vpViewpager'", ViewPager.class);
        target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrueLoveGroupActivity target = this.target;
        // A second unbind throws instead of passing silently. target is cleared before the fields,
        // so later calls see null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stTablayout = null;
        target.vpViewpager = null;
        target.flFramelayout = null;

    }
}
