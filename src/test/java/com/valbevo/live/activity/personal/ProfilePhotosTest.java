/*
 * Tests picture uploads from the Me tab: a new avatar from edit profile or from profile
 * completion, profile photos, and album photos. pick follows the path these share. It grants
 * camera permissions, taps the button, taps the album choice in the dialog and resets the picker's
 * click timer. It then answers the started picker with LocalMedia built from small files in the
 * cache. Each upload is checked by reading back the bytes served at the avatar URL or at each
 * photo URL and comparing them with the text that picture wrote.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.google.gson.JsonArray;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Me tab's pictures: a new avatar (edit profile, or completing the profile), profile photos (edit profile's photos) and album photos (My album). */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotosTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Each file holds "picture " plus its name, so its content is unique and a served copy can be
     * matched to its file by content alone.
     */
    public static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("picture " + name).getBytes());
        return file;
    }

    /**
     * The path, real path and cut path all point to the same file, so whichever one a screen
     * uploads has the same bytes.
     */
    private static LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCutPath(file.getPath()); // the avatar picker crops: the cut is the picture sent
        media.setMimeType("image/png");
        return media;
    }

    /** Taps the screen's picture button (camera and storage allowed), the album choice, and hands back the picker's result. */
    public static void pick(Activity screen, int button, File... pictures) throws Exception {
        // Permissions are granted before the tap, so the tap goes straight to the picture choice
        // and not to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.INSTANCE.cameraPermissions());
        HomeSession.allowTaps();
        screen.findViewById(button).performClick();
        View decor = screen.getWindow().getDecorView();
        HomeSession.await("the picture choice", () -> decor.findViewById(R.id.tv_dcim) != null && decor.findViewById(R.id.tv_dcim).isShown());
        // lastClickTime is a private static field, so it is reached by reflection and set with a
        // null receiver.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L); // the picker drops a call 600 ms after the last (Robolectric's clock starts near 0)
        decor.findViewById(R.id.tv_dcim).performClick();
        // The picker was started for a result, and its intent is needed so that receiveResult
        // answers that request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (File picture : pictures) {
            picked.add(media(picture));
        }
        // The picked list is wrapped the way PictureSelector returns results and delivered with
        // RESULT_OK, which the screen handles as a completed pick.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(picked)));
    }

    /** What the stand-in serves at the URL (redirects followed). */
    private static byte[] served(String url) throws Exception {
        // The stream is closed by try-with-resources even if reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static EditPersonalInfoActivity openEditProfile() throws Exception {
        return ModifyNicknameActivityTest.openEditor(TaskCenterActivityTest.showMeTab());
    }

    @Test
    public void aPickedAvatarIsServedAsTheUsersAvatar() throws Exception {
        String id = HomeSession.signIn("13827000201").user.id;
        EditPersonalInfoActivity edit = openEditProfile();
        File avatar = picture("me.png");
        pick(edit, R.id.ll_user_avatar, avatar);
        HomeSession.await("the avatar is changed", () -> "avatar changed".equals(ShadowToast.getTextOfLatestToast()));
        // The bytes served for the user's id must equal the file written by picture.
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), served(HomeSession.BASE + "apis/avatar.php?uid=" + id));
    }

    @Test
    public void theCompletedProfileIsSavedWithTheAvatarPickedForIt() throws Exception {
        LoginResponse login = HomeSession.signIn("13827000206");
        // The profile completion screen is opened directly with a plain intent.
        PerfectUserInfoActivity perfect = HomeSession.open(PerfectUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PerfectUserInfoActivity.class));
        File avatar = picture("new.png");
        // This screen's head picture tap starts the picker with no choice dialog in between, so
        // pick cannot be used; its timer reset is repeated here instead.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L); // as in pick: the picker drops a call 600 ms after the last
        HomeSession.allowTaps();
        perfect.findViewById(R.id.apui_head_pic).performClick();
        shadowOf(perfect).receiveResult(shadowOf(perfect).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media(avatar)))));
        ((TextView) perfect.findViewById(R.id.apui_nickname_et)).setText("Wen");
        ((TextView) perfect.findViewById(R.id.apui_birthday_tv)).setText("1995-03-05");
        HomeSession.allowTaps();
        perfect.findViewById(R.id.apui_woman_sex).performClick();
        HomeSession.allowTaps();
        // The save button is tapped only after nickname, birthday, sex and avatar are all set.
        perfect.findViewById(R.id.apui_btn_tv).performClick();
        // The screen finishing is taken as the sign that the profile was saved.
        HomeSession.await("the profile is saved", perfect::isFinishing);
        assertEquals("Wen", HomeSession.get("v1/users?", login.token).get("nickname").getAsString());
        byte[] sent = Files.readAllBytes(avatar.toPath());
        // The served avatar is polled until it equals the picked file's bytes. Any read error is
        // rethrown as an AssertionError, because the lambda does not throw checked exceptions
        // itself.
        HomeSession.await("the picked avatar is the user's", () -> {
            try {
                return Arrays.equals(sent, served(HomeSession.BASE + "apis/avatar.php?uid=" + login.user.id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void pickedProfilePhotosShowInTheGridAndOnTheHomePage() throws Exception {
        String token = HomeSession.signIn("13827000202").token;
        EditPersonalInfoActivity edit = openEditProfile();
        HomeSession.allowTaps();
        edit.findViewById(R.id.ll_images).performClick();
        MyImagePhotosActivity photos = HomeSession.open(MyImagePhotosActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        File[] pictures = {picture("beach.png"), picture("hill.png")};
        pick(photos, R.id.tv_upload, pictures);
        RecyclerView grid = photos.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the grid shows both", () -> grid.getAdapter().getItemCount() == 2);

        // The user's detail lists the URL of each profile photo, and each URL is read back to its
        // content.
        JsonArray shown = HomeSession.get("v1/users/detail/" + HomeSession.get("v1/users", token).get("id").getAsString(), token).getAsJsonArray("photos");
        List<String> served = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            served.add(new String(served(shown.get(i).getAsString())));
        }
        // Sorting makes the comparison independent of the order in which the server lists the
        // photos.
        served.sort(null);
        assertEquals(List.of("picture beach.png", "picture hill.png"), served);
    }

    @Test
    public void manageTappedWithNoPhotosLeavesTheNextManageTapToEnterManaging() throws Exception {
        HomeSession.signIn("13827000204");
        EditPersonalInfoActivity edit = openEditProfile();
        HomeSession.allowTaps();
        edit.findViewById(R.id.ll_images).performClick();
        MyImagePhotosActivity photos = HomeSession.open(MyImagePhotosActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        // This first tap comes before any photo exists, so the test can check that it leaves the
        // manage state unchanged.
        photos.findViewById(R.id.tv_title_right).performClick(); // no photos yet: nothing to manage
        pick(photos, R.id.tv_upload, picture("dune.png"));
        RecyclerView grid = photos.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the grid shows it", () -> grid.getAdapter().getItemCount() == 1);

        // With one photo present, this tap must enter managing: the delete button shows and the
        // title button reads cancel.
        photos.findViewById(R.id.tv_title_right).performClick();
        assertEquals(View.VISIBLE, photos.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(photos.getString(R.string.s_action_cancel), ((TextView) photos.findViewById(R.id.tv_title_right)).getText().toString());
    }

    @Test
    public void twoPhotosPickedForTheAlbumBothShowInIt() throws Exception {
        HomeSession.signIn("13827000203");
        // The album opens from the Me tab's user service row at position 5.
        MyPhotoActivity album = HomeSession.open(MyPhotoActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserService, 5));
        pick(album, R.id.tv_upload, picture("tree.png"), picture("lake.png"));
        RecyclerView grid = album.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the album shows both", () -> grid.getAdapter().getItemCount() == 2);
    }
}
