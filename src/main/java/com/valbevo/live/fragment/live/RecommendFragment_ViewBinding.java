/*
 * Looks up the video player, the ad banner, the imperial grid and the marquee by id in the given
 * view and assigns them into the fragment's fields. A missing view or a view of the wrong type
 * fails at bind time. unbind clears the fields once.
 */
package com.valbevo.live.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gongwen.marqueen.MarqueeView;
import com.valbevo.live.R;
import com.valbevo.live.view.LiveVideoView;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;
        target.lvvVideo = Utils.findRequiredViewAsType(source, R.id.lvv_video, "field 'lvvVideo'", LiveVideoView.class);
        target.hcBanner = Utils.findRequiredViewAsType(source, R.id.hc_Banner, "field 'hcBanner'", BGABanner.class);
        target.imperialRecyclerview = Utils.findRequiredViewAsType(source, R.id.imperial_recyclerview, "field 'imperialRecyclerview'", RecyclerView.class);
        target.mvMarqueeView = Utils.findRequiredViewAsType(source, R.id.mv_marqueeView, "field 'mvMarqueeView'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.lvvVideo = null;
            target.hcBanner = null;
            target.imperialRecyclerview = null;
            target.mvMarqueeView = null;
            return;
        }
        // A second unbind call, made after the target has been cleared, throws instead of passing
        // silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
