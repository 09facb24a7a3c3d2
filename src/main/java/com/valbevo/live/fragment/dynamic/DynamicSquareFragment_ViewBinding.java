/*
 * Binds the iv_publish ImageView into DynamicSquareFragment.ivPublish and clears it again on
 * unbind. findRequiredViewAsType fails if the view is missing or has another type.
 */
package com.valbevo.live.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class DynamicSquareFragment_ViewBinding implements Unbinder {
    private DynamicSquareFragment target;

    @UiThread
    public DynamicSquareFragment_ViewBinding(DynamicSquareFragment target, View source) {
        this.target = target;

        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicSquareFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws IllegalStateException
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPublish = null;
    }
}
