/*
 * Shows which phone number and third-party account the user has bound, and lets them bind or
 * change the phone or bind WeChat. The phone buttons open a child screen through
 * bindResultLauncher. A RESULT_OK return calls bindPresenter.loadInfo, whose reply comes back
 * through showResult to onInfoLoaded, which stores it in AppStateManager and redraws the labels.
 * WeChat binding runs ShareDispatcher.login, sends the returned credentials with
 * bindPresenter.loadList, and handles the reply in showList and onBindResult, which reloads user
 * info on success. bindPresenter is only created in applyThemeMode, so that must run before any
 * click or result callback uses it.
 */
package com.valbevo.live.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.presenter.FamilyListPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.umeng.LoginCallbackHelper;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareDispatcher;
import com.valbevo.umeng.ThirdPartyLogin;
import es.dmoral.toasty.Toasty;
import mvp.LoginContract;

/**
 * The three String type arguments mean every presenter reply arrives here as raw JSON text, which
 * this class parses itself with Gson.
 */
public class AccountManagementActivity extends BasicTitleActivity implements LoginContract.LoginView<String, String, String> {

    /**
     * These views are filled by ButterKnife.bind in initData and set back to null by unbind in
     * onDestroy.
     */
    @BindView(R.id.tv_mobile)    TextView tvMobile;
    @BindView(R.id.tv_bind_mobile)    TextView tvBindMobile;
    @BindView(R.id.tv_wx)    TextView tvWx;
    @BindView(R.id.tv_bind_wx)    TextView tvBindWx;

    private Unbinder unbinder;

