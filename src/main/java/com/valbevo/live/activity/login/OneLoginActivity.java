/*
 * Runs phone-number one-key login through the OneKeyLoginManager authorization page and falls back
 * to WeChat, QQ or account-password login. applyThemeMode builds the loading dialog and the
 * third-party presenter, applies the page theme, opens the page and tracks the page checkbox in a
 * shared application flag. A token from the SDK goes to presenter.oneKeyLogin, and server JSON
 * coming back through onOneKeyLoginResult or onLoginResult either opens multi-account selection or
 * stores the user's tokens, logs in IM and opens MainActivity. Choices made on the auth page
 * arrive as AuthorizedLogin events on EventBus, which is registered in initData and unregistered
 * in onDestroy. Leaving this screen is deferred: the auth page closes first, and a
 * FinishActivityEvent finishes the activity a second later.
 */
package com.valbevo.live.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.views.MyVideoView;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.event.AuthorizedLogin;
import com.valbevo.live.event.FinishActivityEvent;
import com.valbevo.live.presenter.LoginPresenter3;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.OneKeyLoginUi;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareDispatcher;
import com.valbevo.umeng.ThirdPartyLogin;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import mvp.DetailContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Presenter results, SDK callbacks, EventBus events and third-party authorization callbacks all
 * land on this one activity, possibly after it has started finishing, which is why the result
 * handlers return early when isFinishing or isDestroyed.
 */
