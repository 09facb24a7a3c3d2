/*
 * Wires LiangActivity's views: the constructor looks up each required view in the source, casts it
 * into the activity's field, and routes its clicks to LiangActivity.onClick through ButterKnife's
 * debouncing listener. Clickable views are also kept in private fields so unbind can remove their
 * listeners. unbind clears the target reference, the activity's view fields and every listener,
 * and may be called only once.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiangActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private LiangActivity target;

    /**
     * Held only to detach their click listeners in unbind; zzlhView has no matching field on the
     * activity.
     */
    private View topPicView;
    private View searchView;
    private View djlhView;
    private View aqlhView;
    private View srlhView;
    private View mylhView;
    private View zzlhView;

    @UiThread
    public LiangActivity_ViewBinding(LiangActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set; a
        // view missing from it makes Utils.findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiangActivity_ViewBinding(final LiangActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method bound here and appears in the error if
        // the id is missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.img_top_pic, "field 'imgTopPic' and method 'onClick'");
        target.imgTopPic = Utils.castView(view, R.id.img_top_pic, "field 'imgTopPic'", ImageView.class);
        topPicView = view;
        // Each click is forwarded with the clicked view, which onClick switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_djlh, "field 'tvIconDjlh' and method 'onClick'");
        target.tvIconDjlh = Utils.castView(view, R.id.tv_icon_djlh, "field 'tvIconDjlh'", TextView.class);
        djlhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_aqlh, "field 'tvIconAqlh' and method 'onClick'");
        target.tvIconAqlh = Utils.castView(view, R.id.tv_icon_aqlh, "field 'tvIconAqlh'", TextView.class);
        aqlhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_srlh, "field 'tvIconSrlh' and method 'onClick'");
        target.tvIconSrlh = Utils.castView(view, R.id.tv_icon_srlh, "field 'tvIconSrlh'", TextView.class);
        srlhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_mylh, "field 'tvIconMylh' and method 'onClick'");
        target.tvIconMylh = Utils.castView(view, R.id.tv_icon_mylh, "field 'tvIconMylh'", TextView.class);
        mylhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list has no click handler, so it is found and cast in one call and not kept for
        // unbind.
        target.lhHomeRecy = Utils.findRequiredViewAsType(source, R.id.lh_home_recy, "field 'lhHomeRecy'", RecyclerView.class);

        // tv_icon_zzlh is bound for its click only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_icon_zzlh, "method 'onClick'");
        zzlhView = view;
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
        LiangActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views.
        target.imgTopPic = null;
        target.tvSearch = null;
        target.tvIconDjlh = null;
        target.tvIconAqlh = null;
        target.tvIconSrlh = null;
        target.tvIconMylh = null;
        target.lhHomeRecy = null;

        // Removing listeners releases the anonymous listeners, which hold the activity through
        // target.
        topPicView.setOnClickListener(null);
        topPicView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        djlhView.setOnClickListener(null);
        djlhView = null;
        aqlhView.setOnClickListener(null);
        aqlhView = null;
        srlhView.setOnClickListener(null);
        srlhView = null;
        mylhView.setOnClickListener(null);
        mylhView = null;
        zzlhView.setOnClickListener(null);
        zzlhView = null;

    }
}
