package com.valbevo.live.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyretor.du.base.module.utils.ApiUrls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mvp.DetailContract;
import mvp.LoginContract;
import mvp.ProfileContract;
import mvp.SearchContract;
import stubserver.StubServer;

/**
 * One presenter of each contract family, against the stand-in backend: the reply reaches the name
 * under which the screen that uses the presenter takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractPresentersTest {

    private static final String BASE;

    static {
        try {
            BASE = StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.api.base", BASE);
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> replies = new ArrayList<>();

    @Before
    public void urlsPointAtTheStandIn() {
        assertTrue(ApiUrls.configUrl, ApiUrls.configUrl.startsWith(BASE));
    }

    private String awaitReply() throws InterruptedException {
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply reached the view", !replies.isEmpty());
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
        // LiangActivity takes its search result as onDataLoaded.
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
        assertTrue(awaitReply().contains("chat_ws_server"));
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
}
