/*
 * Shows a centered popup with a given message and one confirm button that closes it. onCreate
 * binds the views with ButterKnife and then sets the text; onDestroy releases the binding. Each
 * time the popup closes, onDismiss tells the optional DismissListener.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.valbevo.live.R;

public class WarmPromptPopup extends CenterPopupView {

    @BindView(R.id.tv_warm_prompt)
    TextView tvWarmPrompt;

    private String warmPrompt;
    /**
     * May be null; closing the popup then notifies no one.
     */
    private WarmPromptPopup.DismissListener listener;
    private Unbinder unbinder;

    public WarmPromptPopup(Context context, String warmPrompt, DismissListener myListener) {
        super(context);
        this.warmPrompt = warmPrompt;
        this.listener = myListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_warm_prompt;
    }

    @OnClick({R.id.iv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sure:
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // The message is shown as given; the binding above must run first, or the field is null.
        tvWarmPrompt.setText(warmPrompt);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        // The base class handles the dismissal first, and the listener is called afterwards.
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }



    public interface DismissListener {
        void onDismiss();
    }
}
