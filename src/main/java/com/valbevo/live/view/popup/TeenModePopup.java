/*
 * Shows a bottom sheet that offers to enter or leave teen mode and reports the user's choice to a
 * listener. Only TeenModeBuilder can create it, passing a context and an optional listener.
 * onCreate reads the current mode from AppStateManager to choose the toggle label. Either button
 * closes the sheet before calling the listener, and neither does anything when no listener is set.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.util.AppStateManager;

public class TeenModePopup extends BottomPopupView {
    private Context context;
    private TeenModeListener listener;

    /**
     * The builder's context and listener are copied; the context argument only reaches the
     * superclass.
     */
    private TeenModePopup(Context context, TeenModeBuilder teenModeBuilder) {
        super(context);
        this.context = teenModeBuilder.context;
        this.listener = teenModeBuilder.listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_teen_mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without a builder context, neither button gets text or a click handler.
        if (context == null) return;
        TextView tvCloseTeenMode = findViewById(R.id.tv_close_teen_mode);
        TeenModeBean teenMode = AppStateManager.getInstance().getTeenMode(context);
        // A missing bean counts as closed, so the label then offers to enter the mode.
        if (teenMode != null && teenMode.isopen) {
            tvCloseTeenMode.setText(ResourceUtils.getString(getContext(), R.string.s_close_teen_mode));
        } else {
            tvCloseTeenMode.setText(ResourceUtils.getString(getContext(), R.string.s_enter_teen_mode));
        }
        tvCloseTeenMode.setOnClickListener(v -> {
            // With no listener, a tap neither closes the sheet nor notifies anyone.
            if (listener != null) {
                dismiss();
                listener.onTeenModeToggle();
            }
        });
        findViewById(R.id.tv_know).setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        });
    }


    public interface TeenModeListener {
        void onTeenModeToggle();

        void onConfirm();
    }

    public static class TeenModeBuilder {
        private Context context;
        private TeenModeListener listener;

        public TeenModeBuilder(Context context) {
            this.context = context;
        }

        public TeenModePopup build() {
            return new TeenModePopup(context, this);
        }

        /**
         * Must be called before build, because the popup copies the listener when it is
         * constructed.
         */
        public TeenModeBuilder setListener(TeenModeListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
