package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Edit nickname from the profile editor: the screen shows the stored nickname, saves the new one on the server and closes; the editor shows it under review. */
@RunWith(RobolectricTestRunner.class)
public class ModifyNicknameActivityTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
        System.setProperty("app.api.base", base);
    }

    @Test
    public void newNicknameIsSavedOnTheServerAndTheScreenCloses() throws Exception {
        String phone = "13800000011";
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        String token = get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null).get("token").getAsString();
        PrefsHelper.putStringPref("userToken", token, "user");
        JsonObject profile = get("v1/users?", token);
        AppStateManager.getInstance().saveUserInfoJson(profile.toString());

        enableButterKnifeTaps(); // an earlier test's tap can leave ButterKnife's debounce off: Robolectric drops its re-enable with the looper
        ActivityController<EditPersonalInfoActivity> edit = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup();
        edit.get().findViewById(R.id.ll_nickname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(edit.get()).getNextStartedActivity();
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class, next).setup().get();
        EditText field = screen.findViewById(R.id.et_nick);
        assertEquals(profile.get("nickname").getAsString(), field.getText().toString());

        field.setText("  Night Owl ");
        screen.findViewById(R.id.tv_next).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(screen.isFinishing());
        assertEquals("Night Owl", get("v1/users?", token).get("nickname").getAsString());
        assertEquals("Night Owl", AppStateManager.getInstance().getUserInfo().getNickname());
        // the profile editor underneath got the change through EventBus: the new name, marked under review
        assertEquals("Night Owl", ((TextView) edit.get().findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.VISIBLE, edit.get().findViewById(R.id.tv_nickname_status).getVisibility());
        edit.destroy();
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
