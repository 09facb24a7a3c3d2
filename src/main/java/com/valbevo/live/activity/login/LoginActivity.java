/*
 * Login screen that plays a muted, looping background video and offers three ways to sign in:
 * password login in another activity, or WeChat and QQ login through ShareDispatcher. Each of
 * these routes first requires the agreement checkbox to be ticked. A third-party login returns in
 * onLoginComplete, which builds HttpParams and submits them to LoginPresenter3. The server reply
 * arrives as JSON in onLoginResult, which stores the tokens, selects the user, starts IM login and
 * opens MainActivity. initData binds views and registers with EventBus, applyThemeMode creates the
 * presenter, loading dialog and player, and onDestroy releases the player and the EventBus
 * registration.
 */
package com.valbevo.live.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.event.FinishActivityEvent;
import com.valbevo.live.presenter.LoginPresenter3;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareDispatcher;
import com.valbevo.umeng.ThirdPartyLogin;
import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import com.cyretor.du.base.module.utils.StringUtils;

import mvp.DetailContract;

import playerfactory.PlayerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import playerlistener.PlayerEventListener;

import player.PlayerConstants;
import player.VideoPlayer;

/**
 * Acts as the presenter's view through DetailContract.DetailView and as the listener for
 * third-party login results. Of the view callbacks, only onLoginResult, showLoading,
 * dismissLoading and setPresenter have a body.
 */
