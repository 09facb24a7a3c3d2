/*
 * Starts the account withdrawal flow. A tap on the logout button shows a confirmation popup, and
 * confirming either warns that an account without a bound phone cannot withdraw or opens
 * LogoutVerificationActivity with the phone number and country code. Both values are read from
 * AppStateManager when the theme is applied, so they reflect the user signed in at that point.
 * Butter Knife bindings made in initData are released in onDestroy.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

public class LogoutAccountActivity extends BasicTitleActivity {

    private Unbinder unbinder;

    private String mobile;
    /**
     * Default used when there is no user info; a non-null UserInfo replaces it even if its country
     * code is null.
     */
    private String countryCode = "86";
    private SearchContract.SearchPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_account_withdraw),true);
        // The tv_logout click binding exists only after this call, and the returned Unbinder is
        // kept for onDestroy.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        mobile = AppStateManager.getInstance().getExternalName(this);
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            countryCode = userInfo.getCountry_code();
        }
    }

    @Override
    protected void initListeners() {
    }

    @OnClick({R.id.tv_logout})
     public void onClick() {
        // The popup's left button is the confirm action and the right one cancels, so only onLeft
        // does any work.
        PopupHelper.getPopBuilder(this)
                .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_account_withdraw_tip))
                        .setLeftText(getString(R.string.s_action_sure))
                        .setRightText(getString(R.string.s_action_cancel))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                // An empty or null mobile stops the flow with a toast, so the
                                // verification screen always receives a non-empty number.
                                if (TextUtils.isEmpty(mobile)) {
                                    Toasty.normal(LogoutAccountActivity.this, getString(R.string.s_nobind_phone_account_cannot_withdraw)).show();
                                } else {
                                    // A floating window is closed before leaving, but only if one
                                    // was ever created.
                                    if (!LiveFloatWindowManager.isNotCreated()) {
                                        LiveFloatWindowManager.obtain().closeFloatWindow();
                                    }
                                    Intent intent = new Intent(LogoutAccountActivity.this, LogoutVerificationActivity.class);
                                    // These extra keys must match the ones
                                    // LogoutVerificationActivity reads for its mobile and country
                                    // code.
                                    intent.putExtra("mobile",mobile);
                                    intent.putExtra("country_code",countryCode);
                                    startActivity(intent);

                                }

                            }

                            @Override
                            public void onRight() {

                            }
                        })
                        .build())
                .show();
    }


    @Override
    protected void onDestroy() {
        // unbinder stays null if initData never ran, and the binding's unbind throws on a second
        // call, so it is guarded here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
