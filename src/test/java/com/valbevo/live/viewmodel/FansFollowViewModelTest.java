package com.valbevo.live.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.bean.FansAndFollowInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** A view model follows a user on the local server and loads its following list into LiveData. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowViewModelTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
        System.setProperty("app.api.base", base);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void followedUserIsLoadedIntoTheFollowingList() throws Exception {
        JsonObject me = signIn("13800000001");
        JsonObject anchor = signIn("13800000002");
        String myId = me.getAsJsonObject("user").get("id").getAsString();
        String anchorId = anchor.getAsJsonObject("user").get("id").getAsString();
        PrefsHelper.putStringPref("userToken", me.get("token").getAsString(), "user");

        FansFollowViewModel viewModel = new FansFollowViewModel();
        viewModel.follow(anchorId, 0);
        assertEquals(200, await(viewModel.getFollowingStatus()).getResult().getApi_code());

        viewModel.loadFansOrFollowing(myId, 1, "following");
        List<FansAndFollowInfo> following = await(viewModel.getFansFollowList());
        assertEquals(1, following.size());
        assertEquals(anchorId, following.get(0).getUserid());
    }

    /** The SMS sign-in the login screens go through: image code, SMS code, login. */
    private static JsonObject signIn(String phone) throws Exception {
        get("api/misc/captchacheck?mobile=" + phone);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone));
        return get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone));
    }

    private static JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(base + path).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        }
    }

    /** Runs the main looper until the request's result reaches the LiveData. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