public class LoginActivity extends BasicActivity implements DetailContract.DetailView<String, String, String
        , String, String>, ThirdPartyLogin.ThirdLoginListener {

    @BindView(R.id.mTextureView)
    TextureRenderView mTextureView;

    /**
     * Created in applyThemeMode. onPause, onResume and onDestroy call it without a null check, so
     * they depend on applyThemeMode having run first.
     */
    private VideoPlayer videoPlayer;

    /**
     * Set only through setPresenter; the login requests in this class go through loginPresenter
     * instead.
     */
    private DetailContract.DetailPresenter presenter;
    @BindView(R.id.al_btn_tv)
    TextView alBtnTv;
    @BindView(R.id.al_wechat_iv)
    ImageView alWechatIv;
    @BindView(R.id.al_qq_iv)
    ImageView alQqIv;
    @BindView(R.id.al_agreement_cb)
    CheckBox alAgreementCb;
    @BindView(R.id.al_agreement_tv)
    TextView alAgreementTv;
    @BindView(R.id.al_privacy_tv)
    TextView alPrivacyTv;

    /**
     * Built in applyThemeMode with this activity passed as both arguments; onLoginComplete submits
     * the third-party login parameters through it.
     */
    private LoginPresenter3 loginPresenter;

    /**
     * The platform most recently tapped, set in onClick just before ShareDispatcher.login.
     */
    Platform platform;
    /**
     * Login type code sent as the "type" parameter: "4" for WeChat and "3" for QQ, set in
     * onLoginComplete.
     */
    private String loginType;

    /**
     * Created in applyThemeMode. showLoading and dismissLoading both check it for null, so calls
     * made before then do nothing.
     */
    private Dialog loadingDialog;


    /**
     * Closes the one-key login auth screen, starts a fresh LoginActivity and finishes this one, so
     * the screen restarts with new state.
     */
    private void restartActivity() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        startActivity(new Intent(LoginActivity.this, LoginActivity.class));
        this.finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Binds the @BindView fields and the @OnClick handler through LoginActivity_ViewBinding.
        ButterKnife.bind(this);


        // Registration lets onFinishActivityEvent receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onSendCodeResult(String msg) {

    }

    @Override
    public void dismissLoading() {
        // Acts only on a dialog that exists and is showing, and stops the shared loading animation
        // only in that case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();

            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void onBindResult(String msg) {

    }

    @Override
    public void onCheckResult(String msg) {

    }

    @Override
    public void onLoginError(Platform p, Throwable t) {
        // Shows the message carried by the SDK's Throwable after a fixed prefix.
        Toasty.normal(this, "第三方登录出错：" + t.getMessage()).show();
    }

    @Override
    public void onLoginCancel(Platform p) {

    }

    @Override
    public void onLoginComplete(Platform p, ThirdPartyLogin.ThirdLoginData data) {
        // The SDK callback can arrive after the user has left the screen; returning here avoids
        // submitting a login and later touching a finished activity.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Gender defaults to "1" and becomes "0" only when the reported gender equals the
        // localized s_sex_women string. Any other non-empty value, such as an unknown word, is
        // therefore sent as "1".
        String gen_male = "1";   //男
        // Platforms other than WECHAT and QQ fall through the switch without any request being
        // made.
        switch (p) {
            case WECHAT:
                // For WeChat, the union id is sent as both external_uid and other, and the open id
                // is sent separately as openid.
                loginType = "4";
                LogUtils2.verbose("debug", "微信返回数据--->" + data.toString());
                HttpParams params2 = new HttpParams();
                params2.put("type", loginType, new boolean[0]);
                params2.put("external_uid", data.getUnionId(), new boolean[0]);
                params2.put("other", data.getUnionId(), new boolean[0]);
                params2.put("openid", data.getOpenId(), new boolean[0]);
                params2.put("external_name", data.getName(), new boolean[0]);
                params2.put("avatar", data.getAvatar(), new boolean[0]);

                // When StringUtils.isEmpty reports the gender empty, the comparison is skipped and
                // "0" is sent.
                if (!StringUtils.isEmpty(data.getGender())) {   //0女  1男
                    String sex_women = this.getString(R.string.s_sex_women);
                    if (data.getGender().equals(sex_women)) {
                        gen_male = "0";
                    }
                    params2.put("gender", gen_male, new boolean[0]);
                } else {
                    params2.put("gender", "0", new boolean[0]);
                }

                loginPresenter.submitLoginParams(params2);
                break;
            case QQ:
                // For QQ, the open id serves as external_uid, and the access token and union id
                // are added as access_token and qq_unionid.
                loginType = "3";
                LogUtils2.verbose("debug", "qq返回数据--->" + data.toString());
                HttpParams params3 = new HttpParams();
                params3.put("type", loginType, new boolean[0]);
                params3.put("external_uid", data.getOpenId(), new boolean[0]);
                params3.put("access_token", data.getAccessToken(), new boolean[0]);
                params3.put("external_name", data.getName(), new boolean[0]);
                params3.put("avatar", data.getAvatar(), new boolean[0]);

                if (!StringUtils.isEmpty(data.getGender())) {  //0女  1男
                    String sex_women = this.getString(R.string.s_sex_women);
                    if (data.getGender().equals(sex_women)) {
                        gen_male = "0";
                    }
                    params3.put("gender", gen_male, new boolean[0]);
                } else {
                    params3.put("gender", "0", new boolean[0]);
                }
                params3.put("qq_unionid", data.getUnionId(), new boolean[0]);

                loginPresenter.submitLoginParams(params3);
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Stops any running loading animation before creating a new loading dialog, then builds
        // the presenter.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, this.getString(R.string.s_is_loading));
        loginPresenter = new LoginPresenter3(this, this);

        // The background player loops and is muted, drawing into the bound mTextureView.
        PlayerFactory playerFactory = PlayerFactory.INSTANCE;
        videoPlayer = playerFactory.createPlayer(this, PlayerConstants.PLAYER_TYPE);
        videoPlayer.setRenderView(mTextureView);
        videoPlayer.setLoop(true);
        videoPlayer.setRenderMode(1);
        videoPlayer.setMute(true);
        videoPlayer.setPlayerEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventKey, @Nullable HashMap<String, String> param) {

                if (eventKey == PlayerConstants.EVENT_INFO) {
                    if (param != null) {
                        String value1 = param.get(PlayerConstants.KEY_INFO_CODE);
                        String value2 = param.get(PlayerConstants.KEY_INFO_MESSAGE);
                        value1 = value1 + " " + value2;
                    }
                }
                if (eventKey == PlayerConstants.EVENT_PROGRESS) {
                    if (param != null) {
                        String value1 = param.get(PlayerConstants.KEY_PROGRESS);
                        String value2 = param.get(PlayerConstants.KEY_DURATION);
                        value1 = "--->进度:" + value1 + " " + value2;
                    }
                }

            }
        });

        // Playback starts at once; onPause and onResume pause and resume it along with the
        // activity.
        videoPlayer.startPlay("https://media.example/mp4/loading.mp4");
    }

    /**
     * Runs on the main thread; any FinishActivityEvent posted while this activity is registered
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(FinishActivityEvent event) {

        this.finish();
    }

    @Override
    public void showLoading() {
        // Shows the dialog created in applyThemeMode; before then the field is null and nothing
        // happens.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the base handling, every result is handed to ShareDispatcher together with this
        // activity, whatever its request code.
        ShareDispatcher.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onLoginResult(String loginResponse) {

        // Parses the raw JSON reply. A null result from Gson, as with empty input, is treated as a
        // failed login.
        Gson gson = new Gson();
        LoginResponse response = gson.fromJson(loginResponse, LoginResponse.class);

        if (response != null) {
            // Only api_code "200" counts as success; any other code shows the same failure toast
            // as a null response.
            if (response.getApi_code().equals("200")) {

                String token = response.token;
                String openfire_token = response.openfire_token;
                String openfire_user = response.openfire_user;

                // 保存Token userToken
                PrefsHelper.putStringPref("userToken", token, "user");
                PrefsHelper.putStringPref("openfire_token", openfire_token, "user");
                PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                // The tokens are copied onto the user object before selectUser, so the selected
                // user carries the same tokens just saved to the "user" preferences.
                response.user.token = token;
                response.user.openfire_token = openfire_token;
                response.user.openfire_user = openfire_user;

                AppStateManager.getInstance().selectUser(response.user);

                // Uses the application context, so the toast is not tied to this activity, which
                // finishes a few lines below.
                Toasty.normal(MyApplication.getGlobalContext(), this.getString(R.string.s_jump_main)).show();

                // IM login uses the id of the user returned in the response.
                OpenIMHelper.INSTANCE.loginIm(response.user.id, this);

                // Passes the "switchAccount" extra this screen was started with on to MainActivity
                // unchanged, then finishes, so Back does not return to the login screen.
                openActivityWithExtra(MainActivity.class, "switchAccount", this.getIntent().getStringExtra("switchAccount"));
                LogUtils2.debug("teenmode", "jump MainActivity.class-10");
                this.finish();
            } else {
                Toasty.normal(this, this.getString(R.string.s_login_fail)).show();
            }
        } else {
            Toasty.normal(this, this.getString(R.string.s_login_fail)).show();
        }
    }

    @Override
    public void onAuthRegisterResult(String authRegisterResponse) {

    }

    @OnClick({R.id.al_btn_tv, R.id.al_wechat_iv, R.id.al_qq_iv, R.id.al_agreement_tv
            , R.id.al_privacy_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.al_btn_tv:
                // Each login route checks the agreement box first; if it is unticked, the route
                // shows a prompt and returns without launching anything.
                boolean checked1 = alAgreementCb.isChecked();
                if (!checked1) {
                    Toasty.normal(this, this.getString(R.string.s_please_choos_agreement_privacy)).show();
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, AccountPasswordActivity.class);
                // Forwards the incoming "switchAccount" extra to the password screen, as
                // onLoginResult does for MainActivity.
                intent.putExtra("switchAccount", this.getIntent().getStringExtra("switchAccount"));
                startActivity(intent);
                // Passing zero for both resource ids turns off the opening transition.
                this.overridePendingTransition(0, 0);
                break;

            case R.id.al_wechat_iv:
                boolean checked2 = alAgreementCb.isChecked();
                if (!checked2) {
                    Toasty.normal(this, this.getString(R.string.s_please_choos_agreement_privacy)).show();
                    return;
                }
                platform = Platform.WECHAT;
                // This activity is passed as the ThirdLoginListener, so onLoginComplete,
                // onLoginError or onLoginCancel receive the outcome.
                ShareDispatcher.login(this, platform, this);
                break;
            case R.id.al_qq_iv:
                boolean checked3 = alAgreementCb.isChecked();
                if (!checked3) {
                    Toasty.normal(this, this.getString(R.string.s_please_choos_agreement_privacy)).show();
                    return;
                }
                platform = Platform.QQ;
                ShareDispatcher.login(this, platform, this);
                break;

            case R.id.al_agreement_tv:

                // The agreement and privacy links open without the checkbox check, each reusing
                // WebViewActivity with a "url" extra.
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", ApiUrls.USER_AGREEMENT_URL);
                startActivity(intent2);
                break;

            case R.id.al_privacy_tv:
                Intent intent3 = new Intent(this, WebViewActivity.class);
                intent3.putExtra("url", ApiUrls.PRIVACY_POLICY_URL);
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in applyThemeMode and drops the view reference, then undoes
        // the EventBus registration made in initData.
        videoPlayer.release();
        mTextureView = null;
        EventBus.getDefault().unregister(this);
        releaseResources();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing with the activity stops the background video while the screen is hidden;
        // onResume resumes it.
        videoPlayer.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        videoPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void releaseResources() {

    }


    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }
}
