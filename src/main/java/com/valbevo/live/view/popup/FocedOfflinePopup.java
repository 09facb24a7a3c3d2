/*
 * Centered popup that shows a service contact value read from the app config, with a fixed default
 * when the config has none. Its next button dismisses the popup and exits the app. ButterKnife
 * binds tvWx and the click handler in onCreate before the text is written.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.Config;
import com.valbevo.live.util.AppStateManager;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a customer-service contact line. The next button closes the popup and then calls AppUtils.exitApp().
 */
public class FocedOfflinePopup extends CenterPopupView {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    private Unbinder unbinder;

    public FocedOfflinePopup(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_foced_offline;
    }


    @OnClick(R.id.tv_next)
    public void onClick() {
        dismiss();
        AppUtils.exitApp();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before tvWx is used below, because the field is null until bound.
        unbinder = ButterKnife.bind(this);


        // This default is used when the config, its kefu entry or a non-empty guest value is
        // missing. For example, guest "abc" gives the localized label, then a full-width colon,
        // then abc.
        String wx = "support_example";
        Config config = AppStateManager.getInstance().getConfigForContext(getContext());
        if (config != null) {
            Config.KeFu kufu = config.kefu;
            if (kufu != null && !TextUtils.isEmpty(kufu.guest)) {
                wx = kufu.guest;
            }
        }
        tvWx.setText(ResourceUtils.getString(getContext(), R.string.s_contract_service_wx) + "：" + wx);
    }
}
