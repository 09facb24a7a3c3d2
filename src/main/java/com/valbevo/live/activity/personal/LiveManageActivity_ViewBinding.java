/*
 * Binds LiveManageActivity's tab layout and ViewPager, searching the decor view or a given root,
 * and unbind sets both fields back to null.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class LiveManageActivity_ViewBinding implements Unbinder {
    private LiveManageActivity target;

    @UiThread
    public LiveManageActivity_ViewBinding(LiveManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups fail straight away when the layout lacks either id or the view has another type.
     */
    @UiThread
    public LiveManageActivity_ViewBinding(LiveManageActivity target, View source) {
        this.target = target;

        target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    }

    /**
     * Because target is cleared on the first call, a repeated unbind throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stTablayout = null;
        target.vpViewpager = null;
    }
}
