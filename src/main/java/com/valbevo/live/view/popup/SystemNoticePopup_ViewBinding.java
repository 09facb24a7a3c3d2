/*
 * Butter Knife binding for SystemNoticePopup. It fills tvContent and sends debounced taps on
 * tv_next to onClick(). unbind() clears that field and the listener, and throws if it is called a
 * second time.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.wheelview.R;

public class SystemNoticePopup_ViewBinding implements Unbinder {
    private SystemNoticePopup target;
    private View viewTvNext;

    @UiThread
    public SystemNoticePopup_ViewBinding(SystemNoticePopup target) {
        this(target, target);
    }

    @UiThread
    public SystemNoticePopup_ViewBinding(final SystemNoticePopup target, View source) {
        this.target = target;
        target.tvContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // tv_next is bound only to a method, not to a field. Its view is therefore kept in
        // viewTvNext solely so the listener can be removed in unbind().
        View nextView = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_next, "method 'onClick'");
        this.viewTvNext = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNoticePopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind() throw IllegalStateException.
        this.target = null;
        target.tvContent = null;
        this.viewTvNext.setOnClickListener(null);
        this.viewTvNext = null;
    }
}
