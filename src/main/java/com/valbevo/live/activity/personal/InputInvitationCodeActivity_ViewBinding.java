/*
 * Binds InputInvitationCodeActivity's code field and next button, wires the button to the
 * activity's onClick, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and the other searches whatever root it is given.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
    private InputInvitationCodeActivity target;

    private View viewTvNext;

    @UiThread
    public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
        // The button is looked up once as a plain View so the same instance serves as tvNext and
        // stays in viewTvNext for removing the listener later.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputInvitationCodeActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etYqm = null;
        target.tvNext = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
