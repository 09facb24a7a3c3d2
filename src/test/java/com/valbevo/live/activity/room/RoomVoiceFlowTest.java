/*
 * Robolectric tests that drive the voice room screens against the test backend, reached through
 * HomeSession.get, StubServer and RoomClient sockets. Each test creates users over HTTP and starts
 * a voice show for an owner. It then opens LiveBroadcastRoomActivity as some user, or acts over a
 * socket, and awaits what the screens or the backend's replies show. The fields owner and fan are
 * shared between a test and endShow: every test sets owner, because endShow reads its token.
 * Helpers cover the shared steps: a fresh named user, the next screen an activity starts, entering
 * the room as a listener or as the owner with a seated user, and a seat's menu action.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.voice.VoiceRoomRankListActivity;
import com.valbevo.live.activity.voice.VoiceRoomStreamActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/**
 * A voice room's flow (what the gifts sent in it came to) and its rank of those given most,
 * reached from the room's info as a listener against the backend stand-in. A new user opens the
 * voice room; a fan in it over the room socket gives gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomVoiceFlowTest {

    /**
     * Shared by every test in the run: getAndIncrement gives each new user the next number as its
     * phone, so no two sign-ins in one run use the same phone. The first user gets 13875000000 and
     * the next 13875000001.
     */
    private static final AtomicLong PHONES = new AtomicLong(13875000000L);

    @Rule
    public TestRule session = HomeSession.session();

    /**
     * The room's owner, whose user id serves as the room number in every request, room entry and
     * socket join; endShow ends her show with her token.
     */
    private LoginResponse owner;
    /**
     * Set only by tests that join the room over a socket and null in the rest, so endShow closes
     * it only when present.
     */
    private RoomClient fan;

    /**
     * Runs after each test: the fan's socket is closed first, then the owner's show is ended with
     * her token.
     */
    @After
    public void endShow() throws Exception {
        if (fan != null) {
            fan.closeBlocking();
        }
        get("iumobile_yb/apis/show.php?action=endshow", owner.token);
    }

    /**
     * Signs in by SMS with the next phone from PHONES, then sets the nickname with the new token.
     * The seat and rank assertions match these nicknames, such as the owner's name on seat 0.
     */
    private static LoginResponse newUser(String nickname) throws Exception {
        LoginResponse user = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        get("api/user/updateUser?nickname=" + nickname, user.token);
        return user;
    }

    /**
     * Polls peekNextStartedActivity, which leaves the intent queued, until the started intent's
     * component has the screen's fully qualified name. It then takes that intent with
     * getNextStartedActivity, which removes it, so a later call sees the next start.
     */
    private static Intent nextStarted(Activity from, Class<?> screen) throws InterruptedException {
        await(screen.getSimpleName() + " is started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // getName, not the simple name, because the component's class name is fully qualified.
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** A new listener, Jia, enters Nan's voice room, waits for its seats (Nan on the host's) and taps the room's info in the top bar. */
    private LiveBroadcastRoomActivity listenerOpensTheRoomsInfo() throws Exception {
        // Precondition: owner has already started a show, since the room entered is the one
        // numbered by owner.user.id. The new listener's login becomes the app's signed-in user.
        HomeSession.keepLogin(newUser("Jia"));
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(owner.user.id);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        // The owner's name on seat 0 shows that the room's seat data has arrived; only then are
        // taps allowed and the head picture clicked.
        await("the room's seats show, the owner on the host's", () -> "Nan".contentEquals(hostName.getText()));
        HomeSession.allowTaps();
        // The head picture in the top bar opens the room's info. The callers then await its title
        // or its follow icon in the window's decor view.
        room.findViewById(R.id.ms_head_pic_iv).performClick();
        return room;
    }

    /** Nan opens her voice room; a new listener, Jia, opens its audience list: with no guard page there, its second page is the nobles'. */
    @Test
    public void theAudienceListsSecondPageShowsAsTheNobleTab() throws Exception {
        // Every test starts the owner's voice show with this request. The title Songs is what the
        // flow test later finds in the room's info.
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        HomeSession.keepLogin(newUser("Jia"));
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(owner.user.id);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        await("the room's seats show, the owner on the host's", () -> "Nan".contentEquals(hostName.getText()));

        // Tapping the audience count opens the audience panel.
        RoomViewerJobsTest.tap(room.findViewById(R.id.ms_head_look_people_count_tv));
        // Lookups go through the decor view, which holds the panel's views as well as the room's
        // own.
        View panel = room.getWindow().getDecorView();
        ((ViewPager) panel.findViewById(R.id.room_viewpager)).setCurrentItem(1); // a swipe
        // Idling the main looper runs the pending work of the page change before any visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 shows the nobles' line, and the guard page's question view stays gone.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.prlu_noble_line).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.fl_question).getVisibility());
    }

    /** Nan opens her voice room, Lou takes seat 2 in it, and Nan enters it on the app: her screen, Lou's seat shown. */
    private LiveBroadcastRoomActivity ownerSeesLouOnSeat2() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        get("iumobile_yb/apis/voice.php?action=apply&roomnumber=" + owner.user.id + "&id=2", newUser("Lou").token);
        // The app then signs in as the owner, not as the seated user created just above.
        HomeSession.keepLogin(owner);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO"); // her own voice room asks for it
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(owner.user.id);
        TextView name = room.findViewById(R.id.mSeat2View).findViewById(R.id.mSeatUserNameTv);
        // Callers rely on this: when it returns, seat 2 already shows the seated user's name.
        await("Lou shows on seat 2", () -> "Lou".contentEquals(name.getText()));
        return room;
    }

    /** The owner taps the seat and, in its menu, the action given. */
    private static void seatMenu(LiveBroadcastRoomActivity room, View seat, int action) throws Exception {
        // Tapping the seat's user area opens its menu. The action is looked up in the decor view,
        // where the menu shows, not in the activity's content.
        RoomViewerJobsTest.tap(seat.findViewById(R.id.mMicUserRl));
        RoomViewerJobsTest.tap(room.getWindow().getDecorView().findViewById(action));
    }

    @Test
    public void theOwnerMutesASeatForTheRoomAndUnmutesIt() throws Exception {
        LiveBroadcastRoomActivity room = ownerSeesLouOnSeat2();
        // A separate listener joins over the socket to receive the frame that the owner's mute
        // broadcasts.
        fan = RoomClient.join(newUser("Jia"), owner.user.id);
        View seat = room.findViewById(R.id.mSeat2View);
        View muted = seat.findViewById(R.id.mMuteFlagIv);

        seatMenu(room, seat, R.id.mMuteActionTv);
        await("the seat shows it is muted", muted::isShown);
        await("a listener is told", () -> fan.frame("voice_room_update") != null);
        // The test reads seat 2's entry at index 2 of the frame's data array; its mute value is
        // "1" once the seat is muted.
        assertEquals("1", fan.frame("voice_room_update").getAsJsonArray("data").get(2).getAsJsonObject().get("mute").getAsString());

        // The same menu action toggles, so a second tap unmutes the seat.
        seatMenu(room, seat, R.id.mMuteActionTv);
        await("the seat shows it is no longer muted", () -> !muted.isShown());
    }

    @Test
    public void aRoseToASeatRaisesItsPointsAndClearHeartsSetsThemBack() throws Exception {
        LiveBroadcastRoomActivity room = ownerSeesLouOnSeat2();
        // Credits the owner 100, enough for the one Rose of 10 she sends.
        StubServer.credit(owner.user.id, 100);
        RecyclerView gifts = LiveBroadcastRoomActivityTest.openGiftPanel(room);
        View panel = room.getWindow().getDecorView();
        // Row 0 of the receivers list is the host, so row 1 picks the user on seat 2.
        RoomViewerJobsTest.tap(HomeSession.row(panel.findViewById(R.id.mVoiceGiftSeatView).findViewById(R.id.mRecyView), 1)); // Lou, after the host
        RoomViewerJobsTest.tap(gifts.findViewHolderForAdapterPosition(0).itemView); // Rose, 10
        RoomViewerJobsTest.tap(panel.findViewById(R.id.prcg_tv_send_gift));
        View seat = room.findViewById(R.id.mSeat2View);
        TextView points = seat.findViewById(R.id.mGiftHeartNumTv);
        // The seat's points go from nothing to "10", the value of one Rose.
        await("Lou's seat shows the Rose's points", () -> "10".contentEquals(points.getText()));

        // Clearing hearts from the seat's menu sets its points back to "0".
        seatMenu(room, seat, R.id.mClearHeartActionTv);
        await("Lou's seat shows its points cleared", () -> "0".contentEquals(points.getText()));
    }

    @Test
    public void aListenerSeesTheVoiceRoomsFlowAndWhoWasGivenMostToday() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        LoginResponse giver = newUser("Ivo");
        StubServer.credit(giver.user.id, 100);
        fan = RoomClient.join(giver, owner.user.id);
        // Three of gift 1 go to the owner. From a credit of 100 the balance reaches 70, so each
        // costs 10: 100 - 3 × 10 = 70. The wait makes sure the gifts are charged before the flow
        // screens are read.
        fan.send("sendGift", "giftid", "1", "giftnum", "3", "touserid", owner.user.id);
        await("the gifts are charged", () -> {
            try {
                return get("v1/users", giver.token).get("balance").getAsLong() == 70;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // The room's info from the top bar, and its flow.
        LiveBroadcastRoomActivity room = listenerOpensTheRoomsInfo();
        // The room's info shows in the window's decor view. Its title view can be absent until it
        // opens, hence the null check in the wait.
        View info = room.getWindow().getDecorView();
        await("the room's info shows its title", () -> {
            TextView title = info.findViewById(R.id.mRoomNameTv);
            return title != null && title.isShown() && "Songs".contentEquals(title.getText());
        });
        info.findViewById(R.id.mBillFlowRl).performClick();
        VoiceRoomStreamActivity flow = HomeSession.open(VoiceRoomStreamActivity.class, nextStarted(room, VoiceRoomStreamActivity.class));
        TextView today = flow.findViewById(R.id.mDaySumStreamTv);
        // Today's flow is 30, the three gifts at 10 each. The total is also 30 and yesterday's is
        // 0, since all the gifts were sent in this test.
        await("today's flow shows", () -> "30".contentEquals(today.getText()));
        assertEquals("30", ((TextView) flow.findViewById(R.id.mSumStreamTv)).getText().toString());
        assertEquals("0", ((TextView) flow.findViewById(R.id.mYesterdaySumStreamTv)).getText().toString());

        // Today's detail opens the room's rank for today, with the flow's figures.
        flow.findViewById(R.id.mDayStreamDetailTv).performClick();
        // The rank opened from today's detail repeats the total of 30, and its right tab reads the
        // "today" string.
        VoiceRoomRankListActivity rank = HomeSession.open(VoiceRoomRankListActivity.class, nextStarted(flow, VoiceRoomRankListActivity.class));
        assertEquals("30", ((TextView) rank.findViewById(R.id.mSumStreamTv)).getText().toString());
        assertEquals(rank.getString(R.string.s_jin_today), ((TextView) rank.findViewById(R.id.mRightTabTv)).getText().toString());
    }

    @Test
    public void theVoiceRoomsRankOfTodayListsThoseGivenMostInItOnly() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        LoginResponse giver = newUser("Kim");
        StubServer.credit(giver.user.id, 100);
        fan = RoomClient.join(giver, owner.user.id);
        LoginResponse singer = newUser("Lou");
        // One gift goes to a user who has no seat or socket in the room, and two go to the owner.
        // The balance is again 100 - 3 × 10 = 70.
        fan.send("sendGift", "giftid", "1", "giftnum", "1", "touserid", singer.user.id);
        fan.send("sendGift", "giftid", "1", "giftnum", "2", "touserid", owner.user.id);
        await("the gifts are charged", () -> {
            try {
                return get("v1/users", giver.token).get("balance").getAsLong() == 70;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // The day rank is fetched straight from the backend for the owner's room, not through a
        // screen.
        com.google.gson.JsonArray today = get("api/clan/voiceRoomStarPointRank?type=day&page=1&limit=20&userid=" + owner.user.id, giver.token)
                .getAsJsonArray("data");
        // Both receivers are listed: the owner first with 20 points (2 × 10), then the other
        // receiver with the single gift.
        assertEquals(2, today.size());
        assertEquals("Nan", today.get(0).getAsJsonObject().get("nickname").getAsString());
        assertEquals("20", today.get(0).getAsJsonObject().get("point").getAsString());
        assertEquals("Lou", today.get(1).getAsJsonObject().get("nickname").getAsString());
        // Yesterday's rank is empty because every gift was sent today.
        assertEquals(0, get("api/clan/voiceRoomStarPointRank?type=yesterday&page=1&limit=20&userid=" + owner.user.id, giver.token)
                .getAsJsonArray("data").size());
    }

    @Test
    public void aManagerStopsTheChatOfAllFromTheRoomsTools() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        LoginResponse manager = newUser("Jia");
        // The owner herself joins over the socket to send setadmin. The update_room_data frame is
        // the sign that the new user is a manager.
        fan = RoomClient.join(owner, owner.user.id);
        fan.send("setadmin", "currentOptUid", manager.user.id);
        await("the owner makes her a manager", () -> fan.frame("update_room_data") != null);

        // Only after that does the app sign in as the manager and enter the room.
        HomeSession.keepLogin(manager);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(owner.user.id);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        await("the room's seats show", () -> "Nan".contentEquals(hostName.getText()));
        HomeSession.allowTaps();
        room.findViewById(R.id.ms_more_iv).performClick();
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();
        // The tools list exists only once the more icon's panel is shown, so the wait checks it
        // for null.
        await("the room's tools show", () -> decor.findViewById(R.id.prlm_rv) != null);
        // Row 0 of the tools list holds a nested menu list, and its row 1 is the entry that stops
        // chat for all.
        RecyclerView tools = HomeSession.row(decor.findViewById(R.id.prlm_rv), 0).findViewById(R.id.prlsl_menu_rv);
        HomeSession.row(tools, 1).findViewById(R.id.prlmii_desc_tv).performClick();

        // Both the toast text and the activity's no-talking flag confirm that chat is stopped.
        await("the room tells the chat is stopped for all",
                () -> room.getString(R.string.s_manager_start_forbid_all).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.isNoTalking());
    }

    @Test
    public void aManagersOpenToolsOfferToLetAllChatOnceTheOwnerStopsIt() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        LoginResponse manager = newUser("Jia");
        fan = RoomClient.join(owner, owner.user.id);
        fan.send("setadmin", "currentOptUid", manager.user.id);
        await("the owner makes her a manager", () -> fan.frame("update_room_data") != null);
        HomeSession.keepLogin(manager);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(owner.user.id);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        await("the room's seats show", () -> "Nan".contentEquals(hostName.getText()));
        HomeSession.allowTaps();
        room.findViewById(R.id.ms_more_iv).performClick();
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();
        await("the room's tools show", () -> decor.findViewById(R.id.prlm_rv) != null);

        get("iumobile_yb/apis/voice.php?action=set_event&roomnumber=" + owner.user.id + "&event=no_talking&event_value=1", owner.token);
        await("the chat is stopped for all", room::isNoTalking);
        RecyclerView tools = HomeSession.row(decor.findViewById(R.id.prlm_rv), 0).findViewById(R.id.prlsl_menu_rv);
        // Once chat is stopped, the same row's label becomes the offer to let all chat again.
        assertEquals(room.getString(R.string.s_gpjj), ((TextView) HomeSession.row(tools, 1).findViewById(R.id.prlmii_desc_tv)).getText().toString());
    }

    @Test
    public void aListenerFollowsTheVoiceRoomFromItsInfoAndUnfollowsIt() throws Exception {
        owner = newUser("Nan");
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", owner.token);
        View info = listenerOpensTheRoomsInfo().getWindow().getDecorView();
        await("the room's info shows", () -> info.findViewById(R.id.mCollectIv) != null && info.findViewById(R.id.mCollectIv).isShown());
        ImageView icon = info.findViewById(R.id.mCollectIv);
        // The owner's fan count before following is the baseline for both checks below.
        long fans = get("v1/users", owner.token).get("fans_num").getAsLong();

        info.findViewById(R.id.mRoomCollectLayout).performClick();
        await("the icon shows the room followed", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_room_pop_collect_flag);
        // Following raises the owner's fan count by exactly one, and the icon switches to the
        // followed image.
        assertEquals(fans + 1, get("v1/users", owner.token).get("fans_num").getAsLong());

        info.findViewById(R.id.mRoomCollectLayout).performClick();
        await("the icon shows the room not followed", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_room_pop_uncollect_flag);
        // A second tap unfollows, bringing the count back to the baseline and the icon back to the
        // not-followed image.
        assertEquals(fans, get("v1/users", owner.token).get("fans_num").getAsLong());
    }
}
