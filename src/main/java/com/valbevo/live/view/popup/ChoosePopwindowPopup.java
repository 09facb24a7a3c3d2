/*
 * Attached popup with four definition options; each tap reports its index, 0 to 3, and a localized
 * label from string resources to the listener, then dismisses. The listener is required, since
 * every option invokes it directly before closing.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;

public class ChoosePopwindowPopup extends AttachPopupView {
    /**
     * Must be non-null; every option calls it with no check.
     */
    private OnDefinitionSelectListener listener;

    public ChoosePopwindowPopup(@NonNull Context context, OnDefinitionSelectListener onSelectItemListener) {
        super(context);
        this.listener = onSelectItemListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_popwindow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_qxd_1).setOnClickListener((view) -> {
            // The label is resolved at tap time from the popup's context.
            listener.onDefinitionSelected(0, ResourceUtils.getString(getContext(), R.string.s_liuchang));
            dismiss();
        });
        findViewById(R.id.tv_qxd_2).setOnClickListener((view) -> {
            listener.onDefinitionSelected(1, ResourceUtils.getString(getContext(), R.string.s_junheng));
            dismiss();
        });

        // Options 3 and 4 go through helpers but behave like the first two.
        findViewById(R.id.tv_qxd_3).setOnClickListener((view) -> {
            onGaoqingClicked(view);
        });
        findViewById(R.id.tv_qxd_4).setOnClickListener((view) -> {
            onChaoqingClicked(view);
        });
    }

    private void onGaoqingClicked(View view) {
        listener.onDefinitionSelected(2, ResourceUtils.getString(getContext(), R.string.s_gaoqing));
        dismiss();
    }

    private void onChaoqingClicked(View view) {
        listener.onDefinitionSelected(3, ResourceUtils.getString(getContext(), R.string.s_chaoqing));
        dismiss();
    }

    public interface OnDefinitionSelectListener {
        /**
         * @param position 0:流畅 1:均衡 2:高清 3:超清
         * @param label    对应的清晰度文字
         */
        void onDefinitionSelected(int position, String label);
    }
}
