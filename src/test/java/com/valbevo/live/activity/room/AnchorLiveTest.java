/*
 * Robolectric tests of an anchor's shows against the backend reached through HomeSession and
 * StubServer: going live from the prepare screen or the voice-room publish screen, running her
 * voice room, and linking, fighting and matching in PKs and game PKs. A test signs the seed anchor
 * in (signInAnchor sets the anchor field that every helper reads), opens the screen, taps views,
 * idles the main looper and then polls with await until her screen or the backend's JSON shows the
 * result. The PK helpers build on each other in a fixed order: liveInHerRoom, then linkedWithKai
 * or linkedWithKaiAndMei, then fightingKai or teamFormation, and finally kaiLeaves or
 * kaiAndMeiLeave to close the PK so the next test starts with none open. Tests that change her
 * settings, managers or follows restore them in finally blocks.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.bean.BlacklistBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.activity.PublishVoiceRoomActivity;
import com.valbevo.live.activity.live.RoomLiveFinishForAnchorActivity;
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity;
import com.valbevo.live.fragment.voice.VoiceUserBlackFragment;
import com.valbevo.live.fragment.voice.VoiceUserManagerFragment;
import com.valbevo.live.activity.personal.LiveNoticeActivity;
import com.valbevo.live.fragment.room.GeneralLivingFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.popup.ShowLivePwdPopup;
import com.valbevo.live.view.room.helper.VoiceRoomManager;

import org.java_websocket.client.WebSocketClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Going live as an anchor against the backend stand-in: the seed's anchor Yan (13700000004) holds
 * the anchor rights and is not live until a test starts her show; each test ends it first.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {

    /**
     * JUnit applies this default-order rule outside the anchor rule of order 1, so the anchor is
     * set up inside an open session.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Rule(order = 1)
    public final SeedAnchor yan = new SeedAnchor();

    /**
     * Set only by signInAnchor; helpers read its user id, which also addresses her room, and its
     * token, so each test signs in before calling them.
     */
    private LoginResponse anchor;

    /** Signs the phone in with its password, keeps the user as the login screens and main screen do, and starts the app. */
    static LoginResponse signIn(String phone, String password) throws Exception {
        // keepLogin stores the user as the app's signed-in account, and the app is started only
        // after that.
        LoginResponse login = HomeSession.keepLogin(HomeSession.passwordLogin(phone, password));
        HomeSession.startApp();
        // The anchor allowed storage, camera, microphone and location when the app asked before.
        Application app = RuntimeEnvironment.getApplication();
        // The four runtime permissions, passed through PermissionUtils.mergePermissions, are
        // granted on the application's shadow so the screens' permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(PermissionUtils.mergePermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
        return login;
    }

    /** The seed anchor, signed in and not live. */
    private LoginResponse signInAnchor() throws Exception {
        // The assignment sets the shared field and also returns it.
        return anchor = yan.signIn();
    }

    @Test
    public void anAnchorGoesLiveFromThePrepareScreenWithATitle() throws Exception {
        signInAnchor();
        LiveBroadcastPrepareActivity activity = SeedAnchor.goLive("Morning run");

        // A room that existed before may still answer 200 for an ended show, so the wait also
        // requires that no endtime is present.
        await("the stand-in has the anchor's room live", () -> {
            try {
                JsonObject live = get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + anchor.user.id, anchor.token);
                return live.get("api_code").getAsInt() == 200 && !live.has("endtime"); // an ended show is kept with its endtime
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Read again once it is live, to compare the title the screen sent.
        JsonObject room = get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + anchor.user.id, anchor.token);
        assertEquals("Morning run", room.get("title").getAsString());
        await("the screen turns into the anchor's live room", () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GeneralLivingFragment);
        // The app-wide state manager must also report that she is live.
        assertTrue(AppStateManager.getInstance().isLiving());
    }

    /** The password popup over the screen, or null. */
    private static ShowLivePwdPopup passwordPopup(Activity screen) {
        // Only the decor view's direct children are searched; a popup nested deeper would not be
        // found and null would be returned.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ShowLivePwdPopup) {
                return (ShowLivePwdPopup) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void anAnchorGoingLiveWithTheLockOffSeesNoPasswordPopup() throws Exception {
        signInAnchor();
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Morning run");
        shadowOf(Looper.getMainLooper()).idle();
        // With the lock off no popup is attached, and her room keeps an empty password.
        assertEquals(null, passwordPopup(live));
        assertEquals("", yan.room().get("pwd").getAsString());
    }

    @Test
    public void anAnchorGoingLiveWithTheLockOnGetsASixDigitPasswordForHerViewers() throws Exception {
        signInAnchor();
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        ImageView lock = prepare.findViewById(R.id.iv_lock);
        // Kept by reference, so the lock counts as switched once the image view holds a different
        // drawable object.
        android.graphics.drawable.Drawable unlocked = lock.getDrawable();
        prepare.findViewById(R.id.ll_kqmmf).performClick();
        await("the lock shows locked", () -> lock.getDrawable() != unlocked);
        ((EditText) prepare.findViewById(R.id.et_title)).setText("Members only");
        prepare.findViewById(R.id.tv_start_live).performClick();

        // Waits for the popup and for its sixth digit view, so all six can be read.
        await("the password popup shows", () -> passwordPopup(prepare) != null && passwordPopup(prepare).findViewById(R.id.tv_6) != null);
        ShowLivePwdPopup popup = passwordPopup(prepare);
        StringBuilder shown = new StringBuilder();
        // Concatenates the six single-character views in order into the shown password.
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6}) {
            shown.append(((TextView) popup.findViewById(id)).getText());
        }
        // The pattern requires exactly six decimal digits and nothing else.
        assertTrue(shown + " is six digits", shown.toString().matches("\\d{6}"));
        assertEquals("her room asks its viewers for it", shown.toString(), yan.room().get("pwd").getAsString());
    }

    @Test
    public void theTagSheChoosesOnThePrepareScreenIsHerShowsTag() throws Exception {
        signInAnchor();
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        RecyclerView tags = prepare.findViewById(R.id.rv_recyclerview_tag);
        // The prepare screen lists three tags; the first is chosen from the start.
        await("the live tags show", () -> tags.getAdapter().getItemCount() == 3);
        TextView first = HomeSession.row(tags, 0).findViewById(R.id.tv_tag);
        assertEquals("Talk", first.getText().toString());
        // Chosen is recognised by the resource id the row's background was created from.
        assertEquals("the first is chosen", R.drawable.shape_ff8744ff_r23, shadowOf(first.getBackground()).getCreatedFromResId());

        HomeSession.row(tags, 2).performClick(); // Outdoor
        ((EditText) prepare.findViewById(R.id.et_title)).setText("Street food");
        prepare.findViewById(R.id.tv_start_live).performClick();
        await("the screen turns into her live room", () ->
                prepare.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GeneralLivingFragment);
        assertEquals("1028", yan.room().get("cateid").getAsString());
    }

    @Test
    public void aVoiceRoomOpenedFromThePublishScreenIsLiveAndItsOwnerEntersIt() throws Exception {
        signInAnchor();
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Tea", anchor.token);
        get("iumobile/apis/index.php?action=endshow", anchor.token);
        // The voice room started and ended just above leaves a last room titled "Tea" for the
        // publish screen to fill in.
        PublishVoiceRoomActivity activity = HomeSession.open(PublishVoiceRoomActivity.class, new Intent());

        EditText title = activity.findViewById(R.id.tv_title);
        // The screen's config fills in the title of the owner's last voice room when it arrives.
        await("the last voice room's title is filled in", () -> "Tea".contentEquals(title.getText()));
        title.setText("Night chat");
        Thread.sleep(600); // the start button drops a tap within 500 ms of the app's last one (ClickUtils keeps one time)
        activity.findViewById(R.id.tv_start_live).performClick();

        // peekNextStartedActivity leaves the intent in place, so the later getNextStartedActivity
        // can still read it.
        await("the owner's room screen is started", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && LiveBroadcastRoomActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The room screen is started with her user id as its room number.
        assertEquals(anchor.user.id, shadowOf(activity).getNextStartedActivity().getStringExtra("roomNumber"));
        JsonObject room = yan.room();
        assertEquals("Night chat", room.get("title").getAsString());
        // The room must be of type "4", as the startshow request of a voice room sets it.
        assertEquals("4", room.get("room_type").getAsString());
    }

    /** The signed-in anchor's voice room opened with the title, her room screen showing her as its host. */
    private LiveBroadcastRoomActivity ownVoiceRoom(String title) throws Exception {
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=" + title, anchor.token);
        HomeSession.onAPhone();
        // A bare activity serves only as the launcher: startLiveRoom records its intent on that
        // activity's shadow, and the intent then opens the room screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBroadcastRoomActivity.startLiveRoom(home);
        LiveBroadcastRoomActivity room = HomeSession.open(LiveBroadcastRoomActivity.class, shadowOf(home).getNextStartedActivity());
        // The room screen must see the signed-in user as the room's owner before its seats are
        // checked.
        await("the owner is the host of the voice room", room::isPersonalVoiceRoom);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        // Seat 0 is the host's seat and must show the owner's name.
        await("the room's seats show, the owner on the host's", () -> "Yan".contentEquals(hostName.getText()));
        return room;
    }

    /** The owner's more menu of her voice room, the entry with that title tapped. */
    private static void tapSetting(LiveBroadcastRoomActivity room, String title) throws Exception {
        HomeSession.allowTaps();
        // The more button opens a popup whose first row holds the nested list of menu entries.
        room.findViewById(R.id.ms_more_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView entries = HomeSession.row(room.getWindow().getDecorView().findViewById(R.id.prlm_rv), 0).findViewById(R.id.prlsl_menu_rv);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            View entry = HomeSession.row(entries, i).findViewById(R.id.prlmii_desc_tv);
            // Entries are matched by their exact title; the first match is clicked and the looper
            // idled so its popup or screen opens.
            if (title.contentEquals(((TextView) entry).getText())) {
                entry.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no entry matches, failing with the title that was sought.
        throw new AssertionError("the more menu lists " + title);
    }

    @Test
    public void theOwnerClosesTheVoiceRoomAndSeesTheShowsRecord() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Tea");
        // A listener signs up and follows the owner during the show.
        String phone = "1381999" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse fan = HomeSession.smsLogin(phone);
        get("v1/follow/" + anchor.user.id, fan.token);

        HomeSession.allowTaps();
        // The close icon first opens the close choices, so the looper is idled before looking up
        // the choice that ends the room.
        room.findViewById(R.id.ms_close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View close = room.getWindow().getDecorView().findViewById(R.id.mClosePartyIv);
        assertNotNull("the close choices show", close);
        close.performClick();

        // The finish screen is started asynchronously after the show is ended, so its intent is
        // polled for.
        await("the finish screen is started", () -> shadowOf(room).peekNextStartedActivity() != null);
        Intent finish = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomLiveFinishForAnchorActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue("the show has ended on the stand-in", yan.room().has("endtime"));
        // The intent is built into a real activity so its new-fan count can be read.
        RoomLiveFinishForAnchorActivity record = Robolectric.buildActivity(RoomLiveFinishForAnchorActivity.class, finish).setup().get();
        TextView newFans = record.findViewById(R.id.tv_add_fans_num);
        await("the show's record shows its new fan", () -> "1".contentEquals(newFans.getText()));
    }

    private static boolean shows(View view, String text) {
        // A match needs a TextView with exactly this text that isShown, so a hidden view or a view
        // inside a hidden parent does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        // Otherwise the search goes depth-first through the children and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** On the home tab, "go live" and then the video live choice of the publishing drawer. */
    private static MainActivity chooseVideoLive(boolean anchorRights) throws Exception {
        // Opens the main screen signed in as whoever signIn kept.
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        await("the home tab opens", () -> SeedAnchor.liveTab(main) != null);
        // The home tab asks the stand-in for the user's anchor rights as it opens.
        await("the home tab has the user's anchor rights", () -> AppStateManager.getInstance().isSfType1() == anchorRights);
        Thread.sleep(1100); // ClickUtils drops a choice within a second of the last tap anywhere
        HomeSession.allowTaps();
        // The home tab's go-live button opens the publishing drawer; the idle lets it show before
        // its video choice is clicked.
        SeedAnchor.liveTab(main).getView().findViewById(R.id.mIvTrLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getWindow().getDecorView().findViewById(R.id.iv_live_broadcast).performClick();
        return main;
    }

    @Test
    public void anAnchorsVideoLiveChoiceOpensThePrepareScreen() throws Exception {
        signInAnchor();
        MainActivity main = chooseVideoLive(true);
        // The prepare screen's start is recorded on the main screen's shadow, so it is polled for
        // with peek.
        await("the prepare screen is started", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LiveBroadcastPrepareActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aUserWithoutAnchorRightsIsAskedToGetThemInsteadOfGoingLive() throws Exception {
        // A viewer account without anchor rights, kept as the app's signed-in user.
        signIn("13700000003", "viewer03");
        MainActivity main = chooseVideoLive(false);
        String tip = main.getString(R.string.s_please_goto_authentication);
        await("the tip to get authenticated shows", () -> shows(main.getWindow().getDecorView(), tip));
        Intent next = shadowOf(main).peekNextStartedActivity();
        // Passes if nothing was started or something other than the prepare screen was.
        assertTrue(next == null || !LiveBroadcastPrepareActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void theOwnerLocksAFreeSeatOfHerVoiceRoom() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        // Seat 2 is free in a new voice room.
        View seat = room.findViewById(R.id.mSeat2View);
        // Tapping a free seat opens the owner's seat menu; the idle shows it before its lock
        // action is clicked.
        seat.findViewById(R.id.mMicUserRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        room.getWindow().getDecorView().findViewById(R.id.mSealMicActionTv).performClick();

        ImageView picture = seat.findViewById(R.id.mUserPicIv);
        // The locked seat shows the seal picture, recognised by the resource it was created from.
        await("the seat shows its lock", () -> picture.getDrawable() != null
                && shadowOf(picture.getDrawable()).getCreatedFromResId() == R.mipmap.ic_seat_seal_flag);
        // No one can take it now.
        LoginResponse listener = HomeSession.smsLogin("1381444" + String.format("%04d", System.nanoTime() % 10000));
        // The backend refuses a listener's request for the locked seat with 403.
        assertEquals(403, get("iumobile_yb/apis/voice.php?action=apply&roomnumber=" + anchor.user.id + "&id=2", listener.token).get("api_code").getAsInt());
    }

    @Test
    public void theOwnerRetitlesHerVoiceRoomAndSetsItsNoticeFromTheMoreMenu() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        // A listener is kept in the room over a socket while she saves, and is closed at the end.
        WebSocketClient listener = HomeSession.inRoom(HomeSession.smsLogin("1381333" + String.format("%04d", System.nanoTime() % 10000)).token, anchor.user.id);
        tapSetting(room, room.getString(R.string.s_room_manager));
        View popup = room.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.mRoomTitleEdit)).setText("Night songs");
        ((EditText) popup.findViewById(R.id.mRoomNoticeEdit)).setText("Requests welcome");
        // Saving sends both the title and the notice.
        popup.findViewById(R.id.mSaveTv).performClick();

        // A failed request makes the condition false, so await retries instead of failing.
        await("the room has its new title", () -> {
            try {
                return "Night songs".equals(yan.room().get("title").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("Requests welcome", get("iumobile_yb/apis/voice.php?action=room_info&roomnumber=" + anchor.user.id, anchor.token)
                .getAsJsonObject("data").get("notice").getAsString());
        // The room-info singleton must also hold the new title.
        await("her room shows the new title", () -> "Night songs".equals(VoiceRoomManager.getInstance().getRoomInfo().getTitle()));
        listener.closeBlocking();
    }

    @Test
    public void theOwnersUserManagementListsTheManagerSheMade() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        String phone = "1381222" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse helper = HomeSession.smsLogin(phone);
        WebSocketClient helperSocket = HomeSession.inRoom(helper.token, anchor.user.id);
        // She makes the listener a manager, as her user card does (setadmin over the room socket).
        WebSocketClient owner = HomeSession.inRoom(anchor.token, anchor.user.id);
        owner.send("{\"action2\":\"setadmin\",\"action\":\"setadmin\",\"currentOptUid\":\"" + helper.user.id + "\"}");
        // The finally block closes both sockets and removes the manager even if an assertion
        // fails, so the next test's room has none.
        try {
            await("her room knows its manager", () -> VoiceRoomManager.getInstance().isAdmin(helper.user.id));

            tapSetting(room, room.getString(R.string.s_personal_manager));
            Intent users = shadowOf(room).getNextStartedActivity();
            assertEquals(VoiceRoomUserManagerActivity.class.getName(), users.getComponent().getClassName());
            VoiceRoomUserManagerActivity screen = HomeSession.open(VoiceRoomUserManagerActivity.class, users);
            RecyclerView managers = null;
            // Finds the managers page among the screen's fragments; if none is found the list
            // stays null and the await below fails.
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof VoiceUserManagerFragment) {
                    managers = page.getView().findViewById(R.id.mRecyView);
                }
            }
            // An effectively final copy, so the lambda can use it.
            RecyclerView list = managers;
            await("the manager is listed", () -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            int first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount(); // the list's tip heads it
            // A user signed up by SMS is expected to be listed under his phone number.
            assertEquals(phone, ((TextView) HomeSession.row(list, first).findViewById(R.id.mUserNameTv)).getText().toString());
        } finally {
            owner.closeBlocking();
            helperSocket.closeBlocking();
            get("v1/live/" + anchor.user.id + "/guard/" + helper.user.id, anchor.token); // her room has no manager for the next test
        }
    }

    @Test
    public void theOwnerTakesAUserOffHerBlacklistFromTheUserManagement() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        String phone = "1381555" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse blocked = HomeSession.smsLogin(phone);
        get("v1/blacklist/add/" + blocked.user.id, anchor.token); // she blocked him from his homepage

        tapSetting(room, room.getString(R.string.s_personal_manager));
        // The user-management screen opens with the intent her more menu recorded.
        VoiceRoomUserManagerActivity screen = HomeSession.open(VoiceRoomUserManagerActivity.class, shadowOf(room).getNextStartedActivity());
        ((ViewPager2) screen.findViewById(R.id.mViewPager)).setCurrentItem(VoiceRoomUserManagerActivity.TAB_BLACK, false);
        // Switching pages without animation, then idling, lets the blacklist page create its view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] list = new RecyclerView[1];
        View[] row = new View[1];
        // The page's view may be null until it is created, so the list is looked up again on every
        // poll, and the last row showing his number is kept.
        await("he is listed on her blacklist", () -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof VoiceUserBlackFragment && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.mRecyView);
                }
            }
            for (int i = 0; list[0] != null && list[0].getAdapter() != null && i < list[0].getAdapter().getItemCount(); i++) {
                TextView name = HomeSession.row(list[0], i).findViewById(R.id.mUserNameTv);
                row[0] = name != null && phone.contentEquals(name.getText()) ? HomeSession.row(list[0], i) : row[0];
            }
            return row[0] != null;
        });
        HomeSession.allowTaps();
        row[0].findViewById(R.id.mRemoveTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing asks for confirmation first, and the confirm button is clicked in the dialog
        // over the screen.
        screen.getWindow().getDecorView().findViewById(R.id.mAgreeTv).performClick();

        // Done once no entry of the adapter's data has his user id as its target.
        await("his row is gone", () -> {
            for (Object entry : ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData()) {
                if (blocked.user.id.equals(((BlacklistBean.Data) entry).getTarget().id)) {
                    return false;
                }
            }
            return true;
        });
        // The backend's blacklist (page 0, up to 50 entries) must not hold his id either.
        for (JsonElement entry : get("v1/blacklist/list?page=0&num=50", anchor.token).getAsJsonArray("data")) {
            assertTrue(!blocked.user.id.equals(entry.getAsJsonObject().get("id").getAsString()));
        }
    }

    @Test
    public void theOwnerPicksARoomBackgroundThatReachesHerListenersAndIsKept() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        // Going by its use below, the listener's socket closes once a change_bg_img_success frame
        // reaches it, so its closing shows the change was broadcast.
        WebSocketClient listener = HomeSession.inRoom(HomeSession.smsLogin("1381777" + String.format("%04d", System.nanoTime() % 10000)).token,
                anchor.user.id, "change_bg_img_success");
        tapSetting(room, room.getString(R.string.s_room_back));
        View popup = room.getWindow().getDecorView();
        RecyclerView offered = popup.findViewById(R.id.recycleView);
        // Two backgrounds are on offer; the second is picked and saved.
        await("the backgrounds on offer show", () -> offered.getAdapter() != null && offered.getAdapter().getItemCount() == 2);
        HomeSession.row(offered, 1).performClick();
        popup.findViewById(R.id.tv_save).performClick();

        await("her listener's room changes its background", listener::isClosed);
        // The save's reply closes the sheet and applies the background in her room: it has to come before the room closes.
        await("the save's reply closes the sheet", () -> popup.findViewById(R.id.tv_save) == null);
        // Her room keeps the picked image, matched by the end of its path.
        assertTrue(yan.room().get("bg_img").getAsString().endsWith("uploads/bg-2.png"));
    }

    @Test
    public void theOwnerLocksHerVoiceRoomFromTheMoreMenuAndSeesItsPassword() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        // The lock entry of her more menu locks the room.
        tapSetting(room, room.getString(R.string.s_room_jiasuo));

        TextView password = room.findViewById(R.id.tv_room_pwd);
        // The password view must be shown and hold six characters.
        await("her room shows its password", () -> password.isShown() && password.length() == 6);
        // The shown password must equal the room's password on the backend.
        assertEquals(password.getText().toString(), yan.room().get("pwd").getAsString());
    }

    @Test
    public void theOwnerInvitesAListenerOntoAFreeSeatFromItsMenu() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        String phone = "1381888" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse listener = HomeSession.smsLogin(phone);
        // Going by its use below, the listener's socket closes once a voice_invite_apply frame
        // reaches it.
        WebSocketClient listenerSocket = HomeSession.inRoom(listener.token, anchor.user.id, "voice_invite_apply");
        // The free seat's menu offers to put another user on it, which opens the room's audience
        // list.
        room.findViewById(R.id.mSeat2View).findViewById(R.id.mMicUserRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        room.getWindow().getDecorView().findViewById(R.id.mOnOtherMicActionTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView audience = room.getWindow().getDecorView().findViewById(R.id.fra_recyclerView);
        View[] row = new View[1];
        await("the listener is among the room's audience", () -> {
            for (int i = 0; audience.getAdapter() != null && i < audience.getAdapter().getItemCount(); i++) {
                // Rows are matched by the listener's phone number, his shown name.
                if (phone.contentEquals(((TextView) HomeSession.row(audience, i).findViewById(R.id.irlu_name)).getText())) {
                    row[0] = HomeSession.row(audience, i);
                }
            }
            return row[0] != null;
        });
        // His row opens his user card, which offers the invite onto the seat.
        row[0].performClick();
        await("the listener's card offers the seat", () -> room.getWindow().getDecorView().findViewById(R.id.mInviteOtherTv) != null
                && room.getWindow().getDecorView().findViewById(R.id.mInviteOtherTv).isShown());
        HomeSession.allowTaps();
        room.getWindow().getDecorView().findViewById(R.id.mInviteOtherTv).performClick();
        // The listener's socket closing shows the invite frame reached him.
        await("the invite reaches the listener", listenerSocket::isClosed);
    }

    @Test
    public void theOwnerSetsHerRoomsNoticeFromTheNoticeInHerRoom() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        HomeSession.allowTaps();
        // Tapping the notice opens it; the idle lets the popup show.
        room.findViewById(R.id.mRoomNoticeRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = room.getWindow().getDecorView();
        // For the owner the popup opens in edit mode: the read-only text is GONE and the edit box
        // is shown.
        await("the notice opens for her to edit", () -> popup.findViewById(R.id.mNoticeShowTv) != null
                && popup.findViewById(R.id.mNoticeShowTv).getVisibility() == View.GONE && popup.findViewById(R.id.mNoticeEdit).isShown());
        ((EditText) popup.findViewById(R.id.mNoticeEdit)).setText("Songs on request");
        popup.findViewById(R.id.mSaveTv).performClick();

        // A failed request makes the condition false, so await retries.
        await("her room keeps the notice", () -> {
            try {
                return "Songs on request".equals(get("iumobile_yb/apis/voice.php?action=room_info&roomnumber=" + anchor.user.id, anchor.token)
                        .getAsJsonObject("data").get("notice").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theVoiceRoomsHourRankListsItsOwnerOnceShesGivenAGift() throws Exception {
        signInAnchor();
        LiveBroadcastRoomActivity room = ownVoiceRoom("Songs");
        LoginResponse listener = HomeSession.smsLogin("1381666" + String.format("%04d", System.nanoTime() % 10000));
        // 100 diamonds is enough for one Star, gift id "2".
        StubServer.credit(listener.user.id, 100);
        HomeSession.sendGift(listener.token, anchor.user.id, "2", 1);

        // Tapping the room's front content opens its hour rank.
        room.findViewById(R.id.ly_front_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ranked = room.getWindow().getDecorView().findViewById(R.id.recycler_view);
        await("the hour's rank lists her", () -> {
            if (ranked.getAdapter() == null) {
                return false;
            }
            // Iterates over the adapter's data, and scrolls to each position first so that row is
            // laid out before its name is read.
            for (int i = 0; i < ((BaseQuickAdapter<?, ?>) ranked.getAdapter()).getData().size(); i++) {
                ranked.scrollToPosition(i);
                if ("Yan".contentEquals(((TextView) HomeSession.row(ranked, i).findViewById(R.id.tv_content_view)).getText())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aListenerAgreesToTheOwnersInviteOntoASeat() throws Exception {
        signInAnchor();
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", anchor.token);
        // The app is signed in as the viewer, so the room is entered as a listener, not as its
        // owner.
        LoginResponse listener = HomeSession.keepLogin(HomeSession.passwordLogin("13700000003", "viewer03"));
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        await("the room's seats show", () -> "Yan".contentEquals(hostName.getText()));

        // The owner invites her from her room (the invite list or her user card).
        assertEquals(200, get("iumobile_yb/apis/voice.php?action=invite_apply&roomnumber=" + anchor.user.id + "&userid=" + listener.user.id
                + "&seat_type=1", anchor.token).get("api_code").getAsInt());
        // The owner's invite, sent through the API above, reaches the listener as a dialog with an
        // agree button.
        await("the invite shows", () -> room.getWindow().getDecorView().findViewById(R.id.mAgreeTv) != null);
        room.getWindow().getDecorView().findViewById(R.id.mAgreeTv).performClick();

        TextView seatName = room.findViewById(R.id.mSeat1View).findViewById(R.id.mSeatUserNameTv);
        // Seat 1 is the first free seat, so she is placed there.
        await("the listener shows on the first free seat", () -> "Mo".contentEquals(seatName.getText()));
    }

    @Test
    public void aListenerTakesAFreeSeatOfTheVoiceRoom() throws Exception {
        signInAnchor();
        get("iumobile/apis/index.php?action=startshow&room_type=4&title=Songs", anchor.token);
        // The viewer is kept as the app's user; the room screen opened next is hers as a listener.
        LoginResponse listener = HomeSession.keepLogin(HomeSession.passwordLogin("13700000003", "viewer03"));

        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        // The owner's socket records the room's frames, so the listener's push can be seen in
        // them.
        RoomClient owner = RoomClient.join(anchor, anchor.user.id);
        View seat = room.findViewById(R.id.mSeat2View);
        TextView seatName = seat.findViewById(R.id.mSeatUserNameTv);
        TextView hostName = room.findViewById(R.id.mSeat0View).findViewById(R.id.mSeatUserNameTv);
        await("the room's seats show, the owner on the host's", () -> "Yan".contentEquals(hostName.getText()));

        seat.findViewById(R.id.mMicUserRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The seat menu's take-the-seat action puts the listener on seat 2.
        room.getWindow().getDecorView().findViewById(R.id.mOnMicActionTv).performClick();

        await("the listener shows on the seat", () -> "Mo".contentEquals(seatName.getText()));
        // The app's signed-in user must still be the listener, not the owner.
        assertEquals(listener.user.id, AppStateManager.getInstance().getUserInfo().getId());
        // Her stream pushed from the seat, the room hears it, so that the others play her seat.
        await("the room hears her push", () -> owner.frames.stream().anyMatch(frame -> "event_message".equals(frame.get("action2").getAsString())
                && "push_success".equals(frame.get("event").getAsString()) && listener.user.id.equals(frame.get("userid").getAsString())));
        // Closed so the owner's socket does not outlive the test.
        owner.closeBlocking();
    }

    @Test
    public void aPkInviteFromAnotherAnchorReachesTheLiveAnchorWhoRefusesIt() throws Exception {
        signInAnchor();
        // Her live screen is in her room's socket, so the invite reaches it.
        Activity live = SeedAnchor.goLive("Duel night");
        // Kai, live in the seed, invites her to a PK.
        JsonObject kai = get("v1/users/login?username=13700000002&password=anchor02", null);
        assertEquals(200, get("iumobile_yb/apis/pk.php?action=start&pk_type=2&invite_userid=" + anchor.user.id,
                kai.get("token").getAsString()).get("api_code").getAsInt());

        // The invite popup shows the inviter's name somewhere in a visible text view.
        await("the invite shows with the inviter", () -> shows(live.getWindow().getDecorView(), "Kai"));
        live.getWindow().getDecorView().findViewById(R.id.mRefusePkTv).performClick();
        // The latest invite to her is the last in the list, and it must end up refused.
        await("the stand-in has the invite refused", () -> {
            List<JsonObject> invites = StubServer.pkInvitesTo(anchor.user.id);
            return "refused".equals(invites.get(invites.size() - 1).get("status").getAsString());
        });
    }

    @Test
    public void anAnchorsLiveNoticeIsSavedAndShown() throws Exception {
        signInAnchor();
        // The notice screen loads her saved notice; the idle lets its first requests and layout
        // run.
        LiveNoticeActivity notice = HomeSession.open(LiveNoticeActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        HomeSession.allowTaps();
        notice.findViewById(R.id.tv_create_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = notice.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_input)).setText("Friday songs");
        // Picks the fifth weekday button before creating the notice.
        popup.findViewById(R.id.tv_week_5).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next tap through once the looper has run
        popup.findViewById(R.id.tv_create).performClick();

        TextView title = notice.findViewById(R.id.tv_notice_title);
        TextView time = notice.findViewById(R.id.tv_notice_time);
        // The saved title is checked by its ending, since the shown text may carry more before it.
        await("the saved notice shows", () -> title.getText().toString().endsWith("Friday songs"));
        // The time line must name the weekday chosen above.
        assertTrue(time.getText().toString().contains(notice.getString(R.string.s_friday)));
        JsonObject saved = get("iumobile_yb/apis/user.php?action=get_user_shows_pre", anchor.token).getAsJsonObject("data");
        assertEquals(6, saved.getAsJsonArray("time_data").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void aVoiceRoomWithoutATitleIsNotOpened() throws Exception {
        signInAnchor();
        PublishVoiceRoomActivity activity = HomeSession.open(PublishVoiceRoomActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.tv_title)).setText("   ");
        // A title of only spaces counts as none.
        activity.findViewById(R.id.tv_start_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen refuses with its toast asking for a title.
        assertEquals(activity.getString(R.string.s_please_input_title), ShadowToast.getTextOfLatestToast());
        // Either her last show has ended or she has no room at all (404); in both cases no show
        // was started.
        assertTrue("no show was started", yan.room().has("endtime") || yan.room().get("api_code").getAsInt() == 404);
        // Nothing was started from the publish screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aLiveAnchorFightsAPkThatTheGiftsToEachSideDecide() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = linkedWithKai(live);
        List<JsonObject> invites = StubServer.pkInvitesTo(anchor.user.id);
        // Linking needs her agree click to be recorded on the latest invite.
        assertEquals("agreed", invites.get(invites.size() - 1).get("status").getAsString());
        String pkId = fightingKai(live, kai);
        View bar = live.findViewById(R.id.npv_pk_view);
        TextView mine = bar.findViewById(R.id.tv_left_value);

        // A viewer gives her a Star (100 diamonds): her side of the bar moves.
        LoginResponse viewer = HomeSession.smsLogin("1381111" + String.format("%04d", System.nanoTime() % 10000));
        StubServer.credit(viewer.user.id, 100);
        HomeSession.sendGift(viewer.token, anchor.user.id, "2", 1);
        // Her side is the left value, shown as her side's word followed by 100, the value of one
        // Star.
        await("her side shows the gift", () -> (live.getString(R.string.s_wofang) + " 100").contentEquals(mine.getText()));
        // The other side still shows 0.
        assertEquals("0 " + live.getString(R.string.s_duifang), ((TextView) bar.findViewById(R.id.tv_right_value)).getText().toString());
        // The PK's contribution list, queried with loc=right, must list the viewer first.
        assertEquals(viewer.user.id, get("api/ShowPk/contributionList?pk_id=" + pkId + "&loc=right", anchor.token)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("userid").getAsString());

        // Kai quits the fight: her screen leaves the PK, she wins, and her PK records list it with its time.
        kaiLeaves(live, kai);
        // After Kai leaves, her PK icon opens the popup whose head row offers her PK records.
        tapPkIcon(live);
        ViewGroup screen = (ViewGroup) live.getWindow().getDecorView();
        HomeSession.row(screen.findViewById(R.id.mRecView), 0).findViewById(R.id.mBattleRecordTv).performClick(); // in the PK popup's head
        RecyclerView records = screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.mRecView); // the popup opened last
        await("her PK records show", () -> !((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().isEmpty());
        View record = HomeSession.row(records, 0);
        // The first record shows the win picture, since Kai quit.
        assertTrue(showsPicture(record.findViewById(R.id.mPkResultIv), R.mipmap.ic_pk_win));
        String time = ((TextView) record.findViewById(R.id.mPkTimeTv)).getText().toString();
        // The time shows as four-digit year, month and day, then hours and minutes.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void aSecondIntoAPkWithNoGiftHerAppReportsItAndThePkCountsTheReport() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = linkedWithKai(live);
        // Built once the link exists; the same report is sent before and during the fight.
        String report = "iumobile_yb/apis/pk.php?action=play_break_zero&pkid=" + StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString();
        // Before the fight starts the report is refused with 409.
        assertEquals("refused before the fight", 409, get(report, anchor.token).get("api_code").getAsInt());

        fightingKai(live, kai);
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // Stage 1 means her screen has taken the fight's start.
        await("her screen is in the duel", () -> bar.getPkStage() == 1); // her app takes the fight's start (and posts its check)
        // Advances the main looper's clock by one second so the check she posted runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // her app checks a second into the fight
        await("the PK counts her report", () -> {
            JsonObject reports = StubServer.openPkOf(anchor.user.id).getAsJsonObject("no_gift_reports");
            // The PK must hold exactly one no-gift report from her.
            return reports != null && reports.get(anchor.user.id).getAsInt() == 1;
        });
        // Kai leaves so no PK is left open for the next test.
        kaiLeaves(live, kai);
    }

    @Test
    public void inAPkHerStreamEventsReachKaisRoomAndHisMoveHisCellOnHerScreen() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        // Kai's room is joined before the link, so frames sent while linking are recorded.
        RoomClient kaisRoom = RoomClient.join(kai, kai.user.id);
        linkedWithKai(live);
        // Linked, her app pushes her stream anew for her PK cell and says so: Kai's room hears it.
        await("Kai's room hears that her stream is pushed", () -> kaisRoom.frames.stream().anyMatch(frame -> "show_pk_event_message".equals(frame.get("action2").getAsString())
                && "push_success".equals(frame.get("event").getAsString()) && anchor.user.id.equals(frame.get("userid").getAsString())));

        // Kai's app says he stepped away, then that his stream is pushed anew: his cell on her screen hides, then plays him again.
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // His cell exists and plays him before he reports stepping away.
        await("his cell plays him", () -> bar.getTextureViewForUser(kai.user.id) != null && bar.getTextureViewForUser(kai.user.id).getVisibility() == View.VISIBLE);
        // The same event request is sent twice for his user id, first with set_leave and then with
        // push_success.
        String event = "iumobile_yb/apis/pk.php?action=set_event_message&pk_id=" + bar.getPkId() + "&set_userid=" + kai.user.id;
        assertEquals(200, get(event + "&event=set_leave&event_value=1", kai.token).get("api_code").getAsInt());
        await("his cell hides", () -> bar.getTextureViewForUser(kai.user.id).getVisibility() == View.GONE);
        get(event + "&event=push_success", kai.token);
        // His push_success, sent just above, shows his cell again.
        await("his cell plays him again", () -> bar.getTextureViewForUser(kai.user.id).getVisibility() == View.VISIBLE);
        // Closes Kai's room socket before he leaves the PK.
        kaisRoom.closeBlocking();
        kaiLeaves(live, kai);
    }

    /** Her video live, her screen in its room's socket. */
    private Activity liveInHerRoom(String title) throws Exception {
        // signInAnchor runs first, so the anchor field is set for the helpers used later.
        signInAnchor();
        return SeedAnchor.goLive(title);
    }

    /** Kai (live in the seed) invites her to a PK and she agrees on her screen: the two are linked. */
    private LoginResponse linkedWithKai(Activity live) throws Exception {
        // Kai's login is only used for API calls; the app stays signed in as her.
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        get("iumobile_yb/apis/pk.php?action=start&pk_type=2&invite_userid=" + anchor.user.id, kai.token);
        View screen = live.getWindow().getDecorView();
        // The invite popup on her screen offers an agree button.
        await("the invite shows", () -> screen.findViewById(R.id.mAgreePkTv) != null);
        screen.findViewById(R.id.mAgreePkTv).performClick();
        // The backend holds an open PK of hers once she has agreed.
        await("the two are linked", () -> StubServer.openPkOf(anchor.user.id) != null);
        await("her screen shows the link", () -> ((NPKView) live.findViewById(R.id.npv_pk_view)).getPkNum() == 2); // her PK icon opens its sheet from then on
        return kai;
    }

    /** Kai starts a 5-minute fight of their linked PK and she takes it; the PK's id. */
    private String fightingKai(Activity live, LoginResponse kai) throws Exception {
        // The PK opened by the link gives the id of the fight that Kai starts.
        String pkId = StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString();
        get("iumobile_yb/apis/pk.php?action=start_pk&pk_id=" + pkId + "&time=5", kai.token);
        View screen = live.getWindow().getDecorView();
        // The start offer must be shown before she agrees.
        await("the start is offered", () -> screen.findViewById(R.id.rtvAgree) != null && screen.findViewById(R.id.rtvAgree).isShown());
        screen.findViewById(R.id.rtvAgree).performClick();
        // Status "1" on the backend means the PK is running.
        await("the PK runs", () -> "1".equals(StubServer.openPkOf(anchor.user.id).get("status").getAsString()));
        return pkId;
    }

    /** Kai leaves their PK and her screen closes it (the PK view's stage is shared by every screen, so none is left open). */
    private void kaiLeaves(Activity live, LoginResponse kai) throws Exception {
        get("iumobile_yb/apis/pk.php?action=disconnect&pk_id=" + StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString(), kai.token);
        // Her screen has left the PK once the PK bar is GONE.
        await("her screen leaves the PK", () -> live.findViewById(R.id.npv_pk_view).getVisibility() == View.GONE);
    }

    /** Linked with Kai, she invites Mei (live, whom she follows) from her PK icon's prepare sheet and Mei agrees: the three are linked; Kai and Mei. */
    private LoginResponse[] linkedWithKaiAndMei(Activity live) throws Exception {
        // The three-way link starts from the two-way link with Kai.
        LoginResponse kai = linkedWithKai(live);
        // Mei's login is used only for API calls.
        LoginResponse mei = HomeSession.passwordLogin("13700000008", "anchor08");
        get("v1/follow/" + mei.user.id, anchor.token); // the invite popup lists the live anchors she follows
        // Her PK icon opens the prepare sheet that offers the invite list.
        tapPkIcon(live);
        ViewGroup screen = (ViewGroup) live.getWindow().getDecorView();
        screen.findViewById(R.id.mPkInviteLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView anchors = screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.mRecView); // the popup opened last
        View[] meisRow = new View[1];
        await("Mei's row shows", () -> {
            // Row 0 is the list's head; rows without a name view are skipped.
            for (int i = 1; i < anchors.getAdapter().getItemCount(); i++) { // after the list's head
                TextView name = HomeSession.row(anchors, i).findViewById(R.id.mUserNameTv); // none on the list's foot
                // Keeps the last row named exactly Mei.
                meisRow[0] = name != null && "Mei".contentEquals(name.getText()) ? HomeSession.row(anchors, i) : meisRow[0];
            }
            return meisRow[0] != null;
        });
        // The invite button on Mei's row sends her the invite.
        meisRow[0].findViewById(R.id.mInviteTv).performClick();
        // The invite counts as sent once Mei's latest invite is waiting.
        await("Mei is invited", () -> {
            List<JsonObject> invites = StubServer.pkInvitesTo(mei.user.id);
            return !invites.isEmpty() && "waiting".equals(invites.get(invites.size() - 1).get("status").getAsString());
        });
        get("v1/unfollow/" + mei.user.id, anchor.token);
        // Read again so her latest invite's id can be agreed on as Mei.
        List<JsonObject> invites = StubServer.pkInvitesTo(mei.user.id);
        assertEquals(200, get("iumobile_yb/apis/pk.php?action=agree&invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), mei.token).get("api_code").getAsInt());
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // Her screen counts three anchors in the PK once Mei has agreed.
        await("her screen shows the three anchors", () -> bar.getPkNum() == 3);
        return new LoginResponse[]{kai, mei};
    }

    /** Kai's and Mei's rooms, each joined by its anchor (as her app does). */
    private static RoomClient[] kaisAndMeisRooms() throws Exception {
        // Each anchor joins his or her own room, the room number being the user id.
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        LoginResponse mei = HomeSession.passwordLogin("13700000008", "anchor08");
        return new RoomClient[]{RoomClient.join(kai, kai.user.id), RoomClient.join(mei, mei.user.id)};
    }

    /** Mei, then Kai leave the link: her screen closes it. */
    private void kaiAndMeiLeave(Activity live, LoginResponse[] kaiAndMei) throws Exception {
        get("iumobile_yb/apis/pk.php?action=disconnect&pk_id=" + StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString(), kaiAndMei[1].token);
        // Mei leaves first; kaiLeaves then looks up the PK still open with Kai and waits until her
        // screen hides the PK bar.
        kaiLeaves(live, kaiAndMei[0]);
    }

    @Test
    public void linkedWithKaiSheInvitesMeiWhoAgreesAndAllThreeRoomsShowTheThreeAnchors() throws Exception {
        Activity live = liveInHerRoom("Trio night");
        // Both rooms are joined before the link, so the frames sent while linking are recorded.
        RoomClient[] rooms = kaisAndMeisRooms();
        LoginResponse[] kaiAndMei = linkedWithKaiAndMei(live);
        for (RoomClient room : rooms) {
            // Each room must receive a show_pk_data frame that lists three anchors.
            await("the room shows the three anchors", () -> room.frames.stream().anyMatch(frame -> "show_pk_data".equals(frame.get("action2").getAsString())
                    && frame.getAsJsonArray("loc_data").size() == 3));
            // Each room socket is closed once its frame has arrived.
            room.closeBlocking();
        }
        kaiAndMeiLeave(live, kaiAndMei);
    }

    @Test
    public void meiWhoLeftTheLinkAndIsInvitedBackGetsHerCellOnHerScreenAgain() throws Exception {
        Activity live = liveInHerRoom("Trio night");
        LoginResponse[] kaiAndMei = linkedWithKaiAndMei(live);
        LoginResponse mei = kaiAndMei[1];
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // The PK's id is kept for Mei's leaving and for the invite back.
        String pkId = StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString();
        get("iumobile_yb/apis/pk.php?action=disconnect&pk_id=" + pkId, mei.token);
        // Mei's leaving drops the count on her screen to two.
        await("her screen shows two anchors", () -> bar.getPkNum() == 2);
        get("iumobile_yb/apis/pk.php?action=invite&pk_id=" + pkId + "&invite_userid=" + mei.user.id, anchor.token);
        // The latest invite to Mei is the one just sent.
        List<JsonObject> invites = StubServer.pkInvitesTo(mei.user.id);
        get("iumobile_yb/apis/pk.php?action=agree&invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), mei.token);
        // The count of three alone could hide a missing cell, so Mei's video cell must exist too.
        await("Mei's cell shows again", () -> bar.getPkNum() == 3 && bar.getTextureViewForUser(mei.user.id) != null);
        kaiAndMeiLeave(live, kaiAndMei);
    }

    /** From her PK icon's prepare sheet, on to the team formation; the screen. */
    private static View teamFormation(Activity live) throws Exception {
        // Her PK icon opens the prepare sheet, whose pre-start entry leads to the team formation.
        tapPkIcon(live);
        View screen = live.getWindow().getDecorView();
        screen.findViewById(R.id.mPkPreStartLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The formation is up once its start button is shown.
        await("the team formation shows", () -> screen.findViewById(R.id.tvStartPk) != null && screen.findViewById(R.id.tvStartPk).isShown());
        return screen;
    }

    @Test
    public void inTheTeamFormationSheSwitchesToATeamPkAndChangesSidesWhichEveryLinkedRoomShows() throws Exception {
        Activity live = liveInHerRoom("Trio night");
        RoomClient[] rooms = kaisAndMeisRooms();
        LoginResponse[] kaiAndMei = linkedWithKaiAndMei(live);
        View screen = teamFormation(live);
        // Switches to a fight first, so the later team selection is a real change.
        screen.findViewById(R.id.mTvSwitchFightPk).performClick();
        await("the formation shows a fight", () -> screen.findViewById(R.id.mTvSwitchFightPk).isSelected());
        screen.findViewById(R.id.mTvSwitchTeamPk).performClick();
        await("the formation shows a team PK", () -> screen.findViewById(R.id.mTvSwitchTeamPk).isSelected());

        // She moves from her side (the right, Mei's, whom she invited) to Kai's.
        RecyclerView seats = screen.findViewById(R.id.p2sUserView).findViewById(R.id.mRv);
        HomeSession.allowTaps();
        // Her seat's row is found by her user id, and its camp button moves her to the other side.
        HomeSession.row(seats, seatOf(seats, anchor.user.id)).findViewById(R.id.mLlCamp).performClick();
        await("her seat shows on the left", () -> {
            TextView left = HomeSession.row(seats, seatOf(seats, anchor.user.id)).findViewById(R.id.mTvCamp1);
            // Her row is looked up again on each poll; the left camp label shows the camp picture
            // once she is on the left.
            return left.getBackground() != null && shadowOf(left.getBackground()).getCreatedFromResId() == R.mipmap.prepare_pk_btn_camp;
        });
        for (RoomClient room : rooms) {
            // Each room must get a show_pk_change_loc frame with pk_type "1" that puts her on the
            // left.
            await("the room's formation has her on the left of a team PK", () -> room.frames.stream().anyMatch(frame -> "show_pk_change_loc".equals(frame.get("action2").getAsString())
                    && "1".equals(frame.get("pk_type").getAsString()) && frame.getAsJsonArray("user").asList().stream().map(JsonElement::getAsJsonObject)
                    .anyMatch(user -> anchor.user.id.equals(user.get("userid").getAsString()) && "left".equals(user.get("loc").getAsString()))));
            // Each socket is closed once its frame has been seen.
            room.closeBlocking();
        }
        kaiAndMeiLeave(live, kaiAndMei);
    }

    /** The row of the anchor's seat in the formation. */
    private static int seatOf(RecyclerView seats, String userId) {
        // The formation's data holds PkUserBean entries, matched on userid.
        List<?> users = ((BaseQuickAdapter<?, ?>) seats.getAdapter()).getData();
        for (int i = 0; i < users.size(); i++) {
            if (userId.equals(((com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean) users.get(i)).userid)) {
                return i;
            }
        }
        // Fails the test when the user has no seat.
        throw new AssertionError("no seat of " + userId);
    }

    @Test
    public void aPkOfThreeStartedFromTheFormationGoesBySidesWhoseGiftsDecideIt() throws Exception {
        Activity live = liveInHerRoom("Trio night");
        LoginResponse[] kaiAndMei = linkedWithKaiAndMei(live);
        // Starting from the formation asks the other two anchors to agree.
        teamFormation(live).findViewById(R.id.tvStartPk).performClick();
        // The backend marks the open PK with a starter once the start request arrives.
        await("the others are asked to start", () -> StubServer.openPkOf(anchor.user.id).has("starter"));
        String pkId = StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString();
        // Both other anchors agree through the API.
        for (LoginResponse other : kaiAndMei) {
            get("iumobile_yb/apis/pk.php?action=start_pk_opt&pk_id=" + pkId + "&opt=agree", other.token);
        }
        await("the PK runs", () -> "1".equals(StubServer.openPkOf(anchor.user.id).get("status").getAsString()));

        // A viewer gives Mei (on her side) two Stars and Kai one: her side shows 200, Kai's 100, and her side wins.
        LoginResponse viewer = HomeSession.smsLogin("1381666" + String.format("%04d", System.nanoTime() % 10000));
        // 300 diamonds covers the three Stars given below.
        StubServer.credit(viewer.user.id, 300);
        HomeSession.sendGift(viewer.token, kaiAndMei[1].user.id, "2", 2);
        HomeSession.sendGift(viewer.token, kaiAndMei[0].user.id, "2", 1);
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // Her side's value is shown on the left as 200 and the other side's on the right as 100.
        await("each side shows its value", () -> (live.getString(R.string.s_wofang) + " 200").contentEquals(((TextView) bar.findViewById(R.id.tv_left_value)).getText())
                && ("100 " + live.getString(R.string.s_duifang)).contentEquals(((TextView) bar.findViewById(R.id.tv_right_value)).getText()));
        // StubServer ends the PK's time at once, so its result is decided now.
        StubServer.pkTimeUp(anchor.user.id);
        await("her side's win shows", () -> "1".equals(bar.getAnchorPkResult()));
        assertEquals("right", StubServer.openPkOf(anchor.user.id).get("win_loc").getAsString());
        kaiAndMeiLeave(live, kaiAndMei);
    }

    /** Her PK icon tapped (it opens the popup of her PK state). */
    private static void tapPkIcon(Activity live) throws Exception {
        // Each tap of her PK icon comes right after allowing taps, and the idle lets the popup
        // show.
        HomeSession.allowTaps();
        live.findViewById(R.id.ms_pk_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showsPicture(ImageView view, int picture) {
        // False when the image view holds no drawable.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == picture;
    }

    /** Live in her room, she asks for a random PK from her PK icon's popup: her screen once it shows her waiting for a match. */
    private Activity waitingForARandomPk() throws Exception {
        Activity live = liveInHerRoom("Random duel");
        tapPkIcon(live);
        // Row 0 of the popup's list is its head, which holds the random-PK entry.
        RecyclerView anchors = live.getWindow().getDecorView().findViewById(R.id.mRecView);
        HomeSession.row(anchors, 0).findViewById(R.id.mRandomPkRl).performClick();
        // Waiting for a match is shown by her PK icon's matching picture.
        await("her PK icon shows her waiting for a match", () -> showsPicture(live.findViewById(R.id.ms_pk_iv), R.mipmap.ic_pk_matching));
        return live;
    }

    @Test
    public void aLiveAnchorAskingForARandomPkIsMatchedWithAnotherAnchorAskingForOne() throws Exception {
        Activity live = waitingForARandomPk();

        // Kai, live in the seed, asks for a random PK too: the two are linked, she (waiting longer) on the left.
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        // Kai's request with pk_type 1 and no invitee asks for a random PK.
        assertEquals(200, get("iumobile_yb/apis/pk.php?action=start&pk_type=1", kai.token).get("api_code").getAsInt());
        // Matched, she sees the PK bar and the icon's preparing picture.
        await("her screen shows the PK", () -> live.findViewById(R.id.npv_pk_view).getVisibility() == View.VISIBLE
                && showsPicture(live.findViewById(R.id.ms_pk_iv), R.mipmap.ic_pk_prepare_ing));
        JsonObject pk = StubServer.openPkOf(anchor.user.id);
        // She waited longer, so she is the left anchor and Kai the right.
        assertEquals(anchor.user.id, pk.get("left").getAsString());
        assertEquals(kai.user.id, pk.get("right").getAsString());
        kaiLeaves(live, kai);
    }

    @Test
    public void anAnchorAloneWaitingForARandomPkCancelsIt() throws Exception {
        Activity live = waitingForARandomPk();

        tapPkIcon(live);
        // Her PK popup offers the cancel that ends her wait.
        live.getWindow().getDecorView().findViewById(R.id.mPkCancelTv).performClick();
        await("her PK icon shows no PK again", () -> showsPicture(live.findViewById(R.id.ms_pk_iv), R.mipmap.ic_pk_no_start));
        assertEquals(live.getString(R.string.s_cancel_success), ShadowToast.getTextOfLatestToast());
        // A second cancel through the API finds no wait left and answers 404.
        assertEquals("she waits no longer", 404, get("iumobile_yb/apis/pk.php?action=matching_cancel", anchor.token).get("api_code").getAsInt());
    }

    @Test
    public void afterAPksResultSheAsksForARematchThatTheOtherAnchorTakes() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = linkedWithKai(live);
        // The first PK's id, so the rematch can be told apart from it.
        String first = fightingKai(live, kai);
        // The fight's time ends at once, leaving the result stage.
        StubServer.pkTimeUp(anchor.user.id);
        // After a result, her PK icon shows the interact picture.
        await("her PK icon offers what follows the result", () -> showsPicture(live.findViewById(R.id.ms_pk_iv), R.mipmap.ic_pk_interact));

        tapPkIcon(live);
        // The right action of her popup asks Kai for another round.
        live.getWindow().getDecorView().findViewById(R.id.mRightActionTv).performClick();
        await("Kai is asked for another round", () -> {
            List<JsonObject> invites = StubServer.pkInvitesTo(kai.user.id);
            // The rematch invite carries is_restart and waits on Kai.
            return !invites.isEmpty() && invites.get(invites.size() - 1).has("is_restart") && "waiting".equals(invites.get(invites.size() - 1).get("status").getAsString());
        });
        List<JsonObject> invites = StubServer.pkInvitesTo(kai.user.id);
        get("iumobile_yb/apis/pk.php?action=agree&invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), kai.token);
        NPKView bar = live.findViewById(R.id.npv_pk_view);
        // The next round has a new PK id and her icon shows the preparing picture again.
        await("her screen is linked for the next round", () -> !first.equals(bar.getPkId()) && showsPicture(live.findViewById(R.id.ms_pk_iv), R.mipmap.ic_pk_prepare_ing));
        // The id her screen shows must be that of the PK now open on the backend.
        assertEquals(bar.getPkId(), StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString());
        kaiLeaves(live, kai);
    }

    @Test
    public void herPkPopupShowsHerPkFiguresAndTheAnchorsSheWasInAPkWith() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        // Linking with Kai and letting him leave puts him among the anchors she was in a PK with.
        kaiLeaves(live, linkedWithKai(live));

        tapPkIcon(live);
        RecyclerView anchors = live.getWindow().getDecorView().findViewById(R.id.mRecView);
        View head = HomeSession.row(anchors, 0);
        // Her PK count is read from the backend for comparison with her popup's head.
        String fought = get("iumobile_yb/apis/pk.php?action=info", anchor.token).getAsJsonObject("data").get("num").getAsString();
        await("her PK figures show", () -> "Yan".contentEquals(((TextView) head.findViewById(R.id.mUserNameTv)).getText()));
        assertEquals(fought, ((TextView) head.findViewById(R.id.mPkNumTv)).getText().toString());
        head.findViewById(R.id.mLivePkAnchorLayout).performClick();
        // Row 0 is the head, so Kai must be in row 1, and the data must be non-empty so row 1 is
        // not the empty tip.
        await("Kai heads the anchors she was in a PK with", () -> !((BaseQuickAdapter<?, ?>) anchors.getAdapter()).getData().isEmpty() // not the empty tip
                && "Kai".contentEquals(((TextView) HomeSession.row(anchors, 1).findViewById(R.id.mUserNameTv)).getText()));
    }

    @Test
    public void herPkSearchFindsKaiWhomSheInvitesAndHerInviteHistoryListsHimUntilCleared() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        tapPkIcon(live);
        ViewGroup screen = (ViewGroup) live.getWindow().getDecorView();
        // The head row's search entry opens the search popup.
        HomeSession.row(screen.findViewById(R.id.mRecView), 0).findViewById(R.id.mPkSearchLayout).performClick();
        View[] popup = new View[1];
        await("the search popup shows", () -> { // the popup that holds the search box (the PK rules may open once on top of it)
            for (int i = 0; i < screen.getChildCount(); i++) {
                // Keeps the last child of the decor view that holds a search box.
                popup[0] = screen.getChildAt(i).findViewById(R.id.mSearchEdit) != null ? screen.getChildAt(i) : popup[0];
            }
            return popup[0] != null;
        });
        View search = popup[0];
        EditText words = search.findViewById(R.id.mSearchEdit);
        words.setText("Kai");
        // Sends the keyboard's search action, as pressing search does.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.mRecView);
        // The search must list exactly one anchor, Kai.
        await("the search lists Kai alone", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1
                && "Kai".contentEquals(((TextView) HomeSession.row(found, 0).findViewById(R.id.mUserNameTv)).getText()));
        HomeSession.row(found, 0).findViewById(R.id.mInviteTv).performClick();
        // The invite is confirmed by the toast asking her to wait for his agreement.
        await("Kai is invited", () -> live.getString(R.string.s_invite_success_wait_agree).equals(ShadowToast.getTextOfLatestToast()));

        search.findViewById(R.id.mClearIv).performClick(); // the emptied box shows those she invited
        // The history row appears under the emptied search box.
        View history = search.findViewById(R.id.mHistoryAnchorView);
        RecyclerView invited = history.findViewById(R.id.mHorRecyView);
        await("her history lists Kai first", () -> history.isShown() && invited.getAdapter().getItemCount() > 0
                && "Kai".contentEquals(((TextView) HomeSession.row(invited, 0).findViewById(R.id.mAnchorNameTv)).getText()));
        history.findViewById(R.id.mClearHistoryIv).performClick();
        // Clearing asks for confirmation first.
        search.findViewById(R.id.mSureClearTv).performClick();
        await("the cleared history hides", () -> history.getVisibility() == View.GONE);
        // The backend's invite record is empty after the clear.
        assertEquals(0, get("iumobile_yb/apis/pk.php?action=invite_record", anchor.token).getAsJsonArray("data").size());
    }

    @Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone, where her screen leaves QuitPK to the finger
    @Test
    public void onceThePkSheStartedBeginsNoDialogSheetOrSearchIsOverItAndQuitPkTakesAFinger() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        tapPkIcon(live);
        ViewGroup screen = (ViewGroup) live.getWindow().getDecorView();
        // Her first PK sheet of the session opens its rules over it, which are closed before going
        // on.
        await("her PK sheet opens its rules the first time", () -> screen.findViewById(R.id.mRuleCloseIv) != null);
        screen.findViewById(R.id.mRuleCloseIv).performClick();
        HomeSession.row(screen.findViewById(R.id.mRecView), 0).findViewById(R.id.mPkSearchLayout).performClick();
        await("her PK sheet and its search show", () -> screen.findViewById(R.id.mSearchEdit) != null);
        get("iumobile_yb/apis/pk.php?action=start&pk_type=2&invite_userid=" + kai.user.id, anchor.token); // as her search's Invite does
        // The latest invite to Kai is the one just sent.
        List<JsonObject> invites = StubServer.pkInvitesTo(kai.user.id);
        get("iumobile_yb/apis/pk.php?action=agree&invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), kai.token);
        // Once linked, her sheet and its search must be gone from the screen.
        await("the PK shows without her sheet and search", () -> ((NPKView) live.findViewById(R.id.npv_pk_view)).getPkNum() == 2
                && screen.findViewById(R.id.mSearchEdit) == null && screen.findViewById(R.id.mPkSearchLayout) == null);

        teamFormation(live).findViewById(R.id.tvStartPk).performClick();
        // After her start she waits for Kai to accept.
        await("she waits for Kai to accept", () -> screen.findViewById(R.id.tvWait) != null && screen.findViewById(R.id.tvWait).isShown());
        get("iumobile_yb/apis/pk.php?action=start_pk_opt&opt=agree&pk_id=" + StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString(), kai.token);
        // The fight runs (stage 1) and the waiting dialog is gone.
        await("the fight runs with no dialog over it", () -> ((NPKView) live.findViewById(R.id.npv_pk_view)).getPkStage() == 1 && screen.findViewById(R.id.tvWait) == null);
        View quit = live.findViewById(R.id.tv_over_pk);
        int[] at = new int[2];
        // The quit button's position in the window is needed to aim the touch at it.
        quit.getLocationInWindow(at);
        HomeSession.allowTaps();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up event at the button's centre go through the decor view's touch
            // dispatch, as a finger would, instead of a direct performClick.
            MotionEvent finger = MotionEvent.obtain(0, 0, action, at[0] + quit.getWidth() / 2f, at[1] + quit.getHeight() / 2f, 0);
            screen.dispatchTouchEvent(finger);
            // Each obtained event is recycled after it is dispatched.
            finger.recycle();
        }
        await("QuitPK asks to quit", () -> screen.findViewById(R.id.mQuitPkTv) != null && screen.findViewById(R.id.mQuitPkTv).isShown());
        // Kai leaves so no PK stays open.
        kaiLeaves(live, kai);
    }

    @Test
    public void anAnchorWhoTakesNoPkInvitesFromStrangersIsNotInvitedByOne() throws Exception {
        Activity live = liveInHerRoom("Quiet night");
        tapPkIcon(live);
        View screen = live.getWindow().getDecorView();
        View head = HomeSession.row(screen.findViewById(R.id.mRecView), 0);
        // Her name in the popup's head shows her PK settings have loaded before the settings are
        // opened.
        await("her PK settings are loaded", () -> "Yan".contentEquals(((TextView) head.findViewById(R.id.mUserNameTv)).getText()));
        screen.findViewById(R.id.mPkSetIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.CheckBox strangers = screen.findViewById(R.id.mStrangerCheckBox);
        // By default she takes invites from strangers.
        assertTrue(strangers.isChecked());
        screen.findViewById(R.id.mStrangerRl).performClick();
        // The finally block turns stranger invites back on even if a check fails.
        try {
            await("she takes no invites from strangers", () -> !strangers.isChecked());
            LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
            // With the setting off, Kai's invite is refused with 403.
            assertEquals(403, get("iumobile_yb/apis/pk.php?action=start&pk_type=2&invite_userid=" + anchor.user.id, kai.token).get("api_code").getAsInt());
        } finally {
            get("iumobile_yb/apis/pk.php?action=set&type=invite_stranger&set_value=1", anchor.token); // Kai may invite her in the next test
        }
    }

    @Test
    public void theRankOfHerSideOfThePkListsTheViewerWhoGaveHerAGift() throws Exception {
        Activity live = liveInHerRoom("Duel night");
        LoginResponse kai = linkedWithKai(live);
        fightingKai(live, kai);
        String phone = "1381555" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse viewer = HomeSession.smsLogin(phone);
        StubServer.credit(viewer.user.id, 100);
        HomeSession.sendGift(viewer.token, anchor.user.id, "2", 1);

        View[] giver = new View[1];
        await("the giver shows on her side of the PK bar", () -> {
            // The giver avatars of both sides are searched; each carries its giver's user id as
            // its tag.
            for (int id : new int[]{R.id.civ_giver_l1, R.id.civ_giver_l2, R.id.civ_giver_l3, R.id.civ_giver_r1, R.id.civ_giver_r2, R.id.civ_giver_r3}) {
                if (viewer.user.id.equals(live.findViewById(id).getTag())) {
                    giver[0] = live.findViewById(id);
                }
            }
            return giver[0] != null;
        });
        // Tapping the giver's avatar opens her side's rank.
        giver[0].performClick();
        View rank = live.getWindow().getDecorView().findViewById(R.id.mIncludeItemTop);
        // The rank's top item must show the viewer, listed under his phone number.
        await("her side's rank shows the viewer first", () -> rank != null && phone.contentEquals(((TextView) rank.findViewById(R.id.mTvName)).getText()));
        // Kai leaves so no PK stays open.
        kaiLeaves(live, kai);
    }

    @Test
    public void twoLiveAnchorsAskingForAGamePkMatchPlayIt() throws Exception {
        Activity live = liveInHerRoom("Game duel");
        // Her live menu's Game PK entry opens the game PK popup.
        AnchorVideoLiveCloseTest.tapMenu(live, "Game PK");
        View screen = live.getWindow().getDecorView();
        RecyclerView games = HomeSession.row(screen.findViewById(R.id.mRv), 0).findViewById(R.id.mRvWanfa); // in the list's head
        await("the games show", () -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.mRtvMatch).performClick();
        // Advances the main looper 200 ms so the match request's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The matching stage shows once she waits for a match.
        await("she waits for a match", () -> screen.findViewById(R.id.mLlStageMatchingOrPking).getVisibility() == View.VISIBLE);

        // Kai asks for a match in the same game: the two play it.
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        // The first game of the config is the one both anchors ask for.
        String game = get("api/dmpk/getConfig", kai.token).getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("unique_id").getAsString();
        // With an empty userid the start invites no one, so it asks for a match in that game.
        assertEquals(200, get("api/dmpk/start?game=" + game + "&type=2&userid=", kai.token).get("api_code").getAsInt());
        // Going by the await messages, state 2 means the game PK runs and state 0 that it is over;
        // a running PK also has a non-empty id.
        await("the game PK runs on her screen", () -> PkState.INSTANCE.getState() == 2 && !PkState.INSTANCE.getPkId().isEmpty());
        get("api/dmpk/end?pk_id=" + PkState.INSTANCE.getPkId(), kai.token);
        // Kai ends it through the API, and her screen must see it over.
        await("the PK is over on her screen", () -> PkState.INSTANCE.getState() == 0);
    }

    @Test
    public void theInviteOnAFollowedAnchorsRowOfHerGamePkPopupReachesHisRoom() throws Exception {
        signInAnchor();
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        get("v1/follow/" + kai.user.id, anchor.token); // the popup lists the live anchors she follows
        // Going by its use below, Kai's room socket closes once a dmpk_invite frame reaches it.
        WebSocketClient kaiRoom = HomeSession.inRoom(kai.token, kai.user.id, "dmpk_invite");
        // The finally block closes Kai's socket and unfollows him even if a check fails.
        try {
            Activity live = SeedAnchor.goLive("Game duel");
            AnchorVideoLiveCloseTest.tapMenu(live, "Game PK");
            RecyclerView rows = live.getWindow().getDecorView().findViewById(R.id.mRv);
            RecyclerView games = HomeSession.row(rows, 0).findViewById(R.id.mRvWanfa); // in the list's head
            // Row 0 of the popup is its head with the games; Kai's row follows at 1.
            await("the games and Kai's row show", () -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0
                    && rows.getAdapter().getItemCount() > 1 && "Kai".contentEquals(((TextView) HomeSession.row(rows, 1).findViewById(R.id.mUserNameTv)).getText()));
            HomeSession.allowTaps();
            HomeSession.row(rows, 1).findViewById(R.id.mInviteTv).performClick();
            // His socket closing shows the invite reached his room.
            await("the invite reaches Kai's room", kaiRoom::isClosed);

            // Her search lists him among those she invited.
            HomeSession.allowTaps();
            // The head's search entry opens the search, which lists those she invited.
            HomeSession.row(rows, 0).findViewById(R.id.mPkSearchLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView invited = live.getWindow().getDecorView().findViewById(R.id.mHorRecyView);
            await("her search lists Kai among those she invited", () -> invited.isShown() && invited.getAdapter().getItemCount() > 0
                    && "Kai".contentEquals(((TextView) HomeSession.row(invited, 0).findViewById(R.id.mUserNameTv)).getText()));
        } finally {
            // close does not wait for the socket to finish closing.
            kaiRoom.close();
            get("v1/unfollow/" + kai.user.id, anchor.token);
        }
    }

    @Test
    public void aLiveAnchorTakesADanmakuGamePkThatTheOtherSideEndsAndKeepsItsRecord() throws Exception {
        signInAnchor();
        Activity live = SeedAnchor.goLive("Game duel");
        // Kai, live in the seed, invites her to the game PK of the config's first game.
        String kai = get("v1/users/login?username=13700000002&password=anchor02", null).get("token").getAsString();
        String game = get("api/dmpk/getConfig", kai).getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("unique_id").getAsString();
        // Naming her as userid makes the start an invite to her.
        assertEquals(200, get("api/dmpk/start?game=" + game + "&type=2&userid=" + anchor.user.id, kai).get("api_code").getAsInt());

        View screen = live.getWindow().getDecorView();
        // The invite popup offers a yes button on her screen.
        await("the invite shows", () -> screen.findViewById(R.id.mRtvYes) != null);
        screen.findViewById(R.id.mRtvYes).performClick();
        await("the game PK runs on her screen", () -> PkState.INSTANCE.getState() == 2 && !PkState.INSTANCE.getPkId().isEmpty());

        // Kai ends it early: he loses, and her records list the win of her side (the invited one's, camp 2).
        String pkId = PkState.INSTANCE.getPkId();
        get("api/dmpk/end?pk_id=" + pkId, kai);
        await("the PK is over on her screen", () -> PkState.INSTANCE.getState() == 0);
        // The first record of her first page must be the PK just ended.
        JsonObject record = get("api/dmpk/getPkRecord?page=1&limit=10", anchor.token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(pkId, record.get("id").getAsString());
        assertEquals("3", record.get("win_camp").getAsString());

        // Her Game PK popup's PK anchors tab lists Kai.
        AnchorVideoLiveCloseTest.tapMenu(live, "Game PK");
        ViewGroup popups = (ViewGroup) screen; // the PK's result is still open beneath it
        // The last child of the decor view is the popup opened last.
        RecyclerView rows = popups.getChildAt(popups.getChildCount() - 1).findViewById(R.id.mRv);
        HomeSession.allowTaps();
        HomeSession.row(rows, 0).findViewById(R.id.mLivePkAnchorLayout).performClick();
        await("the PK anchors tab lists Kai", () -> {
            // Row 1 is read only once the list has more than its head.
            TextView name = rows.getAdapter().getItemCount() > 1 ? HomeSession.row(rows, 1).findViewById(R.id.mUserNameTv) : null;
            return name != null && "Kai".contentEquals(name.getText());
        });
    }

    @Test
    public void anAnchorWhoTurnsOffGamePkInvitesFromStrangersInHerGamePkSettingsGetsNoneFromThem() throws Exception {
        signInAnchor();
        Activity live = SeedAnchor.goLive("Game duel");
        AnchorVideoLiveCloseTest.tapMenu(live, "Game PK");
        View screen = live.getWindow().getDecorView();
        RecyclerView games = HomeSession.row(screen.findViewById(R.id.mRv), 0).findViewById(R.id.mRvWanfa); // in the list's head
        await("the games show", () -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        try {
            HomeSession.allowTaps();
            screen.findViewById(R.id.mPkSetIv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.CheckBox strangers = screen.findViewById(R.id.mStrangerCheckBox);
            // By default she takes game PK invites from strangers.
            assertTrue("she takes invites from strangers", strangers.isChecked());
            screen.findViewById(R.id.mStrangerRl).performClick();
            await("the box is cleared once the stand-in keeps it", () -> !strangers.isChecked());

            String game = get("api/dmpk/getConfig", kai.token).getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("unique_id").getAsString();
            // With the setting off, Kai's invite is refused with 403, and the finally block turns
            // stranger invites back on.
            assertEquals(403, get("api/dmpk/start?game=" + game + "&type=2&userid=" + anchor.user.id, kai.token).get("api_code").getAsInt());
        } finally {
            get("api/dmpk/setConfig?type=invite_stranger&set_value=1", anchor.token);
        }
    }
}
