/*
 * Binds tl_2, vp_viewpager and mIvTR into FollowFragment and clears all three on unbind. A missing
 * view or a wrong type makes binding fail.
 */
package com.valbevo.live.fragment.follow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;

    @UiThread
    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        target.tl_2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl_2'", SlidingTabLayout.class);
        target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
        target.mIvTR = Utils.findRequiredViewAsType(source, R.id.mIvTR, "field 'mIvTR'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws IllegalStateException
        // rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_2 = null;
        target.vp_viewpager = null;
        target.mIvTR = null;
    }
}
