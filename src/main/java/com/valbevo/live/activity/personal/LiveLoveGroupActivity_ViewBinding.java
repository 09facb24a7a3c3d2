/*
 * Binds LiveLoveGroupActivity's tab layout and ViewPager and clears them in unbind. The two
 * constructors differ only in the root searched: the window's decor view or a given view.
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

public class LiveLoveGroupActivity_ViewBinding implements Unbinder {
    private LiveLoveGroupActivity target;

    @UiThread
    public LiveLoveGroupActivity_ViewBinding(LiveLoveGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveLoveGroupActivity_ViewBinding(LiveLoveGroupActivity target, View source) {
        this.target = target;

        // Both ids are required; the layout shared with the live-data screen must provide them
        // with these types.
        target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLoveGroupActivity target = this.target;
        // After the first unbind clears target, any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stTablayout = null;
        target.vpViewpager = null;
    }
}
