/*
 * Drives the publish screen and the Follow tab's square from end to end, and checks each post both
 * in the on-screen adapter and in the backend's JSON replies. Each test signs in one or more users
 * and creates content in one of two ways: by tapping through PublishDynamicActivity or by calling
 * the post endpoint directly. It then opens MainActivity and walks down to FollowDynamicFragment
 * through openSquare. Rows are found by exact post content with indexOf, and a data index is
 * shifted to a RecyclerView position before a row is tapped. Media picks skip the real picker:
 * PictureSelector's result intent is handed straight back to the publish screen.
 */
package com.valbevo.live.fragment.follow;

import static com.valbevo.live.HomeSession.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.adapter.FollowDynamicAdapter2;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.CommentPopup;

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
import java.util.List;

/**
 * Posts: a text post published from the publish screen shows in the Follow tab's square, a like there is counted,
 * a comment is kept; photos and a video picked on the publish screen go up with their posts.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowDynamicFragmentTest {
    /**
     * Every test in the class runs under the rule that HomeSession.session() builds.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void aPublishedTextPostShowsInTheSquare() throws Exception {
        // The nickname asserted below equals this phone number, so a user signed in this way is
        // expected to carry its number as nickname.
        HomeSession.signIn("13920000006");
        PublishDynamicActivity publish = HomeSession.open(PublishDynamicActivity.class, new Intent());
        ((EditText) publish.findViewById(R.id.et_edittext)).setText("  First walk by the river  ");
        publish.findViewById(R.id.tv_go_publish).performClick();
        // isFinishing is taken as the sign that the post went through; the square is opened only
        // after that.
        HomeSession.await("the publish screen closes once posted", publish::isFinishing);

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the post", () -> indexOf(square, "First walk by the river") >= 0);
        FollowDynamicBean.Data post = adapter(square).getData().get(indexOf(square, "First walk by the river"));
        assertEquals("13920000006", post.getUser().getNickname());
    }

    @Test
    public void aLikeInTheSquareIsCounted() throws Exception {
        LoginResponse anchor = HomeSession.signIn("13920000007");
        // The anchor posts straight through the API with its content URL-encoded, so only the
        // viewer's side goes through the UI.
        HomeSession.get("v1/post?content=Tonight%20at%20eight", anchor.token);
        LoginResponse viewer = HomeSession.signIn("13920000008");

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the anchor's post", () -> indexOf(square, "Tonight at eight") >= 0);
        int row = indexOf(square, "Tonight at eight");
        FollowDynamicAdapter2 posts = adapter(square);
        RecyclerView list = square.getView().findViewById(R.id.rv_dynamic);
        // Adapter items beyond the data are treated as headers placed before it. With one header
        // and five posts, getItemCount is 6, so post index 2 becomes position 2 + 6 - 5 = 3.
        HomeSession.row(list, row + posts.getItemCount() - posts.getData().size()).findViewById(R.id.rl_like).performClick();
        // iszan and like_num are strings in the bean, hence the comparisons with "1".
        HomeSession.await("the like shows", () -> "1".equals(posts.getData().get(row).getIszan()));
        assertEquals("1", posts.getData().get(row).getLike_num());

        List<JsonObject> seen = new java.util.ArrayList<>();
        // The viewer's token is used so that iszan reflects this viewer's like. The list holds the
        // anchor's posts, and entry 0 is taken to be the one just liked.
        HomeSession.get("v1/post/list/" + anchor.user.id + "?page=0&num=10", viewer.token).getAsJsonArray("data")
                .forEach(p -> seen.add(p.getAsJsonObject()));
        assertEquals("1", seen.get(0).get("iszan").getAsString());
        assertEquals("1", seen.get(0).get("like_num").getAsString());
    }

    @Test
    public void aCommentShowsInThePostsListAndCountAndReachesItsAuthor() throws Exception {
        LoginResponse author = HomeSession.signIn("13921000011");
        HomeSession.get("v1/post?content=Rain%20over%20the%20lake", author.token);
        HomeSession.signIn("13921000012");
        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the post", () -> indexOf(square, "Rain over the lake") >= 0);
        FollowDynamicAdapter2 posts = adapter(square);
        // The row view is kept so that its count label can be read again after the comment popup
        // closes.
        View shown = HomeSession.row(square.getView().findViewById(R.id.rv_dynamic),
                indexOf(square, "Rain over the lake") + posts.getItemCount() - posts.getData().size());
        HomeSession.allowTaps();
        shown.findViewById(R.id.rl_talk).performClick();
        // The comment popup's views are looked up from the activity window's decor view, not from
        // the fragment's view.
        View decor = square.requireActivity().getWindow().getDecorView();
        // Both a null check and isShown are needed, since the view may exist before it is on
        // screen.
        HomeSession.await("the comments open", () -> decor.findViewById(R.id.et_comment) != null && decor.findViewById(R.id.et_comment).isShown());
        decor.findViewById(R.id.submit_ll).performClick();
        assertEquals(square.getString(R.string.text_qsuplnr), ShadowToast.getTextOfLatestToast()); // an empty one is refused
        ((EditText) decor.findViewById(R.id.et_comment)).setText("Lovely light");
        decor.findViewById(R.id.submit_ll).performClick();
        RecyclerView comments = decor.findViewById(R.id.rcv_main);
        HomeSession.await("the comment is listed", () -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Lovely light", ((TextView) HomeSession.row(comments, 0).findViewById(lib.wheelview.R.id.tv_content)).getText().toString());

        // The comment list's parents are climbed until the CommentPopup itself is reached, because
        // only its inner views were found by id.
        View popup = comments;
        while (!(popup instanceof CommentPopup)) popup = (View) popup.getParent();
        ((CommentPopup) popup).dismiss();
        // The count is read from the same row view that was captured before the popup opened.
        HomeSession.await("the post counts it", () -> "1".contentEquals(((TextView) shown.findViewById(R.id.tv_talk_num)).getText()));
        // The author's own token reads the notice list, and its first entry must carry the comment
        // text.
        JsonObject notice = HomeSession.get("v2/yindex/get_inter_list?page=0&num=10&type=2", author.token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Lovely light", notice.get("r_content").getAsString());
    }

    @Test
    public void aPostWithTwoPickedPhotosShowsThemInTheSquare() throws Exception {
        HomeSession.signIn("13921000013");
        PublishDynamicActivity publish = HomeSession.open(PublishDynamicActivity.class, new Intent());
        // Each file holds its own name as content, so every picked photo has distinct bytes to
        // compare after upload.
        File[] photos = {file("lake.png", "lake"), file("boat.png", "boat")};
        pick(publish, R.id.mTvCameraSelect, media(photos[0], "image/png"), media(photos[1], "image/png"));
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount()); // and the add cell
        publishText(publish, "Two views of the lake");

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the post", () -> indexOf(square, "Two views of the lake") >= 0);
        List<Object> imgs = adapter(square).getData().get(indexOf(square, "Two views of the lake")).getImgs();
        assertEquals(2, imgs.size());
        // The second image URL is fetched and compared byte for byte with boat.png, so both the
        // order and the content of the upload are checked.
        assertArrayEquals(Files.readAllBytes(photos[1].toPath()), served(String.valueOf(imgs.get(1))));
    }

    @Test
    public void aPickedVideoIsUploadedAndItsPostOpensThePlayer() throws Exception {
        HomeSession.signIn("13921000014");
        HomeSession.open(MainActivity.class, new Intent()); // the main screen loads the app's config (the upload address)
        // The stored config is polled until it mentions upload_file_api_address.
        HomeSession.await("the config is kept", () -> PrefsHelper.getStringPref("config", "", "config").contains("upload_file_api_address"));
        AppStateManager.getInstance().setConfigStale(true); // read afresh, as a new process does (the JVM keeps earlier tests' statics)
        PublishDynamicActivity publish = HomeSession.open(PublishDynamicActivity.class, new Intent());
        File video = file("walk.mp4", "a short walk");
        LocalMedia picked = media(video, "video/mp4");
        picked.setDuration(5000);
        pick(publish, R.id.mTvVideoSelect, picked);
        // cv_video turning visible shows the video pick was accepted before anything is published.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.cv_video).getVisibility());
        publishText(publish, "Evening walk");

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the post", () -> indexOf(square, "Evening walk") >= 0);
        FollowDynamicBean.Data post = adapter(square).getData().get(indexOf(square, "Evening walk"));
        // vod_id is fetched as a URL here, and its bytes must equal the picked file's.
        assertArrayEquals(Files.readAllBytes(video.toPath()), served(post.getVod_id()));
        HomeSession.allowTaps();
        // This uses the same header offset as the like test, recomputed from the adapter at tap
        // time.
        HomeSession.row(square.getView().findViewById(R.id.rv_dynamic), indexOf(square, "Evening walk") + adapter(square).getItemCount()
                - adapter(square).getData().size()).findViewById(R.id.iv_img).performClick();
        // The tap's queued intent must name WatchLiveActivity and pass the same vod_id under the
        // videopath extra.
        Intent player = shadowOf(square.requireActivity()).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(post.getVod_id(), player.getStringExtra("videopath"));
    }

    @Test
    public void aPostPublishedWithLocationAllowedCarriesTheCity() throws Exception {
        // Puts a latitude, longitude and city in amap.location, and the post's city is expected to
        // come from it. The finally block clears the property, because system properties outlive
        // the test in this JVM.
        System.setProperty("amap.location", "31.23,121.47,Shanghai");
        try {
            LoginResponse author = HomeSession.signIn("13921000015");
            // Both location permissions are granted before the publish screen opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            PublishDynamicActivity publish = HomeSession.open(PublishDynamicActivity.class, new Intent());
            HomeSession.allowTaps();
            publish.findViewById(R.id.mRtvLoc).performClick();
            HomeSession.await("the location button is on", () -> publish.findViewById(R.id.mRtvLoc).isSelected());
            publishText(publish, "Morning on the Bund");
            // The post is read back with the author's token, and the newest post is taken as entry
            // 0.
            JsonObject post = HomeSession.get("v1/post/list/" + author.user.id + "?page=0&num=10", author.token).getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("Shanghai", post.get("city").getAsString());
        } finally {
            System.clearProperty("amap.location");
        }
    }

    /**
     * Overwrites any earlier file of the same name in the cache dir; getBytes encodes the text
     * with the platform's default charset.
     */
    private static File file(String name, String content) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /**
     * Path and real path are both set to the same file path.
     */
    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        return media;
    }

    /** Opens the media choice, taps a picker and hands the screen the picker's result as the library returns it. */
    private static void pick(PublishDynamicActivity publish, int choice, LocalMedia... picked) throws Exception {
        HomeSession.allowTaps();
        publish.findViewById(R.id.mIvAction).performClick();
        View decor = publish.getWindow().getDecorView();
        HomeSession.await("the media choice", () -> decor.findViewById(choice) != null && decor.findViewById(choice).isShown());
        // lastClickTime is a private static, so it is set by reflection with a null target. With
        // it at -1000 and the clock at, say, 100 ms, the gap is 1100 ms, which is over 600.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L); // the picker drops a call 600 ms after the last (Robolectric's clock starts near 0)
        decor.findViewById(choice).performClick();
        // The picker activity never runs. Its start intent is taken and answered with RESULT_OK
        // and the result that PictureSelector.putIntentResult builds from the picked media.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
    }

    private static void publishText(PublishDynamicActivity publish, String text) throws Exception {
        ((EditText) publish.findViewById(R.id.et_edittext)).setText(text);
        // Taps are allowed again before the publish tap, since pick and earlier tests have already
        // tapped.
        HomeSession.allowTaps();
        publish.findViewById(R.id.tv_go_publish).performClick();
        HomeSession.await("the publish screen closes once posted", publish::isFinishing);
    }

    /** The file the stand-in serves at the URL. */
    private static byte[] served(String url) throws Exception {
        // Reads the whole body at the URL; try-with-resources closes the stream even when reading
        // throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The Follow tab, its square page. */
    private static FollowDynamicFragment openSquare() throws InterruptedException {
        // Item 1 of the main pager is the Follow tab, and item 1 of the Follow tab's own pager is
        // the square; both switches skip the animation.
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the main screen's tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.getNavigationBar().getmViewPager().setCurrentItem(1, false);
        HomeSession.await("the follow tab", () -> find(main.getSupportFragmentManager().getFragments(), FollowFragment.class) != null);
        FollowFragment follow = find(main.getSupportFragmentManager().getFragments(), FollowFragment.class);
        ((androidx.viewpager.widget.ViewPager) follow.getView().findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        // The wait covers both SquareFragment and its child FollowDynamicFragment, because the
        // result sits two fragment managers deep.
        HomeSession.await("the square", () -> find(follow.getChildFragmentManager().getFragments(), SquareFragment.class) != null
                && find(find(follow.getChildFragmentManager().getFragments(), SquareFragment.class).getChildFragmentManager().getFragments(), FollowDynamicFragment.class) != null);
        SquareFragment square = find(follow.getChildFragmentManager().getFragments(), SquareFragment.class);
        return find(square.getChildFragmentManager().getFragments(), FollowDynamicFragment.class);
    }

    private static FollowDynamicAdapter2 adapter(FollowDynamicFragment square) {
        // Gives null while the list has no adapter yet, which indexOf tolerates.
        return (FollowDynamicAdapter2) ((RecyclerView) square.getView().findViewById(R.id.rv_dynamic)).getAdapter();
    }

    private static int indexOf(FollowDynamicFragment square, String content) {
        FollowDynamicAdapter2 posts = adapter(square);
        // Returns -1 while the adapter or its data is missing, so await conditions can call it
        // before the first load. Otherwise the first post whose content is exactly equal wins.
        if (posts == null || posts.getData() == null) return -1;
        for (int i = 0; i < posts.getData().size(); i++) {
            if (content.equals(posts.getData().get(i).getContent())) return i;
        }
        return -1;
    }
}
