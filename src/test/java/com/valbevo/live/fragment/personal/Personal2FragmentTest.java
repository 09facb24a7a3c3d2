package com.valbevo.live.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab: the withdraw gate asks the server for the authentication status and wants real-name authentication first. */
@RunWith(RobolectricTestRunner.class)
public class Personal2FragmentTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** The tab as MainActivity shows it: the last of the four fragments. */
    private static FragmentActivity showMeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        return host;
    }

    @Test
    public void withdrawingBeforeAuthenticationAsksToAuthenticateAndOpensTheCentre() throws Exception {
        HomeSession.signIn("13800000042");
        FragmentActivity host = showMeTab();
        HomeSession.allowTaps();

        host.findViewById(R.id.mRtvWithdrawal).performClick();
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        assertEquals(host.getString(R.string.s_please_goto_authentication),
                ((TextView) decor.findViewById(lib.wheelview.R.id.tv_content)).getText().toString());
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AuthenticationCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
