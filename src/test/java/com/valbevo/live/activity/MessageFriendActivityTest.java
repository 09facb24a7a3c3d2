/*
 * Signs users in on the stub backend, shows the Me tab fragment in a bare host activity and taps
 * one of its counters to start the lists screen. The follow test checks that the follow page lists
 * a user followed on the server and that the row's button unfollows there too. The fans test turns
 * on the list's privacy switch and polls the server until another user is refused the list while
 * its owner still gets it.
 */
package com.valbevo.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.friend.FriendFollowFansFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friends / follows / fans lists, opened from the Me tab's counters. */
@RunWith(RobolectricTestRunner.class)
public class MessageFriendActivityTest {
    /**
     * Sets up the exit trap before each test and destroys every screen opened through
     * HomeSession.open after it.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** The signed-in user's Me tab as the main screen holds it; a tap on one of its counters opens the lists. */
    private static MessageFriendActivity listsFromTheMeTab(int counter) throws Exception {
        // A plain FragmentActivity stands in for the main screen; opening it through HomeSession
        // registers it, so the session rule destroys it after the test.
        FragmentActivity main = HomeSession.open(FragmentActivity.class, new Intent());
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        // Debounce state left by an earlier test's tap is reset, else the counter's click could be
        // dropped.
        HomeSession.allowTaps();
        main.findViewById(counter).performClick();
        // The counter's tap only records the started intent; opening it through HomeSession makes
        // the lists screen real.
        return HomeSession.open(MessageFriendActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** A page of a user's list (type following / follower) as another user asks for it. */
    private static JsonObject listOf(LoginResponse owner, String type, LoginResponse asker) throws Exception {
        // The asker's token decides the reply, which lets the fans test compare the owner's view
        // of a list with another user's.
        return HomeSession.get("api/user/followList?type=" + type + "&userid=" + owner.user.id + "&page=1&limit=10", asker.token);
    }

    @Test
    public void theFollowCounterListsWhomIFollowAndTheRowsButtonUnfollows() throws Exception {
        LoginResponse star = HomeSession.signIn("13900032011");
        LoginResponse me = HomeSession.signIn("13900032012");
        // The follow is made straight on the server, so the follow page must load it from there
        // rather than from local state.
        HomeSession.get("v1/follow/" + star.user.id, me.token);
        MessageFriendActivity lists = listsFromTheMeTab(R.id.mLlFollow);
        assertEquals(MessageFriendActivity.Companion.getTypeFollow(), lists.getBinding().vpContent.getCurrentItem());
        // The fragments are taken by index: 1 is the follow page here and 2 the fans page in the
        // other test.
        FriendFollowFansFragment following = (FriendFollowFansFragment) lists.getFragments().get(1);
        HomeSession.await("whom I follow is listed", () -> following.getView() != null && following.getMAdapter().getItemCount() == 1);
        assertEquals(star.user.id, following.getMAdapter().getBean(0).getUserid());

        HomeSession.row(following.getBinding().rvContent, 0).findViewById(R.id.iv_status).performClick();
        // The bean is read again on each poll; its is_follow turns "0" once the unfollow reply has
        // been handled.
        HomeSession.await("the row shows the unfollow", () -> "0".equals(following.getMAdapter().getBean(0).is_follow()));
        // The server agrees: the user's following list is now empty.
        assertEquals(0, listOf(me, "following", me).getAsJsonArray("data").size());
    }

    @Test
    public void theFansListsSwitchKeepsTheFansFromOtherUsers() throws Exception {
        LoginResponse other = HomeSession.signIn("13900032013");
        LoginResponse me = HomeSession.signIn("13900032014");
        MessageFriendActivity lists = listsFromTheMeTab(R.id.mLlFans);
        FriendFollowFansFragment fans = (FriendFollowFansFragment) lists.getFragments().get(2);
        HomeSession.await("the fans list opens", () -> fans.getView() != null);
        // The owner's fans page shows the row with the privacy switch.
        assertEquals(View.VISIBLE, fans.getBinding().mSwitchRl.getVisibility());

        // Checking the switch sends the setting; the wait below polls until another user's request
        // gets api_code 403.
        fans.getBinding().mSwitchBtn.setChecked(true);
        HomeSession.await("others are refused the list", () -> {
            // await takes a BooleanSupplier, which cannot throw checked exceptions, so the call's
            // IOException is rethrown unchecked.
            try {
                return listOf(me, "follower", other).get("api_code").getAsInt() == 403;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // With the switch on, the owner still gets her own fans list with api_code 200.
        assertEquals(200, listOf(me, "follower", me).get("api_code").getAsInt());
    }
}
