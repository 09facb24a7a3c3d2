/*
 * Drives WelcomeActivity under Robolectric through the launch flow and checks which screen or
 * dialog each user choice leads to. Most tests build the activity, take the agreement dialog from
 * agreement(), tap one of its views, and then inspect started intents, dialog state or on-screen
 * text. The HomeSession rule prepares each test's session. Tests that change what StubServer
 * answers, such as splash images or release info, restore it in finally so later tests see the
 * defaults. Backend replies arrive off the main thread, so waits go through HomeSession.await with
 * a condition instead of a single looper idle.
 */
package com.valbevo.live.activity.launch;

import static com.valbevo.live.HomeSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.fragment.follow.FollowFragment;
import com.valbevo.live.fragment.live.LiveFragment;
import com.valbevo.live.fragment.message.Message2Fragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;
import com.valbevo.live.view.EffectManager;
import com.valbevo.live.view.popup.UpdateDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The start as a user goes through it, against the stand-in backend: the agreement on the first
 * run, then the login screen, or with a saved login the main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * JUnit only applies rules held in public fields, and a new test instance is made for every
     * test, so each test gets its own session.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** Runs the main looper until an activity was started from the given one (network replies come on OkHttp's threads). */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        // A one-element array holds the intent because the lambda may only capture effectively
        // final locals. getNextStartedActivity removes the intent it returns, so the condition
        // stores it rather than discarding it.
        Intent[] next = {null};
        await("no screen was started from " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // This holds the intent found by the check that ended the wait.
        return next[0];
    }

    private static EffectManager agreement() {
        // Only the newest dialog is examined, so call this right after setup, before any other
        // dialog can open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the agreement dialog shows", dialog instanceof EffectManager && dialog.isShowing());
        return (EffectManager) dialog;
    }

    @Test
    public void firstRunShowsTheAgreementAndDecliningEndsTheApp() {
        // On a first run, setup() carries the activity through creation to resume, and that is
        // when the agreement dialog appears.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        EffectManager dialog = agreement();

        // Opening the agreement text starts AgreementActivity but leaves the dialog up, so the
        // user can come back and still choose.
        dialog.findViewById(R.id.tv_user_agreement).performClick();
        Intent document = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(dialog.isShowing());

        // The value -1 means exit was never called, which lets the assertion below tell a call to
        // exit(0) apart from no call.
        int[] exitStatus = {-1};
        // The previous manager is kept so finally can put it back; otherwise later tests would run
        // with exit intercepted.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other permission check pass while this manager
            // is installed.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is recorded and then an exception is thrown, so exit never stops the
                // JVM running the tests.
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.findViewById(R.id.tv_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the choice on after it closes
        } catch (SecurityException expected) {
            // System.exit(0) after finish()
        } finally {
            System.setSecurityManager(previous);
        }
        // Declining must both finish the activity and exit with status 0.
        assertTrue(welcome.isFinishing());
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void acceptingWithNoSavedUserReachesTheLoginScreen() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Accepting with no saved user leads straight to the login screen.
        agreement().findViewById(R.id.tv_confirm).performClick();

        Intent next = awaitNextActivity(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The agreement is not asked for again on the next start.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // This passes when there is no dialog, when the latest dialog is not an agreement dialog,
        // or when it is hidden.
        assertTrue(ShadowDialog.getLatestDialog() == null || !(ShadowDialog.getLatestDialog() instanceof EffectManager)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSplashImageCountsDownAndSkipGoesOn() throws Exception {
        // A 9 by 16 RGB PNG in a temp file gives the splash a real image to decode. Its file URI
        // becomes StubServer's splash image list.
        File image = File.createTempFile("splash", ".png");
        ImageIO.write(new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB), "png", image);
        StubServer.splashImages(image.toURI().toString());
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            agreement().findViewById(R.id.tv_confirm).performClick();
            TextView skip = welcome.findViewById(R.id.tv_skip);
            String label = welcome.getString(R.string.s_skip);
            // The skip label stays empty until the splash reply arrives, so the wait is on its
            // text.
            await("the countdown shows", () -> skip.getText().length() > 0);
            assertEquals(label + " 3", skip.getText().toString());
            assertEquals(View.VISIBLE, skip.getVisibility());
            assertTrue("the splash image shows", ((ImageView) welcome.findViewById(R.id.iv_welcome)).getDrawable() instanceof BitmapDrawable);
            // Moving the looper clock on by one second ticks the countdown from 3 to 2 without
            // reaching zero, so no screen has started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(label + " 2", skip.getText().toString());
            assertNull(shadowOf(welcome).getNextStartedActivity());

            // With no saved user, skipping goes to the login screen at once instead of waiting out
            // the countdown.
            skip.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Calling this with no images clears the list set above.
            StubServer.splashImages();
            image.delete();
        }
    }

    @Test
    public void aForcedUpdateHoldsTheStartAtTheUpdateDialog() throws Exception {
        // The release reported here is version 9.9, marked as forced, with a download URL and
        // release notes.
        StubServer.release("9.9", true, HomeSession.BASE + "download/9.9.apk", "New gifts");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            agreement().findViewById(R.id.tv_confirm).performClick();
            // The update dialog replaces the agreement as the latest dialog once the release reply
            // arrives.
            await("the update dialog shows", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertEquals("V 9.9", ((TextView) update.findViewById(R.id.version_tv)).getText().toString());
            // Forced: no skip, back does not close it, and the start goes no further.
            assertEquals(View.GONE, update.findViewById(R.id.mIvSkip).getVisibility());
            // A back press must not dismiss a forced update.
            update.onBackPressed();
            // Fifty rounds of idling with a 10 ms sleep give about half a second. This lets late
            // replies and anything the back press posted run before the checks.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(update.isShowing());
            assertNull(shadowOf(welcome).getNextStartedActivity());
        } finally {
            // A null version clears the release set above.
            StubServer.release(null, false, null);
        }
    }

    @Test
    public void savedLoginReachesTheMainScreenAndEachTabOpensItsFragment() throws Exception {
        // Log in on the stand-in backend with an SMS code, and keep what the login screens keep.
        HomeSession.signIn("13900000001");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        agreement().findViewById(R.id.tv_confirm).performClick();
        Intent next = awaitNextActivity(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the intent WelcomeActivity started, so it receives that
        // intent's extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // ImmersionBar's own fragment comes at once; the tabs come with the user-info reply.
        await("the tabs come", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveFragment));
        // The home tab fills its own tabs from the backend's menu.
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().get();
        // Child fragments appear only once the backend's menu reply is handled.
        await("the home tab shows the backend's tabs", () -> !live.getChildFragmentManager().getFragments().isEmpty());

        // These two arrays run in parallel, indexed by tab position from 0 to 3.
        Class<?>[] tabs = {LiveFragment.class, FollowFragment.class, Message2Fragment.class, Personal2Fragment.class};
        int[] labels = {R.string.tab_home_label, R.string.tab_follow_label, R.string.tab_message_label, R.string.tab_per_label};
        // The order visits every tab once and ends on tab 0, so each tap moves away from the
        // previous tab.
        for (int tab : new int[]{1, 2, 3, 0}) {
            // A tap on the bottom bar's tab, found by its title. The search matches parts of texts ("Me" is
            // in "Home") and the pages come before the bar, so the bar's own title is the last match.
            ArrayList<View> titles = new ArrayList<>();
            main.getNavigationBar().findViewsWithText(titles, main.getString(labels[tab]), View.FIND_VIEWS_WITH_TEXT);
            ((View) titles.get(titles.size() - 1).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tap must change MainActivity's current index to the tapped tab.
            assertEquals(tab, main.getCurrentTabIndex());
            // Only the shown tab's fragment is resumed.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isResumed() && Arrays.stream(tabs).anyMatch(c -> c.isInstance(f))).findFirst().orElse(null);
            // Only the tapped tab's fragment may be resumed, and its view must exist.
            assertTrue(tabs[tab].getSimpleName() + " opens", tabs[tab].isInstance(shown) && shown.getView() != null);
        }
    }
}
