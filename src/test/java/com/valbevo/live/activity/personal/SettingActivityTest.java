package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * Settings: the float-window switches are kept in MMKV, so settings opened again show them as the user left them;
 * logging out ends the session on the server and goes back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void loggingOutEndsTheSessionClearsTheSavedLoginAndOpensLogin() throws Exception {
        String token = HomeSession.signIn("13800000021").token;
        HomeSession.allowTaps();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.tv_exit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the confirm popup over the screen: "right" confirms
        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        HomeSession.await(settings::isFinishing);

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PrefsHelper.getStringPref("userToken", "", "user"));
        assertEquals(401, HomeSession.get("v1/users?", token).get("api_code").getAsInt());
    }

    @Test
    public void theFloatWindowOnLeavingARoomStaysOnWhenSettingsOpenAgain() {
        ShadowSettings.setCanDrawOverlays(true); // the user lets the app draw over others
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        SwitchButton onLeaving = first.get().findViewById(R.id.mCloseSwitchBtn);
        assertFalse(onLeaving.isChecked());

        onLeaving.performClick();
        first.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.mCloseSwitchBtn)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.mHomeSwitchBtn)).isChecked());
    }

    @Test
    public void theFloatWindowTurnedOnAgainAfterAllowingOverlaysStaysOn() {
        MMKV.defaultMMKV().encode("live_close_float_set", true); // turned on once, then overlays were disallowed
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchButton onLeaving = settings.findViewById(R.id.mCloseSwitchBtn);
        assertFalse(onLeaving.isChecked());

        ShadowSettings.setCanDrawOverlays(true); // the user allows overlays again, then turns the switch on
        onLeaving.performClick();
        assertTrue(onLeaving.isChecked());
    }
}
