/*
 * Binds MyPropsActivity's view fields to views found by id and routes clicks on the store, renewal
 * and use views to target.onClick. The constructor looks up each required view, failing if it is
 * missing or of the wrong type, and keeps the three clickable views so unbind can later detach
 * their listeners. unbind nulls every bound field and listener; a second call throws because
 * target is already null.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPropsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this marks the bindings as cleared.
     */
    private MyPropsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View layoutPropStoreView;
    private View tvRenewalView;
    private View tvUseView;

    @UiThread
    public MyPropsActivity_ViewBinding(MyPropsActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPropsActivity_ViewBinding(final MyPropsActivity target, View source) {
        this.target = target;

        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
        target.stlTablayout = Utils.findRequiredViewAsType(source, R.id.stl_tablayout, "field 'stlTablayout'", SlidingTabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.layout_prop_store, "field 'layout_prop_store' and method 'onClick'");
        target.layout_prop_store = Utils.castView(view, R.id.layout_prop_store, "field 'layout_prop_store'", LinearLayout.class);
        layoutPropStoreView = view;
        // A debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'onClick'");
        target.tvRenewal = Utils.castView(view1, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
        tvRenewalView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onClick'");
        target.tvUse = Utils.castView(view2, R.id.tv_use, "field 'tvUse'", TextView.class);
        tvUseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_props, "field 'ivHead'", CircleImageView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name_props, "field 'itemTvName'", TextView.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_img, "field 'svgaImageView'", SVGAImageView.class);
        target.svgaEntrance = Utils.findRequiredViewAsType(source, R.id.svga_entrance, "field 'svgaEntrance'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPropsActivity target = this.target;
        if (target == null) {
            // Guards against a double unbind, which would otherwise hit null listener views below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutBtn = null;
        target.stlTablayout = null;
        target.vpViewpager = null;
        target.layout_prop_store = null;
        target.tvRenewal = null;
        target.tvUse = null;
        target.ivHead = null;
        target.itemTvName = null;
        target.svgaImageView = null;
        target.svgaEntrance = null;

        // Detaching the listeners drops their references to the activity, so a stray click after
        // unbind reaches nothing.
        layoutPropStoreView.setOnClickListener(null);
        layoutPropStoreView = null;
        tvRenewalView.setOnClickListener(null);
        tvRenewalView = null;
        tvUseView.setOnClickListener(null);
        tvUseView = null;
    }
}
