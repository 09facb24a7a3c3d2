/*
 * Robolectric tests that walk the Me tab's authentication centre through its screens as a user
 * would, and then check what the server recorded. openKind stores the config, opens the centre
 * from the Me tab and taps one kind's row. choose opens a chooser for a result, takes its first
 * row and hands the result back to the caller. faceCheck grants the camera and storage
 * permissions, feeds camera frames until the submit button enables, and then submits. Each test
 * takes the intent faceCheck returns and checks its "status" extra, then asks applysign_info
 * whether the same row is under review (2).
 */
package com.valbevo.live.activity.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.ProfilePhotosTest;
import com.valbevo.live.activity.personal.SettingJobsTest;
import com.valbevo.live.activity.personal.TaskCenterActivityTest;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Authentication from the Me tab's centre: the real name through its steps (phone code, card pictures, bank, face
 * check), an anchor kind for a user whose real name is approved (guild, face check); each submitted one waits for
 * review.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationJobsTest {

    /**
     * Each test runs inside the session this rule sets up, and every helper below reaches the app
     * and server through HomeSession.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** The Me tab's authentication centre (the app's config kept, as the start keeps it), its row of the kind tapped: the screen it opens. */
    private static Intent openKind(int row) throws Exception {
        // The config comes from v1/config with no token and is stored under the "config" pref, so
        // the centre opens with a config already in place.
        PrefsHelper.putStringPref("config", HomeSession.get("v1/config", null).toString(), "config"); // as the start keeps it
        AppStateManager.getInstance().setConfigStale(true);
        // tapOnMeTab gives the intent that the Me tab's user-service list starts from its row at
        // index 1, and the centre opens with that intent.
        AuthenticationCenterActivity centre = HomeSession.open(AuthenticationCenterActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserService, 1));
        RecyclerView kinds = centre.findViewById(R.id.rv_recyclerview);
        // The centre shows exactly four kinds; the tests use row 0 (real name), 1 (video anchor)
        // and 3 (game anchor).
        HomeSession.await("the kinds show", () -> kinds.getAdapter().getItemCount() == 4);
        HomeSession.row(kinds, row).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call on
        // the centre will not see it again.
        return shadowOf(centre).getNextStartedActivity();
    }

    /** A screen that another opens for a result: opened, its row tapped, and its result handed back. */
    private static void choose(Activity from, int button, Class<? extends Activity> chooser) throws Exception {
        HomeSession.allowTaps();
        from.findViewById(button).performClick();
        // The same asked intent is passed to receiveResult below, so the result is matched to this
        // request.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity choice = HomeSession.open(chooser, asked);
        // The guild chooser lists its choices in rv_recyclerview; the other chooser used here, the
        // bank list, uses mRv.
        RecyclerView rows = choice.findViewById(chooser == SelectGuildActivity.class ? R.id.rv_recyclerview : R.id.mRv);
        HomeSession.await("the choices show", () -> rows.getAdapter().getItemCount() > 0);
        // The first choice is always taken, which is why the tests can assert fixed names such as
        // "Bank of Example" and "Evening Stars".
        HomeSession.row(rows, 0).performClick();
        // The result code and data are read from the chooser's shadow after the tap, then
        // delivered to the caller as if the chooser had finished.
        shadowOf(from).receiveResult(asked, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    /** The face check started from its screen: a face seen in the camera's frames, then submitted; the screen that follows. */
    private static Intent faceCheck(Intent face) throws Exception {
        // Without camera permission the face screens would not reach the frame-driven check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.INSTANCE.cameraPermissions());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE); // all-files access allowed in the settings
        ShadowEnvironment.addExternalDir("storage"); // a phone's shared storage, which that access is about
        FaceAuthenticationActivity start = HomeSession.open(FaceAuthenticationActivity.class, face);
        HomeSession.allowTaps();
        start.findViewById(R.id.tv_start_face).performClick();
        FaceRecognitionActivity check = HomeSession.open(FaceRecognitionActivity.class, shadowOf(start).getNextStartedActivity());
        // The submit button is located by position, as the last child of the content view's root,
        // so a change to that layout's order breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0);
        Button sure = (Button) root.getChildAt(root.getChildCount() - 1); // the check's submit button
        // This loop sends at most 100 frames, 20 ms apart, and stops as soon as the button
        // enables. Each frame holds 640 * 480 * 3 / 2 = 460800 bytes, the size of a 640x480 frame
        // in a 12-bit-per-pixel YUV 4:2:0 layout.
        for (int i = 0; i < 100 && !sure.isEnabled(); i++) {
            check.onPreviewFrame(new byte[640 * 480 * 3 / 2], null); // a camera frame
            // The condition is already true; the call is made only for what await does between
            // frames.
            HomeSession.await(() -> true);
            Thread.sleep(20);
        }
        HomeSession.await("the face check passes", sure::isEnabled);
        // The test waits until PhotoCompressor has saved a picture file that exists on disk, and
        // only then submits.
        HomeSession.await("the face picture is kept", () -> com.example.myfacetest.PhotoCompressor.getLastFile() != null
                && com.example.myfacetest.PhotoCompressor.getLastFile().exists());
        // Each call removes one queued intent, and the loop ends at the first null, so the queue
        // is empty before submit.
        while (shadowOf(check).getNextStartedActivity() != null) {
            // the pickers and choosers started before (the next one started is the check's own)
        }
        HomeSession.allowTaps();
        sure.performClick();
        // peek leaves the intent in the queue, so the return below can still take it.
        HomeSession.await("the authentication is submitted", () -> shadowOf(check).peekNextStartedActivity() != null);
        return shadowOf(check).getNextStartedActivity();
    }

    /** The status of the kind in the caller's authentication centre (0 none, 2 under review, 1 approved). */
    private static int status(String token, int row) throws Exception {
        // applysign_info's data array follows the centre's row order, so the same index picks the
        // kind that was opened.
        JsonObject kind = HomeSession.get("iumobile_yb/apis/user.php?action=applysign_info", token).getAsJsonArray("data").get(row).getAsJsonObject();
        return kind.get("status").getAsInt();
    }

    @Test
    public void aRealNameGoesThroughItsStepsAndWaitsForReview() throws Exception {
        // The same number signs in and is typed into the phone step, which then asks for a code
        // for that phone.
        String phone = "13827000701";
        String token = HomeSession.signIn(phone).token;
        PersonalAuthenticationActivity personal = HomeSession.open(PersonalAuthenticationActivity.class, openKind(0));
        ((EditText) personal.findViewById(R.id.et_phone)).setText(phone);
        HomeSession.allowTaps();
        personal.findViewById(R.id.tv_verification_code).performClick();
        ((EditText) personal.findViewById(R.id.et_verification_code)).setText(SettingJobsTest.codeByPopup(personal, phone));
        HomeSession.allowTaps();
        personal.findViewById(R.id.tv_next).performClick();
        // peek is used so the identity intent stays queued for the next step.
        HomeSession.await("the phone is checked", () -> shadowOf(personal).peekNextStartedActivity() != null);

        IdentityAuthenticationActivity identity = HomeSession.open(IdentityAuthenticationActivity.class, shadowOf(personal).getNextStartedActivity());
        // The three card slots are filled in order, and each waits for the latest dialog to close,
        // which marks the upload as done, before the next pick.
        int[] cards = {R.id.iv_user_identity_img1, R.id.iv_user_identity_img2, R.id.iv_user_identity_img3};
        for (int i = 0; i < cards.length; i++) {
            ProfilePhotosTest.pick(identity, cards[i], ProfilePhotosTest.picture("card" + i + ".png"));
            HomeSession.await("the card picture is uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        choose(identity, R.id.tv_collection_account_number_type, SelectBankNewActivity.class);
        // After choose returns, the chosen bank's name is written back into the field that
        // launched the chooser.
        assertEquals("Bank of Example", ((TextView) identity.findViewById(R.id.tv_collection_account_number_type)).getText().toString());
        ((EditText) identity.findViewById(R.id.et_real_name)).setText("Wen Li");
        ((EditText) identity.findViewById(R.id.et_identity_number)).setText("110101199001011234");
        ((EditText) identity.findViewById(R.id.et_collection_account_number)).setText("6222000011112222");
        ((CheckBox) identity.findViewById(R.id.cb_am_agreement)).setChecked(true);
        HomeSession.allowTaps();
        identity.findViewById(R.id.tv_go).performClick();

        // Tapping go queues the face screen's intent, which starts the face check.
        Intent result = faceCheck(shadowOf(identity).getNextStartedActivity());
        // A missing extra reads as 0, so this assert fails unless the result screen is told the
        // submission is under review.
        assertEquals(2, result.getIntExtra("status", 0));
        AuthenticationResultActivity shown = HomeSession.open(AuthenticationResultActivity.class, result);
        // The result screen shows the under-review string for status 2.
        assertEquals(shown.getString(R.string.s_examine_ing), ((TextView) shown.findViewById(R.id.tv_result)).getText().toString());
        RecyclerView problems = shown.findViewById(R.id.rv_recyclerview_problem);
        HomeSession.await("the common problems show", () -> problems.getAdapter().getItemCount() > 0);
        assertEquals("Q：What must I complete to become an anchor?", ((TextView) HomeSession.row(problems, 0).findViewById(R.id.tv_name)).getText().toString());
        // The server agrees: the real-name kind (row 0) is now under review for this user.
        assertEquals(2, status(token, 0));
    }

    @Test
    public void aGameAnchorWithAnApprovedRealNameSignsWithAGuildAndWaitsForReview() throws Exception {
        String token = HomeSession.keepLogin(HomeSession.passwordLogin("13700000010", "named10")).token; // Ren: real name approved
        // Row 3 opens the game anchor screen; a guild must be chosen before next.
        GameAuthenticationActivity game = HomeSession.open(GameAuthenticationActivity.class, openKind(3));
        choose(game, R.id.tv_group_select, SelectGuildActivity.class);
        assertEquals("Evening Stars", ((TextView) game.findViewById(R.id.tv_group_select)).getText().toString());
        HomeSession.allowTaps();
        game.findViewById(R.id.tv_next).performClick();

        // Submitting through the face check leaves the game application under review both in the
        // result intent and on the server.
        assertEquals(2, faceCheck(shadowOf(game).getNextStartedActivity()).getIntExtra("status", 0));
        assertEquals(2, status(token, 3));
    }

    @Test
    public void aVideoAnchorsTalentVideoIsUploadedWithHerApplication() throws Exception {
        // The same approved-real-name account as the game test, logged in by password and kept.
        String token = HomeSession.keepLogin(HomeSession.passwordLogin("13700000010", "named10")).token;
        AnchorAuthenticationActivity anchor = HomeSession.open(AnchorAuthenticationActivity.class, openKind(1));
        // picture() supplies the file that is picked as the talent video.
        java.io.File video = ProfilePhotosTest.picture("talent.mp4");
        ProfilePhotosTest.pick(anchor, R.id.iv_video_add, video);
        HomeSession.allowTaps();
        anchor.findViewById(R.id.tv_next).performClick(); // the video goes up to the config's upload address first

        HomeSession.await("the video is uploaded", () -> shadowOf(anchor).peekNextStartedActivity() != null // the face check next, not the picker still listed
                && FaceAuthenticationActivity.class.getName().equals(shadowOf(anchor).peekNextStartedActivity().getComponent().getClassName()));
        // Status 2 in the result and on the server for row 1 shows the video application was
        // submitted after the upload.
        assertEquals(2, faceCheck(shadowOf(anchor).getNextStartedActivity()).getIntExtra("status", 0));
        assertEquals(2, status(token, 1));
    }
}
