package com.valbevo.live.presenter;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.login.ForgetPasswordActivity;
import com.valbevo.live.activity.personal.NoblePrivilegeRechargeActivity;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.util.AppStateManager;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mvp.DetailContract;
import mvp.LoginContract;
import mvp.ProfileContract;
import mvp.SearchContract;
import stubserver.StubServer;

/**
 * One presenter of each contract family, against the stand-in backend: the reply reaches the name
 * under which the screen that uses the presenter takes it. Where a screen is the view, the screen
 * itself is built and its presenter is the one it creates.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractPresentersTest {

    @Rule
    public final TestRule session = HomeSession.session();

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> replies = new ArrayList<>();

    private static final AtomicInteger PHONES = new AtomicInteger();

    @Before
    public void urlsPointAtTheStandIn() {
        assertTrue(ApiUrls.configUrl, ApiUrls.configUrl.startsWith(HomeSession.BASE));
    }

    /** A new user logged in on the stand-in with an SMS code. */
    private static LoginResponse newUser() throws Exception {
        return HomeSession.smsLogin(String.format("1382000%04d", PHONES.incrementAndGet()));
    }

    private String awaitReply() throws InterruptedException {
        await("no reply reached the view", () -> !replies.isEmpty());
        return replies.get(0);
    }

    @Test
    public void passwordLoginReplyReachesTheLoginScreen() throws Exception {
        // AccountPasswordActivity takes the password login reply as g.
        DetailContract.DetailView<String, String, String, String, String> view =
                new DetailContract.DetailView<String, String, String, String, String>() {
                    @Override
                    public void setPresenter(DetailContract.DetailPresenter presenter) {
                    }

                    @Override
                    public void g(String data) {
                        replies.add(data);
                    }
                };
        new LoginPresenter3(view, context).loginWithPassword("13800000000", "not-registered", "");
        assertTrue(awaitReply().contains("wrong account or password"));
    }

    @Test
    public void configReachesTheSearchScreen() throws Exception {
        // LiangActivity takes the pretty-number zones as onDataLoaded.
        SearchContract.SearchView<String> view = new SearchContract.SearchView<String>() {
            @Override
            public void setPresenter(SearchContract.SearchPresenter presenter) {
            }

            @Override
            public void onDataLoaded(String data) {
                replies.add(data);
            }
        };
        new ConfigPresenter(context, view).loadConfig();
        assertTrue(awaitReply().contains("\"haoma\""));
    }

    @Test
    public void accountInfoWithoutSignInIsRefused() throws Exception {
        // AccountManagementActivity takes the account info as showResult; no token is stored yet.
        LoginContract.LoginView<String, String, String> view = new LoginContract.LoginView<String, String, String>() {
            @Override
            public void setPresenter(LoginContract.LoginPresenter presenter) {
            }

            @Override
            public void showResult(String data) {
                replies.add(data);
            }
        };
        new FamilyListPresenter(view, context).loadInfo();
        assertTrue(awaitReply().contains("please log in"));
    }

    @Test
    public void verificationCodeReplyReachesTheAuthenticationScreen() throws Exception {
        // PersonalAuthenticationActivity takes the code request's reply as onSendCodeResult.
        ProfileContract.ProfileView<String, String> view = new ProfileContract.ProfileView<String, String>() {
            @Override
            public void setPresenter(ProfileContract.ProfilePresenter presenter) {
            }

            @Override
            public void onSendCodeResult(String data) {
                replies.add(data);
            }
        };
        new LoginPresenter(view, context).sendCaptcha("13800000000", "86", "0000");
        assertTrue(awaitReply().contains("wrong image code"));
    }

    @Test
    public void configReachesTheWelcomeScreen() throws Exception {
        // ListContract: WelcomeActivity's ConfigPresenter4 hands the config on as showBaseConfig;
        // the screen takes it as onConfigResult and points the room socket at the config's server.
        AppConfig.chatSocketUrl = null;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        new ConfigPresenter4(welcome, welcome).fetchCacheConfig();
        await("the config reached onConfigResult", () -> StubServer.socketUrl().equals(AppConfig.chatSocketUrl));
        assertTrue(PrefsHelper.getStringPref("config", "", "config").contains("chat_ws_server"));
    }

    @Test
    public void followOnTheProfilePageReachesOnFollowResult() throws Exception {
        // CartContract: UserPresenter hands the follow reply on as showProfile; the profile page
        // takes it as onFollowResult and hides its follow button.
        String anchor = HomeSession.keepLogin(newUser()).user.id;
        String token = HomeSession.keepLogin(newUser()).token;
        HomeSession.allowTaps(); // also clears ClickUtils' last-tap times an earlier tap left
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent(context, PersonalHomePageActivity.class).putExtra("userid", anchor)).setup().get();
        View follow = page.findViewById(R.id.tv_go_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        await("the follow reply reached onFollowResult", () -> follow.getVisibility() == View.GONE);
        assertTrue(get("v1/follows?", token).toString().contains("\"id\":\"" + anchor + "\""));
    }

    @Test
    public void followOnAWatchedPostReachesOnFollowResult() throws Exception {
        // ReviewContract: RoomGiftPresenter hands the follow reply on as showDetail; the post's
        // video screen takes it as onFollowResult and hides its follow icon.
        String anchor = HomeSession.keepLogin(newUser()).user.id;
        String token = HomeSession.keepLogin(newUser()).token;
        FollowDynamicBean.Data post = new Gson().fromJson("{\"data\":[{\"id\":\"1\",\"content\":\"a song\",\"vod_id\":\"\","
                + "\"like_num\":\"0\",\"iszan\":\"0\",\"user\":{\"id\":\"" + anchor + "\",\"haoma\":\"" + anchor
                + "\",\"nickname\":\"Lin\",\"avatar\":\"\",\"is_follow\":\"0\"}}]}", FollowDynamicBean.class).getData().get(0);
        HomeSession.allowTaps(); // also clears ClickUtils' last-tap times an earlier tap left
        WatchLiveActivity screen = Robolectric.buildActivity(WatchLiveActivity.class,
                new Intent(context, WatchLiveActivity.class).putExtra("dynamicbean", post)).setup().get();
        View follow = screen.findViewById(R.id.iv_fav);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        await("the follow reply reached onFollowResult", () -> follow.getVisibility() == View.GONE);
        assertTrue(get("v1/follows?", token).toString().contains("\"id\":\"" + anchor + "\""));
    }

    @Test
    public void passwordResetReachesTheForgetPasswordScreen() throws Exception {
        // LoginContract: LoginPresenter2 hands the reset reply on as showContent; the screen takes
        // it as onRegisterResult and closes, and the new password signs in.
        String phone = String.format("1382000%04d", PHONES.incrementAndGet());
        HomeSession.smsLogin(phone);
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);

        HomeSession.allowTaps(); // also clears ClickUtils' last-tap times an earlier tap left
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.afp_phone_number_et)).setText(phone);
        ((TextView) screen.findViewById(R.id.afp_verification_code_et)).setText(StubServer.smsCode(phone));
        ((TextView) screen.findViewById(R.id.afp_pwd_number_et)).setText("night-owl-7");
        screen.findViewById(R.id.afp_btn_tv).performClick();
        await("the reset reply reached onRegisterResult", screen::isFinishing);
        assertEquals(200, get("v1/users/login?username=" + phone + "&password=night-owl-7", null).get("api_code").getAsInt());
    }

    @Test
    public void userInfoReachesTheNobleRechargeScreen() throws Exception {
        // EditContract: WalletPresenter3 hands the user info on as showUserInfo; the noble
        // recharge screen takes it as f and shows the balance, here after a refresh message.
        String me = HomeSession.keepLogin(newUser()).user.id;
        StubServer.credit(me, 750);
        NoblePrivilegeRechargeActivity screen = Robolectric.buildActivity(NoblePrivilegeRechargeActivity.class).setup().get();
        TextView balance = screen.findViewById(R.id.tv_value);
        Message refresh = new Message();
        refresh.what = 23;
        EventBus.getDefault().post(refresh);
        await("the user info reached f", () -> balance.getText().toString().endsWith("750"));
        assertEquals("750", AppStateManager.getInstance().getBalance());
    }
}
