/*
 * Shows a centred privacy-consent dialog with two links that open WebViewActivity pages. Its two
 * buttons report the user's choice as an index through OnPrivacyChoiceListener, and the dialog
 * then closes. All wiring happens in onCreate, which does nothing if no activity was given.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;

public class PrivacyPopup extends CenterPopupView {
    private Activity activity;
    private OnPrivacyChoiceListener listener;

    public interface OnPrivacyChoiceListener {
        void onChoice(int index);
    }

    public PrivacyPopup(@NonNull Activity activity, OnPrivacyChoiceListener onclickInterface) {
        super(activity);
        this.activity = activity;
        this.listener = onclickInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Returning here leaves the links and buttons without listeners, so none of their taps
        // reach the listener.
        if (null == activity) {
            return;
        }
        // The local names are swapped relative to the ids: the view with id tv_confirm reports 1
        // below, and the view with id tv_cancel reports 0.
        TextView tvCancel = findViewById(R.id.tv_confirm);
        TextView tvConfirm = findViewById(lib.wheelview.R.id.tv_cancel);
        TextView tvFaceTo = findViewById(R.id.login_tv_yonghuxieyi);
        TextView tvNoFaceTo = findViewById(R.id.login_tv_clause);
        TextView tvTitle = findViewById(R.id.tv_tip);

        tvFaceTo.setOnClickListener(v -> {
            String mFaceTo ;
            mFaceTo = ApiUrls.helpPageNewbieUrl;
            // The activity is started from getContext() rather than the stored activity. Both
            // links pass the same two extras, url and title, and differ only in the address and
            // the heading.
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", mFaceTo);
            intent.putExtra("title", ResourceUtils.getString(getContext(), R.string.s_user_agreement));
            getContext().startActivity(intent);
        });

        tvNoFaceTo.setOnClickListener(v -> {
            String mFaceTo = ApiUrls.helpPage299Url;
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", mFaceTo);
            intent.putExtra("title", ResourceUtils.getString(getContext(), R.string.s_user_privacy));
            getContext().startActivity(intent);
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports before dismissing, so the listener runs while the dialog is still shown;
                // listener must be non-null by this point.
                listener.onChoice(0);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChoice(1);
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_privacy;
    }
}
