package com.valbevo.live.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.activity.personal.ProblemFeedbackActivity;
import com.valbevo.live.activity.personal.TaskCenterActivityTest;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The Me tab: its summary comes from the server's encrypted user reply; the withdraw gate asks the server for the
 * authentication status and wants real-name authentication first; the services open the config's web pages.
 */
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

    /** The signed-in user's summary as the server now holds it: the tab decrypts the reply under the run's key settings. */
    @Test
    public void theTabShowsTheSignedInUsersSummaryFromTheEncryptedReply() throws Exception {
        String fan = HomeSession.smsLogin("13800000044").token;
        String token = HomeSession.signIn("13800000043").token;
        String id = HomeSession.get("v1/users", token).get("id").getAsString();
        HomeSession.get("v1/follow/" + id, fan); // after the sign-in: only the server knows the new fan and name
        HomeSession.get("v1/users/save?nickname=Summer", token);
        FragmentActivity host = showMeTab(); // no key set: the stand-in made this run's key and IV, which the app reads
        TextView nickname = host.findViewById(R.id.mTvNickname);
        HomeSession.await(() -> "Summer".equals(nickname.getText().toString()));
        assertEquals(host.getString(R.string.s_qiandu_hao) + " " + id,
                ((TextView) host.findViewById(R.id.mTvQdNum)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.mTvFansNum)).getText().toString());
    }

    @Test
    public void copyIdCopiesTheNumberAlone() throws Exception {
        String id = HomeSession.signIn("13827000603").user.id;
        FragmentActivity host = showMeTab();
        TextView number = host.findViewById(R.id.mTvQdNum);
        HomeSession.await("the ID shows", () -> number.getText().toString().endsWith(" " + id));
        number.performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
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

    /** The page the web screen opens for the intent, as the stand-in serves it. */
    private static String page(Intent intent) throws Exception {
        WebViewActivity web = HomeSession.open(WebViewActivity.class, intent);
        ViewGroup view = web.findViewById(R.id.webview); // the X5 stand-in holds the platform's web view
        try (InputStream in = new URL(shadowOf((WebView) view.getChildAt(0)).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void inviteFriendsAndCustomerServiceOpenTheConfigsPages() throws Exception {
        String id = HomeSession.signIn("13827000601").user.id;
        PrefsHelper.putStringPref("config", HomeSession.get("v1/config", null).toString(), "config"); // as the start keeps it
        AppStateManager.getInstance().setConfigStale(true);
        assertTrue(page(TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserService, 4)).contains("Your code: " + id));
        assertTrue(page(TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserService, 7)).contains("Customer service answers"));
    }

    @Test
    public void feedbackListsTheHelpAndItsButtonOpensTheFeedbackPage() throws Exception {
        HomeSession.signIn("13827000602");
        ProblemFeedbackActivity feedback = HomeSession.open(ProblemFeedbackActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserService, 6));
        RecyclerView rows = feedback.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the help shows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("My recharge did not arrive", ((TextView) HomeSession.row(rows, 0).findViewById(R.id.tv_item_name)).getText().toString());
        HomeSession.allowTaps();
        feedback.findViewById(R.id.tv_go_feedback).performClick();
        assertTrue(page(shadowOf(feedback).getNextStartedActivity()).contains("Tell us what went wrong"));
    }
}
