/*
 * Wires the five action views of ChatPopup to its onClick and undoes that wiring in unbind().
 * Unlike a field binding, it writes nothing into the popup: it only finds each view, keeps it for
 * later and sets a debouncing listener. ChatPopup.onCreate creates it through
 * ButterKnife.bind(this), and onDestroy calls unbind().
 */
package com.valbevo.live.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class ChatPopup_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A second unbind() finds it null and throws.
     */
    private ChatPopup target;
    private View viewDcCancel;
    private View viewDcForbiddenSpeech;
    private View viewDcNoForbiddenSpeech;
    private View viewDcShotOff;
    private View viewDcUserInfo;

    @UiThread
    public ChatPopup_ViewBinding(ChatPopup target) {
        // The popup is both the target and the View searched for the ids.
        this(target, target);
    }

    @UiThread
    public ChatPopup_ViewBinding(final ChatPopup target, View source) {
        this.target = target;
        // Throws IllegalStateException naming onClick if dc_user_info is absent from the popup's
        // layout, so the popup fails at bind time instead of silently losing a button.
        View view = Utils.findRequiredView(source, R.id.dc_user_info, "method 'onClick'");
        this.viewDcUserInfo = view;
        // Each listener holds target, so the view keeps the popup reachable until unbind() removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.dc_forbidden_speech, "method 'onClick'");
        this.viewDcForbiddenSpeech = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.dc_no_forbidden_speech, "method 'onClick'");
        this.viewDcNoForbiddenSpeech = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.dc_shot_off, "method 'onClick'");
        this.viewDcShotOff = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.dc_cancel, "method 'onClick'");
        this.viewDcCancel = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Detaching every listener drops those captured references to the popup.
        this.viewDcUserInfo.setOnClickListener(null);
        this.viewDcUserInfo = null;
        this.viewDcForbiddenSpeech.setOnClickListener(null);
        this.viewDcForbiddenSpeech = null;
        this.viewDcNoForbiddenSpeech.setOnClickListener(null);
        this.viewDcNoForbiddenSpeech = null;
        this.viewDcShotOff.setOnClickListener(null);
        this.viewDcShotOff = null;
        this.viewDcCancel.setOnClickListener(null);
        this.viewDcCancel = null;
    }
}
