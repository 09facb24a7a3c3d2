package com.valbevo.live.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.bean.live.RecommendBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** An anchor opens a live room on the local server; the hot list loads it into LiveData. */
@RunWith(RobolectricTestRunner.class)
public class LiveMoreViewModelTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
        System.setProperty("app.api.base", base);
    }

    @Test
    public void openedRoomIsLoadedIntoTheHotList() throws Exception {
        JsonObject anchor = signIn("13800000009");
        String anchorId = anchor.getAsJsonObject("user").get("id").getAsString();
        PrefsHelper.putStringPref("userToken", anchor.get("token").getAsString(), "user");
        // As utilcode's own start-up provider does in the app (library providers are not merged
        // into this build's manifest).
        Utils.init(RuntimeEnvironment.getApplication());

        LiveRankViewModel rankViewModel = new LiveRankViewModel();
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "Evening show");
        rankViewModel.startLive(params, () -> Unit.INSTANCE);
        await(rankViewModel.getStartLiveResult());

        LiveMoreViewModel moreViewModel = new LiveMoreViewModel();
        moreViewModel.loadHotRecommend(RuntimeEnvironment.getApplication(), 1);
        List<RecommendBean.DataBean> hot = await(moreViewModel.getRecommendData());
        // the seeded rooms, the rooms other tests opened, and this anchor's, the newest, last
        assertEquals(anchorId, hot.get(hot.size() - 1).getRoomnumber());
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