    private LoginContract.LoginPresenter presenter;
    private FamilyListPresenter bindPresenter;
    private Platform platform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_management;
    }
    /**
     * Registered at field initialisation so the launcher exists before the activity starts. Both
     * phone screens share it, so the result does not say which one returned; any RESULT_OK
     * triggers a reload, and other codes leave the labels unchanged.
     */
    private ActivityResultLauncher<Intent> bindResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        // 绑定成功后，重新拉取用户信息刷新绑定状态
                        bindPresenter.loadInfo();
                    }
                }
            });
    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_account_manager),true);
        //绑定view
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The labels are drawn from stored user state first, and only then is the presenter created;
     * the isNetWork flag is not read. Each call replaces bindPresenter with a new instance.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        //refresh
        refreshBindStatus();
        //bind presenter
        bindPresenter = new FamilyListPresenter(this, this);
    }

    /**
     * 根据当前用户信息刷新绑定状态
     */
    private void refreshBindStatus() {
        // A non-empty external name means a phone is bound, so its button reads "change" and the
        // number is shown masked. A non-empty OAuth name means a third-party account is bound, so
        // the WeChat button is greyed out. Any exception, such as views that are not bound yet, is
        // only printed and may leave the labels half updated.
        try {
            String externalName = AppStateManager.getInstance().getExternalName(this);
            String platformName = AppStateManager.getInstance().getOauthExternalName(this);
            tvMobile.setText(AppStateManager.getInstance().maskPhone(externalName));
            if(!TextUtils.isEmpty(externalName)){
                tvBindMobile.setText(getString(R.string.s_change_account_bind));
            }else {
                tvBindMobile.setText(getString(R.string.s_account_bind));
            }
            if(!TextUtils.isEmpty(platformName)){
                tvBindWx.setText(getString(R.string.s_has_account_bind));
                tvBindWx.setBackground(getResources().getDrawable(R.drawable.shape_stroke_1dp_f5f6fa));
                tvBindWx.setTextColor(Color.parseColor("#ffc4c5ca"));
                // This removes the click listener set by the view binding, so the WeChat button
                // ignores taps. The else branch never puts it back, so the button stays inert for
                // the rest of this activity instance.
                tvBindWx.setOnClickListener(null);
            }else {
                tvBindWx.setText(getString(R.string.s_account_bind));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_bind_mobile, R.id.tv_bind_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_mobile:
                // The bind state is read again at click time rather than taken from the label
                // text. An empty name opens BindMobileActivity; otherwise SmsVerificationActivity
                // opens to change the existing number.
                String externalName1 = AppStateManager.getInstance().getExternalName(this);
                if (TextUtils.isEmpty(externalName1)){
                    // 跳转到绑定手机号页面
                    Intent intent1 = new Intent(AccountManagementActivity.this, BindMobileActivity.class);
                    // 使用 ActivityResultLauncher，在子页面关闭时能拿到结果并刷新
                    bindResultLauncher.launch(intent1);
                }else {
                    // 跳转到修改绑定手机号页面
                    Intent intent = new Intent(AccountManagementActivity.this, SmsVerificationActivity.class);
                    // 使用 ActivityResultLauncher 以便返回结果后刷新
                    bindResultLauncher.launch(intent);
                }

                break;
            case R.id.tv_bind_wx:{
                platform = Platform.WECHAT;
                ShareDispatcher.login(this, platform,new ThirdPartyLogin.ThirdLoginListener(){
                    @Override
                    public void onSuccess(Platform platform, ThirdPartyLogin.ThirdLoginData data) {
                        LogUtils2.verbose("debug", "微信返回数据--->" + data.toString());
                        // The bind request carries type "4" together with the third-party uid,
                        // name, token and extra data from the login result. The reply is delivered
                        // to showList.
                        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
                        params.put("type", "4");
                        params.put("external_uid", data.getExternalUid());
                        params.put("external_name", data.getExternalName());
                        params.put("token", data.getToken());
                        params.put("other", data.getOther());
                        bindPresenter.loadList(params);
                    }

                    @Override
                    public void onError(Platform platform, Throwable error) {
                        // Errors and cancellation are passed to the shared helper; no bind request
                        // is sent in either case.
                        LoginCallbackHelper.handleError(this, platform, error);
                    }

                    @Override
                    public void onCancel(Platform platform) {
                        LoginCallbackHelper.handleCancel(this, platform);
                    }
                });
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showResult(String bean) {
        onInfoLoaded(bean);
    }

    @Override
    public void onInfoLoaded(String result) {
        // A reply can arrive after the screen has closed; in that case all UI work is skipped.
        if (isFinishing() || isDestroyed()) return;
        if (!TextUtils.isEmpty(result)) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            com.cyretor.du.base.module.bean.ResultBean bean = gson.fromJson(result, com.cyretor.du.base.module.bean.ResultBean.class);
            // Only api_code 200 counts. The whole raw JSON is then saved as the current user info,
            // so refreshBindStatus reads the new bind state. Other codes are ignored without any
            // message.
            if (bean != null && 200 == bean.getApi_code()) {
                // 保存为最新的用户信息，并刷新绑定状态
                AppStateManager.getInstance().saveUserInfoJson(result);
                refreshBindStatus();
            }
        }
    }

    @Override
    public void showList(String data) {
        onBindResult(data);
    }

    @Override
    public void onBindResult(String result) {
        // An empty reply shows nothing. Parse failures are caught and printed without a toast.
        if (isFinishing() || isDestroyed()) return;
        try {
            if (!TextUtils.isEmpty(result)) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                com.cyretor.du.base.module.bean.ResultBean bean = gson.fromJson(result, com.cyretor.du.base.module.bean.ResultBean.class);
                if (bean != null) {
                    int code = bean.getApi_code();
                    String msg = bean.getApi_msg();
                    // On success the server message is preferred over the default text, and user
                    // info is reloaded so the labels update through onInfoLoaded. On failure the
                    // server message is shown, or the default failure text when that message is
                    // empty.
                    if (200 == code) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toasty.normal(this, msg).show();
                        } else {
                            Toasty.normal(this, getString(R.string.s_account_bind_success)).show();
                        }
                        // 成功后刷新用户信息
                        bindPresenter.loadInfo();
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            // 解析服务端错误
                            Toasty.normal(this, msg).show();
                        } else {
                            // default
                            Toasty.normal(this, getString(R.string.s_account_bind_fail)).show();
                        }
                    }
                } else {
                    // default
                    Toasty.normal(this, getString(R.string.s_net_work_error)).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getToken() {
        // The token comes from the base activity's stored user token.
        return getUserToken();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHint() {
        return null;
    }
}
