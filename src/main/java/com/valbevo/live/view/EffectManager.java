package com.valbevo.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.valbevo.live.R;

/**
 * The agreement dialog shown on the first start (and after an upgrade): links to the user agreement
 * and the privacy policy, and the choice to decline or accept. It stays until one of the two is
 * chosen; the links leave it open.
 */
public class EffectManager extends Dialog {

    private final AgreementListener listener;

    public EffectManager(Context context, int themeResId, AgreementListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> listener.onUserAgreement());
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> listener.onPrivacyPolicy());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    public interface AgreementListener {
        void onUserAgreement();

        void onPrivacyPolicy();

        void onCancel();

        void onConfirm();
    }
}