public class OneLoginActivity extends BasicActivity implements DetailContract.DetailView<String, String, String, String, String>,
        ThirdPartyLogin.ThirdLoginListener {

    /**
     * Created in applyThemeMode and null before that, so showLoading and dismissLoading both check
     * for null.
     */
    private Dialog loadingDialog;

    /**
     * Closes the SDK auth page and drops every SDK listener at once, but finishes this activity
     * only after 1000 ms. It does that by posting FinishActivityEvent, which onFinishActivityEvent
     * handles on the main thread. Every registered subscriber of that event receives it, not only
     * this instance. Callers start their next screen before calling this, so that screen is
     * already launched when this one goes.
     */
    private void finishOneKeyLogin() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new FinishActivityEvent());
            }
        }, 1000);
    }

    /**
     * Same SDK cleanup as finishOneKeyLogin, but finishes immediately. It is used when the auth
     * page cannot be opened, right after LoginActivity is started.
     */
    private void finishAuthAndExit() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        finish();
    }

    /**
     * Passes the incoming "switchAccount" extra on unchanged, so the flag survives the hop to
     * account-password login. It then ends this screen through the delayed finish path.
     */
    private void jumpToAccountPassword() {
        Intent intent = new Intent(this, AccountPasswordActivity.class);
        intent.putExtra("switchAccount", getIntent().getStringExtra("switchAccount"));
        startActivity(intent);
        overridePendingTransition(0, 0);
        finishOneKeyLogin();
    }

    /**
     * Opens the auth page with two callbacks: one for whether the page opened and one for the
     * token request. Code 1000 is the only success value in both. A failed open goes to
     * LoginActivity, and a failed token goes to account-password login. This differs from
     * startOneKeyLoginSimple only in resetting the checkbox.
     */
    public void startOneKeyLogin() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                try {
                    if (code != 1000) {
                        LogUtils2.verbose("debug", "闪验一键登录:授权页拉起失败--->" + result);
                        startActivity(new Intent(OneLoginActivity.this, LoginActivity.class));
                        OneLoginActivity.this.overridePendingTransition(0, 0);
                        finishAuthAndExit();
                    } else {
                        LogUtils2.verbose("debug", "闪验一键登录:授权页拉起成功--->" + result);
                    }

                    // Runs after both open outcomes, so the page always starts with the checkbox
                    // unticked, even when the failure branch has just closed it.
                    OneKeyLoginManager.getInstance().setCheckBoxValue(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    if (code == 1000) {
                        LogUtils2.verbose("debug", "闪验一键登录:token获取成功--->" + result);
                        // A malformed result throws JSONException, which is caught below and
                        // leaves the user on the auth page. A missing "token" key does not throw,
                        // because optString returns a default and the call still reaches the
                        // presenter.
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        presenter.oneKeyLogin(token);
                    } else {
                        // Any code other than 1000 leads here.
                        jumpToAccountPassword();
                        LogUtils2.verbose("debug", "闪验一键登录:token获取失败--->" + result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Reopens the auth page without resetting the checkbox. It is used after third-party login
     * succeeds, fails or is cancelled.
     */
    public void startOneKeyLoginSimple() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                try {
                    if (code != 1000) {
                        LogUtils2.verbose("debug", "闪验一键登录:授权页拉起失败--->" + result);
                        startActivity(new Intent(OneLoginActivity.this, LoginActivity.class));
                        OneLoginActivity.this.overridePendingTransition(0, 0);
                        finishAuthAndExit();
                    } else {
                        LogUtils2.verbose("debug", "闪验一键登录:授权页拉起成功--->" + result);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    if (code == 1000) {
                        LogUtils2.verbose("debug", "闪验一键登录:token获取成功--->" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        presenter.oneKeyLogin(token);
                    } else {
                        jumpToAccountPassword();
                        LogUtils2.verbose("debug", "闪验一键登录:token获取失败--->" + result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Gson returns null for an empty or null string, which shows the generic failure toast. With
     * api code "200", a non-empty other_user list opens MultiAccountSelectActivity with the whole
     * list. A null or empty list takes the single-account path. Any other code shows the server's
     * message and keeps this screen open.
     */
    @Override
    public void onLoginResult(String result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LoginResponse loginResponse = new Gson().fromJson(result, LoginResponse.class);
        if (loginResponse != null) {
            String msg = loginResponse.getApi_msg("");
            if (loginResponse.getApi_code().equals("200")) {
                String token = loginResponse.token;
                String openfire_token = loginResponse.openfire_token;
                String openfire_user = loginResponse.openfire_user;
                ArrayList<User> users = loginResponse.other_user;
                if (users != null) {
                    if (users.size() > 0) {
                        // More than one account: the user picks one on the next screen, so nothing
                        // is saved here.
                        Toasty.normal(this,getString(R.string.s_multiple_accounts)).show();
                        //多账号的情况
                        Intent intent = new Intent(this, MultiAccountSelectActivity.class);
                        intent.putExtra("switchAccount", getIntent().getStringExtra("switchAccount"));
                        intent.putExtra("multiAccount", users);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    } else {
                        // The session values come at the top level of the response. They are
                        // copied onto the user object before selectUser so the selected user
                        // carries them, and the same three values are also written to the "user"
                        // preferences.
                        loginResponse.user.token = token;
                        loginResponse.user.openfire_token = openfire_token;
                        loginResponse.user.openfire_user = openfire_user;
                        //只有一个账号的情况
                        //保存好相关数据，本地用
                        AppStateManager.getInstance().selectUser(loginResponse.user);
                        PrefsHelper.putStringPref("userToken", token, "user");
                        PrefsHelper.putStringPref("openfire_token", openfire_token, "user");
                        PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                        //登录IM
                        OpenIMHelper.INSTANCE.loginIm(loginResponse.user.id, this);

                        openActivityWithExtra(MainActivity.class, "switchAccount", getIntent().getStringExtra("switchAccount"));
                        LogUtils2.debug("teenmode", "jump MainActivity.class-1");
                        overridePendingTransition(0, 0);

                        // Uses the application context so the toast does not depend on this
                        // activity, which finishes about a second later.
                        Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_jump_main)).show();
                    }
                } else {
                    // other_user being null is handled exactly like an empty list.
                    loginResponse.user.token = token;
                    loginResponse.user.openfire_token = openfire_token;
                    loginResponse.user.openfire_user = openfire_user;

                    //只有一个账号的情况
                    //保存好相关数据，本地用
                    AppStateManager.getInstance().selectUser(loginResponse.user);
                    PrefsHelper.putStringPref("userToken", token, "user");
                    PrefsHelper.putStringPref("openfire_token", openfire_token, "user");
                    PrefsHelper.putStringPref("openfire_user", openfire_user, "user");
                    //登录IM
                    OpenIMHelper.INSTANCE.loginIm(loginResponse.user.id, this);

                    openActivityWithExtra(MainActivity.class, "switchAccount", getIntent().getStringExtra("switchAccount"));
                    LogUtils2.debug("teenmode", "jump MainActivity.class-2");
                    overridePendingTransition(0, 0);

                    Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_jump_main)).show();
                }
                // Reached on both the multi-account and the single-account outcomes, so any "200"
                // response ends this screen.
                finishOneKeyLogin();
            } else {
                Toasty.normal(this,msg).show();
            }
        } else {
            Toasty.normal(this,getString(R.string.s_login_fail)).show();
        }
    }

    /**
     * Handles the reply to presenter.oneKeyLogin exactly like onLoginResult, and only the log tags
     * differ. A change to either method needs the same change in the other.
     */
    @Override
    public void onOneKeyLoginResult(String result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LoginResponse loginResponse = new Gson().fromJson(result, LoginResponse.class);
        if (loginResponse != null) {
            String msg = loginResponse.getApi_msg("");
            if (loginResponse.getApi_code().equals("200")) {
                String token = loginResponse.token;
                String openfire_token = loginResponse.openfire_token;
                String openfire_user = loginResponse.openfire_user;
                ArrayList<User> users = loginResponse.other_user;
                if (users != null) {
                    if (users.size() > 0) {
                        Toasty.normal(this,getString(R.string.s_multiple_accounts)).show();
                        //多账号的情况
                        Intent intent = new Intent(this, MultiAccountSelectActivity.class);
                        intent.putExtra("switchAccount", getIntent().getStringExtra("switchAccount"));
                        intent.putExtra("multiAccount", users);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    } else {
                        loginResponse.user.token = token;
                        loginResponse.user.openfire_token = openfire_token;
                        loginResponse.user.openfire_user = openfire_user;

                        //只有一个账号的情况
                        //保存好相关数据，本地用
                        AppStateManager.getInstance().selectUser(loginResponse.user);
                        PrefsHelper.putStringPref("userToken", token, "user");
                        PrefsHelper.putStringPref("openfire_token", openfire_token, "user");
                        PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                        //登录IM
                        OpenIMHelper.INSTANCE.loginIm(loginResponse.user.id, this);

                        openActivityWithExtra(MainActivity.class, "switchAccount", getIntent().getStringExtra("switchAccount"));
                        LogUtils2.debug("teenmode", "jump MainActivity.class-3");
                        overridePendingTransition(0, 0);

                        Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_jump_main)).show();
                    }
                } else {
                    loginResponse.user.token = token;
                    loginResponse.user.openfire_token = openfire_token;
                    loginResponse.user.openfire_user = openfire_user;

                    //只有一个账号的情况
                    //保存好相关数据，本地用
                    AppStateManager.getInstance().selectUser(loginResponse.user);
                    PrefsHelper.putStringPref("userToken", token, "user");
                    PrefsHelper.putStringPref("openfire_token", openfire_token, "user");
                    PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                    //登录IM
                    OpenIMHelper.INSTANCE.loginIm(loginResponse.user.id, this);

                    openActivityWithExtra(MainActivity.class, "switchAccount", getIntent().getStringExtra("switchAccount"));
                    LogUtils2.debug("teenmode", "jump MainActivity.class-4");
                    overridePendingTransition(0, 0);

                    Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_jump_main)).show();
                }
                finishOneKeyLogin();
            } else {
                Toasty.normal(this,msg).show();
            }
        } else {
            Toasty.normal(this,getString(R.string.s_login_fail)).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_login;
    }

    /**
     * Set only through setPresenter and used by the token callbacks in both start methods.
     */
    private DetailContract.DetailPresenter presenter;
    private Unbinder unbinder;
    /**
     * Bound when ButterKnife.bind runs in initData and released by unbinder in onDestroy.
     */
    @BindView(R.id.aol_video)
    MyVideoView aolVideo;
    /**
     * Created in applyThemeMode. It receives the request parameters built in onThirdLoginSuccess.
     */
    private LoginPresenter3 thirdLoginPresenter;

    @Override
    protected void initListeners() {
    }

    /**
     * EventBus registration here is what lets FinishActivityEvent and AuthorizedLogin reach this
     * activity. It is paired with unregister in onDestroy.
     */
    @Override
    protected void initData() {
        //隐藏状态栏,flag的值可以动态调整
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Dismisses only a dialog that is showing, and stops the shared loading animation in that same
     * case.
     */
    @Override
    public void dismissLoading() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.stopLoadingAnimation();
            }
        }
    }

    /**
     * Shows the error text after the fixed message, then reapplies the theme and reopens the auth
     * page so the user can choose another way in.
     */
    @Override
    public void onThirdLoginError(com.valbevo.umeng.Platform platform, Throwable
            err) {
        Toasty.normal(this,getString(R.string.s_third_login_fail) + err.getMessage()).show();
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildAuthConfig(getApplicationContext()), null);
        startOneKeyLoginSimple();
    }

    /**
     * Same recovery as an error: a toast, then the auth page is reopened with the theme reapplied.
     */
    @Override
    public void onThirdLoginCancel(com.valbevo.umeng.Platform platform) {
        Toasty.normal(this,getString(R.string.s_cancel_third_login)).show();
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildAuthConfig(getApplicationContext()), null);
        startOneKeyLoginSimple();
    }

    /**
     * QQ sends type "3", the openid as external_uid, the access token and a separate qq_unionid.
     * WeChat sends type "4", the unionid as both external_uid and other, and the openid on its
     * own. Gender becomes "0" only when the value equals the s_sex_women string; any other value,
     * for example an empty or unknown one, becomes "1". Both branches reopen the auth page before
     * submitting.
     */
    @Override
    public void onThirdLoginSuccess(com.valbevo.umeng.Platform platform, ThirdPartyLogin.ThirdLoginData data) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        switch (platform) {
            case QQ:
                loginType = "3";
                LogUtils2.verbose("debug", "qq返回数据--->" + data.toString());
                // Only the QQ branch reapplies the theme before reopening the page; the WeChat
                // branch reopens without it.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildAuthConfig(getApplicationContext()), null);
                startOneKeyLoginSimple();
                HttpParams mqParams = new HttpParams();
                mqParams.put("type", loginType);
                mqParams.put("external_uid", data.getOpenId());
                mqParams.put("access_token", data.getAccessToken());
                mqParams.put("external_name", data.getName());
                mqParams.put("avatar", data.getAvatar());
                mqParams.put("gender", data.getGender().equals(getString(R.string.s_sex_women)) ? "0" : "1");
                mqParams.put("qq_unionid", data.getUnionId());
                thirdLoginPresenter.submitLoginParams(mqParams);
                break;
            case WECHAT:
                startOneKeyLoginSimple();
                loginType = "4";
                LogUtils2.verbose("debug", "微信返回数据--->" + data.toString());
                HttpParams mParams = new HttpParams();
                mParams.put("type", loginType);
                mParams.put("external_uid", data.getUnionId());
                mParams.put("other", data.getUnionId());
                mParams.put("openid", data.getOpenId());
                mParams.put("external_name", data.getName());
                mParams.put("avatar", data.getAvatar());
                mParams.put("gender", data.getGender().equals(getString(R.string.s_sex_women)) ? "0" : "1");
                thirdLoginPresenter.submitLoginParams(mParams);
                break;
            // Other platforms are ignored, and nothing is submitted for them.
            default:
                break;
        }
    }

    /**
     * The order is: stop any running loading animation, create a new dialog, create the
     * third-party presenter, mark enabled true, apply the theme and open the auth page. The action
     * listener is installed last. For type 2 events, action 0 sets enabled to false and action 1
     * sets it back to true; all other types and actions leave it unchanged.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this,getString(R.string.s_is_loading));
        //初始化第三方登录presenter3
        thirdLoginPresenter = new LoginPresenter3(this, this);
        MyApplication.getInstance2().enabled = true;
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildAuthConfig(getApplicationContext()), null);
        startOneKeyLogin();
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int action, String result) {
                switch (type) {
                    case 2:
                        switch (action) {
                            case 0://授权页点击check的状态

                                MyApplication.getInstance2().enabled = false;

                                break;
                            case 1:
                                MyApplication.getInstance2().enabled = true;

                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Hands every activity result to ShareDispatcher, because the WeChat and QQ authorization
     * started in onAuthorizedLogin reports back through this activity's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    private void clearState() {
    }

    /**
     * Unregistering is needed because EventBus keeps a reference to every registered subscriber
     * until it is removed.
     */
    @Override
    protected void onDestroy() {
        clearState();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Finishes on any FinishActivityEvent, whether this instance's finishOneKeyLogin posted it or
     * another poster did.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(FinishActivityEvent event) {
        finish();
    }

    /**
     * "3" for QQ or "4" for WeChat, set in onThirdLoginSuccess and sent as the "type" parameter.
     */
    private String loginType;

    /**
     * Returns null because no account is entered on this screen, and the same holds for
     * getPassword.
     */
    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    /**
     * Does nothing until applyThemeMode has created the dialog, or once the activity is finishing.
     */
    @Override
    public void showLoading() {
        if (!isFinishing()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onAuthFailed(String msg) {

    }

    /**
     * Type 0 starts WeChat authorization, type 1 starts QQ and type 2 goes to account-password
     * login. Any other type throws IllegalStateException on the main thread. Authorization
     * outcomes come back through the ThirdLoginListener methods of this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthorizedLogin(AuthorizedLogin authorizedLogin) {
        switch (authorizedLogin.type) {
            case 0:
                ShareDispatcher.authorize(this, Platform.WECHAT, this);
                break;
            case 1:
                ShareDispatcher.authorize(this, Platform.QQ, this);
                break;
            case 2:
                jumpToAccountPassword();
                break;
            default:
                throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public void onLogoutSuccess(String result) {

    }

    @Override
    public void onUserInfoFailed(String msg) {

    }

    /**
     * This must run before the SDK delivers a token, since the token callbacks call
     * presenter.oneKeyLogin directly.
     */
    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }
}
