package com.valbevo.live.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valbevo.live.R;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.activity.personal.MeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab: its summary comes from the server's encrypted user reply; the withdraw gate asks the server for the
 * authentication status and wants real-name authentication first.
 */
@RunWith(RobolectricTestRunner.class)
public class Personal2FragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MeSession.startServer();
    }

    @Before
    public void trapExit() {
        MeSession.trapExit();
    }

    @After
    public void releaseExit() {
        MeSession.releaseExit();
    }

    /** The tab as MainActivity shows it: the last of the four fragments. */
    private static FragmentActivity showMeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        return host;
    }

    /** The signed-in user's summary as the server now holds it: the tab decrypts the reply under the app's key settings. */
    @Test
    public void theTabShowsTheSignedInUsersSummaryFromTheEncryptedReply() throws Exception {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication()); // as utilcode's start-up provider does
        String fan = MeSession.signIn("13800000044");
        String token = MeSession.signIn("13800000043");
        String id = MeSession.get("v1/users?", token).get("id").getAsString();
        MeSession.get("v1/follow/" + id, fan); // after the sign-in: only the server knows the new fan and name
        MeSession.get("v1/users/save?nickname=Summer", token);
        System.setProperty("app.aes.key", "0123456789abcdef"); // this run's key and IV: the first commit holds none
        System.setProperty("app.aes.iv", "fedcba9876543210");
        try {
            FragmentActivity host = showMeTab();
            TextView nickname = host.findViewById(R.id.mTvNickname);
            MeSession.await(() -> "Summer".equals(nickname.getText().toString()));
            assertEquals(host.getString(R.string.s_qiandu_hao) + " " + id,
                    ((TextView) host.findViewById(R.id.mTvQdNum)).getText().toString());
            assertEquals("1", ((TextView) host.findViewById(R.id.mTvFansNum)).getText().toString());
        } finally {
            System.clearProperty("app.aes.key");
            System.clearProperty("app.aes.iv");
        }
    }

    @Test
    public void withdrawingBeforeAuthenticationAsksToAuthenticateAndOpensTheCentre() throws Exception {
        MeSession.signIn("13800000042");
        FragmentActivity host = showMeTab();
        MeSession.allowTaps();

        host.findViewById(R.id.mRtvWithdrawal).performClick();
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        MeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        assertEquals(host.getString(R.string.s_please_goto_authentication),
                ((TextView) decor.findViewById(lib.wheelview.R.id.tv_content)).getText().toString());
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AuthenticationCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
