/*
 * Binds the three views MessageNewsActivity reads (the list, the refresh layout and the empty
 * layout) by looking each id up under a root view and writing it into the activity's fields. It
 * clears those fields again on unbind.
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

public class MessageNewsActivity_ViewBinding implements Unbinder {
    private MessageNewsActivity target;

    @UiThread
    public MessageNewsActivity_ViewBinding(MessageNewsActivity target) {
        // With no root given, the activity window's decor view is searched, so the views must
        // already be in the content that was set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageNewsActivity_ViewBinding(MessageNewsActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it; the quoted field name appears in the exception when
        // the view is missing or of another type.
        target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        MessageNewsActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_recyclerview = null;
        target.srl_refresh = null;
        target.ll_empty = null;
    }
}
