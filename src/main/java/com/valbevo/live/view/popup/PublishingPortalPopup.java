/*
 * Shows a side drawer of publishing entries and reports the picked one through
 * OnPortalChoiceListener as an index: 1 live broadcast, 2 games, 3 party, 4 dynamic. Games, party
 * and dynamic go through onClick. In onShow, an RxBinding click stream takes over the live
 * broadcast row; it keeps only the first tap per second and checks teen mode first. That
 * subscription is created on each show and disposed on each dismiss.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PublishingPortalPopup extends DrawerPopupView implements View.OnClickListener {
    private Activity activity;
    private OnPortalChoiceListener listener;

    public interface OnPortalChoiceListener {
        void onPortalChoice(int index);
    }

    public PublishingPortalPopup(@NonNull Activity activity, OnPortalChoiceListener onclickInterface) {
        super(activity);
        this.activity = activity;
        this.listener = onclickInterface;
    }

    /**
     * The live-broadcast subscription, alive from onShow until onDismiss.
     */
    private Disposable disposable;
    private LinearLayout liveBroadcastView;

    private void onLiveBroadcastTapped(@NonNull Object o) throws Exception {
        // When the teen-mode check handles the tap, no choice is reported and the drawer stays
        // open.
        if (AppStateManager.getInstance().tryTeenModePopup(activity)) {
            return;
        }
        listener.onPortalChoice(1);
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the drawer width at 216 dp, converted to pixels for the activity's display.
        return CommonUtils.dpToPx(activity, 216.0F);
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    @Override
    public void onClick(View v) {
        // No case matches the live-broadcast row, so a tap from it that reaches here does nothing;
        // its clicks come from the stream set up in onShow.
        switch (v.getId()) {
            case R.id.iv_games:
                listener.onPortalChoice(2);
                dismiss();
                break;
            case R.id.iv_party:
                listener.onPortalChoice(3);
                dismiss();
                break;
            case R.id.iv_dynamic:
                listener.onPortalChoice(4);
                dismiss();
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (null == activity) {
            return;
        }
        liveBroadcastView = findViewById(R.id.iv_live_broadcast);
        LinearLayout gamesView = findViewById(R.id.iv_games);
        LinearLayout partyView = findViewById(R.id.iv_party);
        LinearLayout dynamicView = findViewById(R.id.iv_dynamic);
        // onShow replaces this listener, because subscribing to RxView.clicks sets its own
        // listener on the same view.
        liveBroadcastView.setOnClickListener(this);
        gamesView.setOnClickListener(this);
        partyView.setOnClickListener(this);
        dynamicView.setOnClickListener(this);
        // When c is present, tapping it closes the drawer.
        if (null != this.c) {
            this.c.setOnClickListener(view -> dismiss());
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Relies on onCreate having assigned liveBroadcastView before the stream is built; each call
     * stores a new Disposable that onDismiss releases.
     */
    @Override
    protected void onShow() {
        super.onShow();
        // Live broadcast entry is handled through a stream limited to one event per second
        disposable = RxView.clicks(liveBroadcastView).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLiveBroadcastTapped);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_publishing_portal;
    }
}
