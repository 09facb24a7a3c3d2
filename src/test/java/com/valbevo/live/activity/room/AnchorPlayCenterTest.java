/*
 * Runs the live anchor's play center end to end under Robolectric. Most tests take the anchor live
 * through AnchorVideoLiveCloseTest's helpers, join a second account to her room as a RoomClient,
 * and tap through one feature's panel. Each one then checks the result twice: in the room-socket
 * frames the viewer has recorded, and in the server's own API, read back with the anchor's token.
 * The endshow call runs in both setUp and endShow, so a show left open before or during a test
 * does not carry into the next. The last test skips the menu and posts a talent event straight
 * onto the EventBus.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.utils.websocket.socket_event.TalentEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The seed anchor Yan (13700000004) live on her video screen sets up her room's play features from the
 * more menu's play center (AnchorPlayFucPopView): a wish list, a vote and a talent, each reaching a viewer
 * in her room over the room socket.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorPlayCenterTest {

    @Rule
    public final TestRule session = HomeSession.session();

    private LoginResponse anchor;
    /**
     * Set only by openInPlayCenter, so it stays null in the talent-order test; endShow checks for
     * that before closing it.
     */
    private RoomClient viewer;

    @Before
    public void setUp() throws Exception {
        // The login's token authorises every API call below, and its user id names her room.
        anchor = AnchorLiveTest.signIn("13700000004", "anchor04");
        // Ending any show first means the test's own goLive starts from a room that is not live,
        // whatever an earlier run left open.
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", anchor.token);
    }

    @After
    public void endShow() throws Exception {
        if (viewer != null) {
            viewer.close();
        }
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", anchor.token); // the seed anchor is not live for the next test
    }

    /** Live, with Mo (13700000003) in her room, the play center's row of the feature tapped; the screen's top view. */
    private View openInPlayCenter(String feature) throws Exception {
        // The viewer joins only after live() has waited for the room header, so the room is open
        // when the socket joins it.
        LiveBroadcastPrepareActivity live = AnchorVideoLiveCloseTest.live();
        viewer = RoomClient.join(HomeSession.passwordLogin("13700000003", "viewer03"), anchor.user.id);
        AnchorVideoLiveCloseTest.tapMenu(live, "Play center");
        View root = live.getWindow().getDecorView();
        RecyclerView features = root.findViewById(R.id.mPlayFucRecyView);
        // The adapter is cast to BaseQuickAdapter to read its data list, which may arrive after
        // the menu opens; the wait ends once it holds anything.
        await("the play center lists the features", () -> !((BaseQuickAdapter<?, ?>) features.getAdapter()).getData().isEmpty());
        View row = null;
        // Walks rows from position 0 until one holds a TextView whose text equals the feature's
        // name; the loop stops only on a match, so the feature must be listed.
        for (int i = 0; row == null; i++) {
            row = AnchorVideoLiveCloseTest.withText(HomeSession.row(features, i), feature) != null ? HomeSession.row(features, i) : null;
        }
        // The tap goes to mContainerRl inside the row, and the main looper is idled so the
        // feature's panel is showing before the root is returned.
        row.findViewById(R.id.mContainerRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    @Test
    public void theLiveAnchorSetsAWishListAndHerRoomGetsIt() throws Exception {
        View root = openInPlayCenter("Wish list");
        // The first wish slot's empty layout opens the gift picker; the wish is then the gift in
        // row 0, confirmed with mSureTv and sent with mWishGiftTv.
        root.findViewById(R.id.mGift1View).findViewById(R.id.mEmptyLayout).performClick();
        RecyclerView gifts = root.findViewById(R.id.mRecyView);
        await("the wish gifts to pick from show", () -> gifts.getAdapter().getItemCount() == 4); // the panel's gifts: Rose, Star, Rocket, Heart
        HomeSession.row(gifts, 0).performClick();
        root.findViewById(R.id.mSureTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.mWishGiftTv).performClick();

        // The start_wish frame's data field is itself a JSON string, which is why it is parsed a
        // second time before reading the first gift's name.
        await("the room gets her wish list", () -> viewer.frame("start_wish") != null);
        assertEquals("Rose", com.google.gson.JsonParser.parseString(viewer.frame("start_wish").get("data").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().get("giftname").getAsString());
        JsonObject wish = HomeSession.get("api/gift/getWishList?userid=" + anchor.user.id, anchor.token).getAsJsonArray("data").get(0).getAsJsonObject();
        // One gift was picked once, so the server's first wish entry counts 1.
        assertEquals("1", wish.get("nums").getAsString());
    }

    @Test
    public void theLiveAnchorStartsAVoteAndHerRoomIsAskedToVote() throws Exception {
        View root = openInPlayCenter("Vote");
        root.findViewById(R.id.mFaqiVoteIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup options = root.findViewById(R.id.mVoteSeletionLayout);
        // The form shows three option rows; only the first two are filled in.
        await("the vote's form shows with its options", () -> options.getChildCount() == 3);
        ((EditText) options.getChildAt(0).findViewById(R.id.mVoteTitleEdit)).setText("Tea");
        ((EditText) options.getChildAt(1).findViewById(R.id.mVoteTitleEdit)).setText("Coffee");
        // The vote's title field shares the id mVoteTitleEdit with each option's field, so a
        // lookup from the root could land on an option; scanning only the form's direct children
        // reaches the title.
        ViewGroup form = (ViewGroup) options.getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.mVoteTitleEdit) {
                ((EditText) form.getChildAt(i)).setText("Which drink tonight?");
            }
        }
        root.findViewById(R.id.mInitiateVoteLayout).performClick();

        await("the room is asked to vote", () -> viewer.frame("voting_start") != null);
        assertEquals("Which drink tonight?", viewer.frame("voting_start").get("title").getAsString());
        JsonObject running = HomeSession.get("api/gift/getVotingDetail?userid=" + anchor.user.id, anchor.token).getAsJsonObject("data");
        // A voting_status of "1" is read as a running vote; option index 1 being "Coffee" shows
        // the options kept their order.
        assertEquals("1", running.get("voting_status").getAsString());
        assertEquals("Coffee", running.getAsJsonObject("voting_data").getAsJsonArray("option").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void theLiveAnchorAddsATalentTurnsTalentsOnAndHerRoomShowsThem() throws Exception {
        View root = openInPlayCenter("Talents");
        await("her talents' page shows none yet, with talents off", () -> {
            // Measuring and laying out inside the poll lets the pager build its pages on a later
            // try if they were not ready on an earlier one.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400); // the pager makes its pages once laid out
            View empty = root.findViewById(R.id.in_empty);
            TextView onOff = root.findViewById(R.id.switch_talent);
            // Talents are off while the switch reads the start_talent string.
            return empty != null && empty.isShown() && onOff.getText().toString().equals(onOff.getContext().getString(R.string.start_talent));
        });
        root.findViewById(R.id.in_empty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) root.findViewById(R.id.et_talent)).setText("Folk songs");
        root.findViewById(R.id.btn_sure_add).performClick();
        await("the talent is added", () -> "talent added".equals(ShadowToast.getTextOfLatestToast()));
        root.findViewById(R.id.switch_talent).performClick();

        // Matches a banner_dynamic_data frame for the talent banner whose status is "1", the frame
        // sent when talents are switched on.
        await("her room shows her talents", () -> viewer.frames.stream().anyMatch(frame -> "banner_dynamic_data".equals(frame.get("action2").getAsString())
                && "talent".equals(frame.get("unique_id").getAsString()) && "1".equals(frame.get("status").getAsString())));
        JsonObject talent = HomeSession.get("api/showTalent/getList?userid=" + anchor.user.id, anchor.token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Folk songs", talent.get("name").getAsString());
        // No price was typed in, so the 100 comes from the server's side.
        assertEquals("100", talent.get("price").getAsString());
    }

    @Test
    public void aTalentOrderWhoseHighlightedWordIsNotInItsLabelStillShowsHerTheOrder() throws Exception {
        // Needs only the anchor's live screen; no viewer joins, so endShow finds viewer null.
        View root = AnchorVideoLiveCloseTest.live().getWindow().getDecorView();
        // The room socket's show_talent frame as WebSocketUtils hands it on; "Folk Songs" is not spelt so in the label.
        String label = "Mo ordered Folk songs (100 diamonds)";
        // The event is built from JSON text by concatenation; the label holds no quote marks, so
        // it needs no escaping.
        TalentEvent order = new Gson().fromJson("{\"action2\":\"show_talent\",\"type\":\"choose_talent\",\"id\":\"1\",\"label\":\"" + label
                + "\",\"highlight_words\":[\"Mo\",\"Folk Songs\"]}", TalentEvent.class);
        EventBus.getDefault().post(order);
        shadowOf(Looper.getMainLooper()).idle();

        // withText compares characters only, so any highlight spans on the shown text do not
        // affect the match.
        await("the order shows", () -> AnchorVideoLiveCloseTest.withText(root, label) != null);
    }
}
