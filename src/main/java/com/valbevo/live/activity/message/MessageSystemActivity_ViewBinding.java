/*
 * Binds the list, refresh layout and empty layout of MessageSystemActivity from a root view into
 * its fields, and sets them to null on unbind. Each lookup fails with an exception naming the
 * field if the id is missing or the view has another type.
 */
package com.valbevo.live.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MessageSystemActivity_ViewBinding implements Unbinder {
    private MessageSystemActivity target;

    @UiThread
    public MessageSystemActivity_ViewBinding(MessageSystemActivity target) {
        // Without a root, the activity window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageSystemActivity_ViewBinding(MessageSystemActivity target, View source) {
        this.target = target;

        target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        MessageSystemActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_recyclerview = null;
        target.srl_refresh = null;
        target.ll_empty = null;
    }
}
