/*
 * Binds LiveDataActivity's tab layout and ViewPager from the decor view or a given root, and nulls
 * them again in unbind. It sets no listeners, so unbind only clears fields.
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

public class LiveDataActivity_ViewBinding implements Unbinder {
    private LiveDataActivity target;

    @UiThread
    public LiveDataActivity_ViewBinding(LiveDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDataActivity_ViewBinding(LiveDataActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type under either id makes the lookup fail straight away
        // rather than leave a null field.
        target.stTablayout = Utils.findRequiredViewAsType(source, R.id.st_tablayout, "field 'stTablayout'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDataActivity target = this.target;
        // Because target is cleared on the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stTablayout = null;
        target.vpViewpager = null;
    }
}
