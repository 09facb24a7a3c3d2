/*
 * A plain dialog with no data. It shows its layout and dismisses itself when either the close icon
 * or tv_receive_happy is tapped.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

public class RedPacketResultNothingPopup extends CenterPopupView {
    private Unbinder unbinder;

    public RedPacketResultNothingPopup(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_result_nothing_red_packet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup has no bound view fields, so binding only attaches the two click listeners.
        unbinder = ButterKnife.bind(this, this);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.tv_receive_happy})
    public void onClick(View v) {
        // Both cases just dismiss the popup.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_receive_happy:
                dismiss();
                break;
        }
    }
}
