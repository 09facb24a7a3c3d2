package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Invitation code: ButterKnife binds the field and the button, and a tap sends the code for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class InputInvitationCodeActivityTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
    }

    @Test
    public void aTappedCodeIsSavedAsTheReferrerAndTheScreenCloses() throws Exception {
        String phone = "13800000021";
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        String token = get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null).get("token").getAsString();
        PrefsHelper.putStringPref("userToken", token, "user");

        enableButterKnifeTaps(); // an earlier test's tap can leave ButterKnife's debounce off: Robolectric drops its re-enable with the looper
        InputInvitationCodeActivity screen = Robolectric.buildActivity(InputInvitationCodeActivity.class).setup().get();
        screen.etYqm.setText("   ");
        screen.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        Thread.sleep(1100); // the screen drops taps within a second of the last one (ClickUtils)
        screen.etYqm.setText(" K7Q2 ");
        screen.findViewById(R.id.tv_next).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(screen.isFinishing());
        assertEquals("K7Q2", get("v1/users?", token).get("tuijianren").getAsString());
    }

    private static JsonObject get(String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path);
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void enableButterKnifeTaps() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
