/*
 * Looks up each of the fragment's annotated views in the root view by id and assigns them to its
 * fields, failing if a required view is missing or has the wrong type. It also attaches the gift
 * image's click listener that calls the fragment's onClick. unbind reverses this by nulling the
 * fields and detaching that listener, and it can run only once.
 */
package com.valbevo.live.fragment.personal;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

public class NoblePrivilegeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks bindings already cleared.
     */
    private NoblePrivilegeFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view that received it.
     */
    private View giftClickView;

    @UiThread
    public NoblePrivilegeFragment_ViewBinding(final NoblePrivilegeFragment target, View source) {
        this.target = target;

        View view;
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.ivNobleImg = Utils.findRequiredViewAsType(source, R.id.iv_noble_img, "field 'ivNobleImg'", ImageView.class);
        target.tvNobleName = Utils.findRequiredViewAsType(source, R.id.tv_noble_name, "field 'tvNobleName'", TextView.class);
        target.tvNobleCount = Utils.findRequiredViewAsType(source, R.id.tv_noble_count, "field 'tvNobleCount'", TextView.class);
        // Fetched once as a plain View so the same instance can serve as both the typed field and
        // the click target.
        view = Utils.findRequiredView(source, R.id.iv_noble_gift, "field 'ivNobleGift' and method 'onClick'");
        target.ivNobleGift = Utils.castView(view, R.id.iv_noble_gift, "field 'ivNobleGift'", ImageView.class);
        giftClickView = view;
        // The debouncing listener ignores clicks that arrive before an earlier click has been
        // dispatched, and delegates each accepted click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvNobleGift = Utils.findRequiredViewAsType(source, R.id.tv_noble_gift, "field 'tvNobleGift'", TextView.class);
        target.tvNobleGiftDes = Utils.findRequiredViewAsType(source, R.id.tv_noble_gift_des, "field 'tvNobleGiftDes'", TextView.class);
        target.mLowLevelHorseRl = Utils.findRequiredViewAsType(source, R.id.mLowLevelHorseRl, "field 'mLowLevelHorseRl'", RelativeLayout.class);
        target.mUpLevelHorseRl = Utils.findRequiredViewAsType(source, R.id.mUpLevelHorseRl, "field 'mUpLevelHorseRl'", RelativeLayout.class);
        target.mCustomHorseTipIv = Utils.findRequiredViewAsType(source, R.id.mCustomHorseTipIv, "field 'mCustomHorseTipIv'", ImageView.class);
        target.mSvgaGod = Utils.findRequiredViewAsType(source, R.id.mSvgaGod, "field 'mSvgaGod'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoblePrivilegeFragment target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a later unbind call hits the check above.
        this.target = null;

        target.rvRecyclerview = null;
        target.ivNobleImg = null;
        target.tvNobleName = null;
        target.tvNobleCount = null;
        target.ivNobleGift = null;
        target.tvNobleGift = null;
        target.tvNobleGiftDes = null;
        target.mLowLevelHorseRl = null;
        target.mUpLevelHorseRl = null;
        target.mCustomHorseTipIv = null;
        target.mSvgaGod = null;

        // Detaching the listener drops its captured fragment reference, which would otherwise stay
        // reachable through the view.
        giftClickView.setOnClickListener(null);
        giftClickView = null;
    }
}
