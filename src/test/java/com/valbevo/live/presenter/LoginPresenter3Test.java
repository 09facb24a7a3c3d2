/*
 * Runs an SMS login through LoginPresenter3 with a view that records the presenter's JSON replies.
 * smsLogin first sends the captcha using StubServer's answer for the phone and waits for a "200"
 * reply. It then reads the SMS code StubServer issued and logs in with that code, or with a
 * corrupted one. The first test stores the returned token in prefs and has ProfilePresenter load
 * the profile, which must carry the same user id. The second test expects a refusal with a message
 * and no token.
 */
package com.valbevo.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.HomeSession;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import mvp.DetailContract;
import mvp.ProfileContract;
import stubserver.StubServer;

/** SMS login through the login screens' presenter, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenter3Test {

    /** What the login screens receive from the presenter. */
    private static class LoginView implements DetailContract.DetailView<String, String, String, String, String> {
        /**
         * Each reference stays null until its callback fires, and await polls for that;
         * AtomicReference makes a value set on another thread visible to the polling thread.
         */
        final AtomicReference<String> captcha = new AtomicReference<>();
        final AtomicReference<String> sms = new AtomicReference<>();

        @Override
        public void setPresenter(DetailContract.DetailPresenter presenter) {
        }

        @Override
        public void showCaptchaResult(String data) {
            captcha.set(data);
        }

        @Override
        public void showSmsResult(String data) {
            sms.set(data);
        }
    }

    /**
     * Waits until the given reply is non-null and returns it; a later reply on the same view would
     * overwrite it.
     */
    private static String await(AtomicReference<String> reply) throws InterruptedException {
        HomeSession.await("the presenter's reply", () -> reply.get() != null);
        return reply.get();
    }

    private static LoginResponse smsLogin(String phone, boolean rightCode) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginView view = new LoginView();
        LoginPresenter3 presenter = new LoginPresenter3(view, context);
        // The return value is ignored; the call is made for its side effect, before the captcha is
        // sent.
        HomeSession.get("api/misc/captchacheck?mobile=" + phone, null);
        // The same "86" argument is passed again to loginWithSmsCode.
        presenter.sendLoginCaptcha(phone, "86", StubServer.captcha(phone));
        // The captcha step must succeed here, so a failure shows up at this step rather than as a
        // confusing login refusal.
        assertEquals("200", new Gson().fromJson(await(view.captcha), LoginResponse.class).getApi_code());
        String code = StubServer.smsCode(phone);
        // The wrong code is the real one with "9" appended, for example "123456" becomes
        // "1234569"; being one character longer, it can never equal the real code.
        presenter.loginWithSmsCode(phone, rightCode ? code : code + "9", "86");
        // Each test uses its own phone number, so the codes StubServer keeps per phone are never
        // shared between the tests.
        return new Gson().fromJson(await(view.sms), LoginResponse.class);
    }

    @Test
    public void theTokenOfAnSmsLoginFetchesTheStoredUser() throws Exception {
        LoginResponse login = smsLogin("13800000031", true);
        assertEquals("200", login.getApi_code());
        // Stored under the same "userToken" key in the "user" prefs before ProfilePresenter is
        // built, so the profile fetch runs with this login's token.
        PrefsHelper.putStringPref("userToken", login.token, "user");

        AtomicReference<String> profile = new AtomicReference<>();
        new ProfilePresenter(new ProfileContract.ProfileView<String, String>() {
            @Override
            public void setPresenter(ProfileContract.ProfilePresenter presenter) {
            }

            @Override
            public void showContent(String data) {
                profile.set(data);
            }
        }, RuntimeEnvironment.getApplication()).loadProfile();

        // The profile reply is a JSON object whose "id" must match the user returned by the login.
        JsonObject user = JsonParser.parseString(await(profile)).getAsJsonObject();
        assertEquals(login.user.id, user.get("id").getAsString());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithAMessage() throws Exception {
        LoginResponse login = smsLogin("13800000032", false);
        assertNotEquals("200", login.getApi_code());
        // A refusal must carry a non-empty message besides its non-200 code.
        assertFalse(login.getApi_msg("").isEmpty());
        assertEquals(null, login.token);
    }
}
