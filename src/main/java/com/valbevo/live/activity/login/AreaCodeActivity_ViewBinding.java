/*
 * Binds AreaCodeActivity's back button, title bar views and list by id. Back-button clicks go
 * through a debouncing listener to the activity's no-argument onClick, and unbind undoes all of
 * it.
 */
package com.valbevo.live.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class AreaCodeActivity_ViewBinding implements Unbinder {
    private AreaCodeActivity target;
    /**
     * Kept so unbind can remove the back button's listener after the activity's ivBack field is
     * nulled.
     */
    private View ivBackView;

    @UiThread
    public AreaCodeActivity_ViewBinding(AreaCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaCodeActivity_ViewBinding(final AreaCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no arguments, so the clicked view is dropped. This is enough
                // because only one view is wired to it.
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.arcRv = Utils.findRequiredViewAsType(source, R.id.arc_rv, "field 'arcRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaCodeActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because target was set to null the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.rlTop = null;
        target.arcRv = null;

        // The listener holds the activity, so removing it drops that reference from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
