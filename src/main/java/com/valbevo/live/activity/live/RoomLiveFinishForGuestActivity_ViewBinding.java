/*
 * Binds the guest live-finish screen's avatar, name, button row, follow and go-home buttons, and
 * recommendation list into RoomLiveFinishForGuestActivity. Taps on both buttons are routed to its
 * onClick. unbind clears those fields and detaches both listeners, and throws if called a second
 * time.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomLiveFinishForGuestActivity_ViewBinding implements Unbinder {
    private RoomLiveFinishForGuestActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's fields have been cleared.
     */
    private View tvFollowView;
    private View tvGoHomeView;

    @UiThread
    public RoomLiveFinishForGuestActivity_ViewBinding(RoomLiveFinishForGuestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomLiveFinishForGuestActivity_ViewBinding(final RoomLiveFinishForGuestActivity target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.mLlBtn, "field 'mLlBtn'", LinearLayout.class);
        // One lookup supplies both the field and the click target. Both buttons share onClick,
        // which branches on the view id.
        View view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", RTextView.class);
        tvFollowView = view;
        // Debounced, so a tap that arrives before clicks are re-enabled on the main thread is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onClick'");
        target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", RTextView.class);
        tvGoHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a repeated call throws instead of clearing
        // the views twice.
        RoomLiveFinishForGuestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civAvatar = null;
        target.tvName = null;
        target.mLlBtn = null;
        target.tvFollow = null;
        target.tvGoHome = null;
        target.rvRecyclerview = null;

        // The listeners capture the activity, so they are removed to release that reference from
        // the views.
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        tvGoHomeView.setOnClickListener(null);
        tvGoHomeView = null;
    }
}
