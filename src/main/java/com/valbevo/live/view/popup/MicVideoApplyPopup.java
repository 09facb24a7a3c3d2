/*
 * Bottom sheet with two actions. Tapping either one first dismisses the sheet and then calls the
 * matching listener method: onMicOpen for the open row, or onVideoApply for the apply text.
 * ButterKnife binds the views in onCreate and unbinds them in onDestroy, before the superclass
 * teardown runs. The listener may be null, and in that case a tap only dismisses.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

public class MicVideoApplyPopup extends BottomPopupView {

    /**
     * Optional callback given at construction. Each use is checked for null.
     */
    private MicVideoApplyListener listener;
    @BindView(R.id.rl_open_mm)
    RelativeLayout rlOpenMm;
    @BindView(R.id.tv_apply_video_mic)
    TextView tvApplyVideoMic;
    private Unbinder unbinder;

    public MicVideoApplyPopup(@NonNull @NotNull Context context, MicVideoApplyListener micVideoApplyPopupListener) {
        super(context);
        this.listener = micVideoApplyPopupListener;
    }

    @OnClick({R.id.rl_open_mm, R.id.tv_apply_video_mic})
    public void onClick(View view) {

        // There is no default branch, so a click from any other id does nothing, not even dismiss.
        switch (view.getId()) {
            case R.id.rl_open_mm:
                dismiss();
                if (listener != null) {
                    listener.onMicOpen();
                }
                break;
            case R.id.tv_apply_video_mic:
                dismiss();
                if (listener != null) {
                    listener.onVideoApply();
                }
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mic_video_apply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(), which has inflated the layout from getImplLayoutId, so the
        // bound ids can be found.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {

        // Guards against onDestroy running when onCreate never produced a binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Exactly one of these two methods is called per tap, always after the sheet has been
     * dismissed.
     */
    public interface MicVideoApplyListener {
        void onMicOpen();

        void onVideoApply();
    }
}
