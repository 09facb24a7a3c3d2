/*
 * Shows a centred popup with a content string. onCreate binds the views with Butter Knife and sets
 * the text. A tap on the view wired to onClick() dismisses the popup, onDismiss then tells the
 * optional listener, and onDestroy releases the bindings.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;

import lib.wheelview.R;

import org.jetbrains.annotations.NotNull;

public class SystemNoticePopup extends CenterPopupView {
    private String content;
    private DismissListener dismissListener;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Null until onCreate binds the views, and kept only so onDestroy can release them.
     */
    private Unbinder unbinder;

    public interface DismissListener {
        void onDismiss();
    }

    public SystemNoticePopup(@NonNull @NotNull Context context, String content, DismissListener dismissListener) {
        super(context);
        this.content = content;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return com.valbevo.live.R.layout.popup_system_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The text is set only after binding, because tvContent stays null until ButterKnife.bind
        // fills it.
        this.unbinder = ButterKnife.bind(this);
        this.tvContent.setText(this.content);
    }

    @Override
    public void onDestroy() {
        Unbinder unbinder = this.unbinder;
        // The null check covers an onDestroy that runs without onCreate ever having bound the
        // views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Passing a null listener is allowed, and the popup then dismisses silently.
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * The generated binding wires tv_next to this method. Every tap, after debouncing, simply
     * closes the popup.
     */
    @OnClick(2131365769)
    public void onClick() {
        dismiss();
    }
}
