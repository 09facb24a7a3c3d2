package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The settings' sub-screens, each opened from the Me tab's gear: the blacklist, teen mode, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** Me tab -> gear -> settings -> the row's screen, set up. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) throws Exception {
        FragmentActivity me = TaskCenterActivityTest.showMeTab();
        me.findViewById(R.id.mRtvSet).performClick();
        SettingActivity settings = HomeSession.open(SettingActivity.class, shadowOf(me).getNextStartedActivity());
        HomeSession.allowTaps();
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return HomeSession.open(screen, next);
    }

    @Test
    public void theBlacklistListsTheBlockedUsersAndRemovesOne() throws Exception {
        String token = HomeSession.signIn("13800000404").token;
        HomeSession.get("v1/blacklist/add/100002", token); // blocked Kai from his homepage
        BlacklistActivity blacklist = openFromSettings(R.id.ll_hmd, BlacklistActivity.class);
        RecyclerView rows = blacklist.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("Kai", ((TextView) HomeSession.row(rows, 0).findViewById(R.id.tv_name)).getText().toString());

        HomeSession.allowTaps();
        HomeSession.row(rows, 0).findViewById(R.id.tv_remove).performClick();
        HomeSession.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals(0, HomeSession.get("v1/blacklist/list", token).getAsJsonArray("data").size());
    }

    /** Types the four digits into the teen password screen. */
    private static void typeTeenPassword(TeenModePwdActivity screen, String digits) throws Exception {
        ((EditText) screen.findViewById(R.id.et_input)).setText(digits);
        HomeSession.await(() -> true);
    }

    @Test
    public void teenModeTurnsOnWithAConfirmedPasswordAndOffOnlyWithIt() throws Exception {
        String token = HomeSession.signIn("13800000405").token;
        TeenModeActivity teen = openFromSettings(R.id.ll_qsnms, TeenModeActivity.class);
        assertEquals(teen.getString(R.string.text_kqqsnms), ((TextView) teen.findViewById(R.id.tv_ok)).getText().toString());
        HomeSession.allowTaps();
        teen.findViewById(R.id.tv_ok).performClick();
        TeenModePwdActivity set = HomeSession.open(TeenModePwdActivity.class, shadowOf(teen).getNextStartedActivity());
        typeTeenPassword(set, "1234");
        typeTeenPassword(set, "1234"); // confirmed
        HomeSession.await(set::isFinishing);
        assertEquals("1234", HomeSession.get("v1/users", token).get("qsn_pwd").getAsString());

        TeenModeActivity again = HomeSession.open(TeenModeActivity.class, new Intent());
        assertEquals(teen.getString(R.string.text_gbqsnms), ((TextView) again.findViewById(R.id.tv_ok)).getText().toString());
        HomeSession.allowTaps();
        again.findViewById(R.id.tv_ok).performClick();
        TeenModePwdActivity off = HomeSession.open(TeenModePwdActivity.class, shadowOf(again).getNextStartedActivity());
        typeTeenPassword(off, "4321"); // wrong: refused on the device, teen mode stays on
        assertEquals(teen.getString(R.string.text_mmcw_qcxsr), ShadowToast.getTextOfLatestToast());
        typeTeenPassword(off, "1234");
        HomeSession.await(off::isFinishing);
        assertFalse(HomeSession.get("v1/users", token).has("qsn_pwd"));
        assertEquals(teen.getString(R.string.text_kqqsnms),
                ((TextView) HomeSession.open(TeenModeActivity.class, new Intent()).findViewById(R.id.tv_ok)).getText().toString());
    }

    @Test
    public void deletingTheAccountTakesTheCodeSentToTheBoundPhoneAndEndsAtLogin() throws Exception {
        String phone = "13800000406";
        String token = HomeSession.signIn(phone).token;
        LogoutAccountActivity withdraw = openFromSettings(R.id.ll_zxzh, LogoutAccountActivity.class);
        HomeSession.allowTaps();
        withdraw.findViewById(R.id.tv_logout).performClick();
        View decor = withdraw.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_left) != null);
        decor.findViewById(lib.wheelview.R.id.tv_left).performClick(); // "sure"
        Intent verify = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(phone, verify.getStringExtra("mobile"));
        LogoutVerificationActivity verification = HomeSession.open(LogoutVerificationActivity.class, verify);
        // the code sent to the phone (the image code shown first, as the send-code popup asks)
        HomeSession.get("api/misc/captchacheck?mobile=" + phone, null);
        HomeSession.get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);

        ((EditText) verification.findViewById(R.id.et_code)).setText("000000".equals(StubServer.smsCode(phone)) ? "111111" : "000000");
        HomeSession.allowTaps();
        verification.findViewById(R.id.tv_ok).performClick();
        HomeSession.await(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, HomeSession.get("v1/users", token).get("api_code").getAsInt());

        ((EditText) verification.findViewById(R.id.et_code)).setText(StubServer.smsCode(phone));
        HomeSession.allowTaps();
        verification.findViewById(R.id.tv_ok).performClick();
        HomeSession.await(() -> shadowOf(verification).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, HomeSession.get("v1/users", token).get("api_code").getAsInt());
        assertEquals("", PrefsHelper.getStringPref("userToken", "", "user"));
    }
}
