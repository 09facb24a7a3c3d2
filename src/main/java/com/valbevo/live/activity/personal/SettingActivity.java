/*
 * Settings screen that shows and edits the push switch, two floating-window switches, the cache
 * size and the avatar, and routes row taps to other screens or to logout. Each float switch is
 * backed by a boolean in the default MMKV store ("live_close_float_set" or "live_home_float_set").
 * A float switch shows as on only while that flag is true and overlay permission is granted, and
 * refreshFloatSwitches recomputes both switches from these two inputs. Push changes and logout go
 * through ToggleSettingPresenter, which applyThemeMode creates. A logout reply ends in
 * showResults, which wipes the stored user and opens a login screen. ButterKnife binds the views
 * in initData and releases them in onDestroy.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ActivityStackManager;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.RoomRewardHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.cyretor.du.im.util.openim.callback.MessageOnBase;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.activity.login.OneLoginActivity;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.ToggleSettingPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.ProfileContract;

public class SettingActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, ResultBean>  {

    private ProfileContract.ProfilePresenter presenter;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.sb_push)
    SwitchButton sb_push;
    /**
     * User cached from AppStateManager in applyThemeMode. showResults and showSwitchResult reuse
     * it and fall back to the shared user when it is still null.
     */
    private UserInfo userInfo;
    /**
     * Created in applyThemeMode. The push listener skips its request while this is still null.
     */
    private ToggleSettingPresenter settingPresenter;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    private Unbinder unbinder;
    @BindView(R.id.civ_img)
    CircleImageView avatar;
    @BindView(R.id.mCloseSwitchBtn)
    SwitchButton mCloseSwitchBtn;
    @BindView(R.id.mHomeSwitchBtn)
    SwitchButton mHomeSwitchBtn;

    /**
     * Called when the close-float switch is turned on. With overlay permission the stored flag is
     * set to true; without it, permission is requested and true is stored only if granted.
     */
    private void toggleCloseFloatSwitch() {
        boolean isOpen = XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW);
        boolean close = MMKV.defaultMMKV().decodeBool("live_close_float_set", false);
        if (isOpen) {
            MMKV.defaultMMKV().encode("live_close_float_set", true);
            // Refreshing re-reads both flags together with the permission, so the switches show
            // exactly what is stored.
            refreshFloatSwitches();
        } else {
            XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    // Unchecking here fires onCloseFloatSwitchChanged with false, which stores
                    // false and refreshes, so the stored flag also ends up false.
                    mCloseSwitchBtn.setChecked(false);
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    MMKV.defaultMMKV().encode("live_close_float_set", true);
                    refreshFloatSwitches();
                }
            });
        }
    }

    /**
     * Home-float version of toggleCloseFloatSwitch. If overlay permission is already held, it
     * stores true under "live_home_float_set" at once. Otherwise it asks for the permission,
     * stores true if granted, and unchecks the switch if denied.
     */
    private void toggleHomeFloatSwitch() {
        boolean isOpen = XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW);
        boolean home = MMKV.defaultMMKV().decodeBool("live_home_float_set", false);
        if (isOpen) {
            MMKV.defaultMMKV().encode("live_home_float_set", true);
            refreshFloatSwitches();
        } else {
            XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    mHomeSwitchBtn.setChecked(false);
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    MMKV.defaultMMKV().encode("live_home_float_set", true);
                    refreshFloatSwitches();
                }
            });
        }
    }

    /**
     * Computes each switch as permission AND flag. For example, flag true with overlay permission
     * revoked gives an unchecked switch. A real state change here fires that switch's listener.
     * Going off stores false and calls back here, where states then match, so the calls stop.
     */
    private void refreshFloatSwitches() {
        boolean isOpen = XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW);
        boolean close = MMKV.defaultMMKV().decodeBool("live_close_float_set", false);
        boolean home = MMKV.defaultMMKV().decodeBool("live_home_float_set", false);
        mCloseSwitchBtn.setChecked(isOpen && close);
        mHomeSwitchBtn.setChecked(isOpen && home);
    }

    /**
     * Turning on goes through toggleCloseFloatSwitch because it may need a permission prompt.
     * Turning off needs no permission and simply stores false.
     */
    private void onCloseFloatSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            toggleCloseFloatSwitch();
        } else {
            MMKV.defaultMMKV().encode("live_close_float_set", false);
            refreshFloatSwitches();
        }
    }

    /**
     * Same flow as onCloseFloatSwitchChanged, applied to the home flag and mHomeSwitchBtn.
     */
    private void onHomeFloatSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            toggleHomeFloatSwitch();
        } else {
            MMKV.defaultMMKV().encode("live_home_float_set", false);
            refreshFloatSwitches();
        }
    }

    @Override
    protected void initData() {
        // Binding must run before refreshFloatSwitches, which reads the bound switch fields.
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.text_shezhi), true);
        refreshFloatSwitches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The push switch is checked when getPush_on() is "1" and unchecked for any other value.
        // It defaults to checked when the user or its switches object is missing.
        userInfo = AppStateManager.getInstance().getUserInfo();
        if(null != userInfo && null != userInfo.getSwitchs() ) {
            String isOpen =userInfo.getSwitchs().getPush_on();
            if("1".equals(isOpen)){
                sb_push.setChecked(true);
            }else{
                sb_push.setChecked(false);
            }
        }else{
            sb_push.setChecked(true);
        }
        // If computing the cache size throws, tv_cache keeps whatever text the layout gave it.
        try {
            String size  = RoomRewardHelper.getTotalCacheSize(this);
            tv_cache.setText(size);
        } catch (Exception e) {

        }
        if(null != userInfo){
            // The avatar URL is built from the user id plus the avatar update time.
            ImageLoader.getInstance().loadImageResized(this, ApiUrls.getAvatarUrl(userInfo.getId(), userInfo.getUpdate_avatar_time()), avatar, 0, 0);
        }
        // The presenter is created after the push switch is set. On a first call, any listener
        // fired by that setChecked finds settingPresenter null and sends nothing.
        settingPresenter = new ToggleSettingPresenter(this, this);
    }

    @Override
    public void showLoading() {}

    @Override
    public void dismissLoading() {}

    @OnClick({R.id.ll_zhgl, R.id.ll_xgmm, R.id.ll_xgdlmm, R.id.fl_change_account, R.id.ll_hmd, R.id.ll_qchc, R.id.ll_bzyfk, R.id.ll_gywm, R.id.ll_sbgl, R.id.tv_exit, R.id.ll_zxzh, R.id.ll_qsnms})
    public void onClick(View view) {
        // Repeated fast taps on the same view are dropped before any branch runs.
        if (ClickUtils.isViewFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_zhgl:
                //账号管理
                startActivity(new Intent(SettingActivity.this, AccountManagementActivity.class));
                break;
            case R.id.ll_xgmm:
                //修改密码
                String phone = AppStateManager.getInstance().getExternalName(SettingActivity.this);
                if(TextUtils.isEmpty(phone)){
                    Toasty.normal(SettingActivity.this, getString(R.string.s_please_bind_phone)).show();
                    return;
                }
                startActivity(new Intent(SettingActivity.this, SetPwdActivity.class));
                break;
            case R.id.ll_hmd:
                //黑名单
                startActivity(new Intent(SettingActivity.this, BlacklistActivity.class));
                break;
            case R.id.ll_qchc:
                //清除缓存
                PopupHelper.getPopBuilder(SettingActivity.this)
                        .asCustom( new ConfirmPopup.Builder(SettingActivity.this, getString(R.string.s_warm_tips), getString(R.string.s_clear_all_cach_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onLeft() {}

                                    @Override
                                    public void onRight() {
                                        // After clearing, the label is set to a fixed "0.00MB"
                                        // instead of measuring the size again.
                                        RoomRewardHelper.clearAllCache(SettingActivity.this);
                                        tv_cache.setText("0.00MB");
                                    }
                                }).build() ).show();
                break;
            case R.id.ll_gywm:
                //关于我们
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.ll_sbgl:
                //设备管理
                startActivity(new Intent(SettingActivity.this, DeviceManagerActivity.class));
                break;
            case R.id.ll_qsnms:
                startActivity(new Intent(SettingActivity.this, TeenModeActivity.class));
                 break;
            case R.id.fl_change_account://切换用户
                //账号切换
                startActivity(new Intent(SettingActivity.this, SwitchAccountsActivity.class));
                break;
            case R.id.ll_zxzh://注销账号
                //注销账号
                startActivity(new Intent(SettingActivity.this, LogoutAccountActivity.class));
                break;
            case R.id.tv_exit:
                //退出账号
                PopupHelper.getPopBuilder(SettingActivity.this)
                .asCustom(new ConfirmPopup.Builder(SettingActivity.this, getString(R.string.s_warm_tips), getString(R.string.s_logout_account_tip))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {}

                        @Override
                        public void onRight() {
                            // Logout stops here when LiveFloatWindowManager.canLeaveRoom() returns
                            // false.
                            if (!LiveFloatWindowManager.canLeaveRoom()) {
                                return;
                            }
                            // When the IM session is logged in, the presenter request waits for IM
                            // logout to succeed. Otherwise the request is sent straight away.
                            if (OpenIMHelper.INSTANCE.isOpenImLogin()) {
                                OpenIMHelper.INSTANCE.logout(new MessageOnBase<String>(SettingActivity.this) {
                                    @Override
                                    public void onSuccess(String data) {
                                        settingPresenter.loadSwitchState();
                                    }
                                });
                            } else {
                                settingPresenter.loadSwitchState();
                            }
                        }
                    }).build()).show();
                break;
        }
    }

    @Override
    public void showResults(String result) {
        // A reply that arrives after the screen closed is ignored, so nothing is cleared.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Uses the userInfo cached by applyThemeMode, else the shared user.
        if (userInfo == null) {
            userInfo = AppStateManager.getInstance().getUserInfo();
        }
        if (userInfo != null) {
            AppStateManager.getInstance().removeUser(userInfo.getId());
        }
        // The "user" and "permission" preference groups are cleared and shared state is reset
        // before a login screen is chosen.
        PrefsHelper.clearPrefs("user");
        PrefsHelper.clearPrefs("permission");
        AppStateManager.getInstance().reset();
        // The status code is read after reset(). A value of 1022 opens OneLoginActivity; any other
        // value opens LoginActivity.
        int login_mode = AppStateManager.getInstance().getStatusCode();
        if(login_mode == 1022){
            startActivity(new Intent(SettingActivity.this, OneLoginActivity.class));
        }else{
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        }
        // This screen finishes first, then MainActivity is closed through the stack manager. Any
        // exception from that step is swallowed.
        finish();
        try {
            ActivityStackManager.getInstance().finishActivity(MainActivity.class);
            LogUtils2.debug("teenmode","jump MainActivity.class-close1");
        } catch (Exception e) { }
    }

    /** ToggleSettingPresenter hands the logout reply to showData and the push switch reply to showResult. */
    @Override
    public void showData(String result) {
        showResults(result);
    }

    @Override
    public void showResult(ResultBean result) {
        showSwitchResult(result);
    }

    @Override
    public void showSwitchResult(ResultBean result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // On code 200, the user gets a new SwitchsDTO whose push_on is taken from the switch's
        // current state. The user is then saved as JSON under "userinfo" in the "user" prefs.
        int api_code = result.getApi_code();
        String api_msg = result.getApi_msg();
        if (api_code == 200) {
            UserInfo.SwitchsDTO switchsDTO = new UserInfo.SwitchsDTO();
            switchsDTO.setPush_on(sb_push.isChecked()? "1": "0");
            if (userInfo == null) {
                userInfo = AppStateManager.getInstance().getUserInfo();
            }
            if (userInfo != null) {
                userInfo.setSwitchs(switchsDTO);
                try {
                    PrefsHelper.putStringPref("userinfo", new Gson().toJson(userInfo), "user");
                } catch (Exception e) {
                }
            }
        } else {
            if (!TextUtils.isEmpty(api_msg)) {
                Toasty.normal(SettingActivity.this, api_msg).show();
            }
            // On failure, toggleNoEvent flips the switch back without calling its listener, so no
            // second request is sent.
            sb_push.toggleNoEvent();
        }
    }

    @Override
    public String getKeyword() {
        // Returns the stored user token to whoever calls the view contract.
        return getUserToken();
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData never ran, so unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        // Every push state change, from the user or from code, asks the presenter to store the new
        // value.
        sb_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingPresenter != null) {
                    settingPresenter.setSwitch(isChecked);
                }
            }
        });
        // Float switches delegate to the handlers above, which also react to setChecked calls made
        // by refreshFloatSwitches.
        mCloseSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onCloseFloatSwitchChanged(buttonView, isChecked));
        mHomeSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onHomeFloatSwitchChanged(buttonView, isChecked));
    }
}
