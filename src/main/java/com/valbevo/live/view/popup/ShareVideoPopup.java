/*
 * Bottom sheet built from popup_share_video that reports a tapped row as an index to an
 * EffectManager and then dismisses itself. The rows share the ids and index numbers of SharePopup,
 * without follow or report, and onClick adds share_barcode_ll as index 7. setPopInterface must be
 * called before a tap reaches onClick. onCreate attaches this popup as the click listener of five
 * rows.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;

import v2.EffectManager;

public class ShareVideoPopup extends BottomPopupView implements View.OnClickListener {
    private EffectManager popInterface;

    public ShareVideoPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_video;
    }


    @Override
    protected int getMaxHeight() {
        // Height is capped at 60% of XPopupUtils.getScreenHeight's value, as in the other share popups.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
    }

    /**
     * Chainable setter; the stored callback is invoked on every handled tap.
     */
    public ShareVideoPopup setPopInterface(EffectManager popInterface) {
        this.popInterface = popInterface;
        return this;
    }


    /**
     * share_qq_ll, share_qq_space_ll, share_wechat_ll and share_wechat_moments_ll give 0 to 3,
     * share_copy_ll gives 6, and share_barcode_ll gives 7. Indices 4 and 5 never come from this
     * popup. Unmatched ids do nothing and leave the sheet open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_qq_ll:
                popInterface.onItemClick(0);
                dismiss();
                break;
            case R.id.share_qq_space_ll:
                popInterface.onItemClick(1);
                dismiss();
                break;
            case R.id.share_wechat_ll:
                popInterface.onItemClick(2);
                dismiss();
                break;
            case R.id.share_wechat_moments_ll:
                popInterface.onItemClick(3);
                dismiss();
                break;
            case R.id.share_copy_ll:
                popInterface.onItemClick(6);
                dismiss();
                break;
            case R.id.share_barcode_ll:
                popInterface.onItemClick(7);
                dismiss();
                break;
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Each of these ids must exist in popup_share_video, since the result of findViewById is
        // used without a check.
        LinearLayout share_qq_ll = findViewById(R.id.share_qq_ll);
        LinearLayout share_qq_space_ll = findViewById(R.id.share_qq_space_ll);
        LinearLayout share_wechat_ll = findViewById(R.id.share_wechat_ll);
        LinearLayout share_wechat_moments_ll = findViewById(R.id.share_wechat_moments_ll);
        LinearLayout share_copy_ll = findViewById(R.id.share_copy_ll);
        share_qq_ll.setOnClickListener(this);
        share_qq_space_ll.setOnClickListener(this);
        share_wechat_ll.setOnClickListener(this);
        share_wechat_moments_ll.setOnClickListener(this);
        share_copy_ll.setOnClickListener(this);
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

    }
}
