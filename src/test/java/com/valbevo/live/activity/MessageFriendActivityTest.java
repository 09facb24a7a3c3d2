package com.valbevo.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.friend.FriendFollowFansFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friends / follows / fans lists, opened from the Me tab's counters. */
@RunWith(RobolectricTestRunner.class)
public class MessageFriendActivityTest {
    private SecurityManager previousSecurity;

    @Before
    public void trapExit() {
        previousSecurity = HomeSession.trapExit();
    }

    @After
    public void releaseExit() {
        HomeSession.closeAll();
        System.setSecurityManager(previousSecurity);
    }

    private static JsonObject followingOf(LoginResponse user) throws Exception {
        return HomeSession.get("api/user/followList?type=following&page=1&limit=10", user.token);
    }

    @Test
    public void theFollowCounterListsWhomIFollowAndTheRowsButtonUnfollows() throws Exception {
        LoginResponse star = HomeSession.signIn("13900032011");
        LoginResponse me = HomeSession.signIn("13900032012");
        HomeSession.get("v1/follow/" + star.user.id, me.token);
        FragmentActivity main = HomeSession.open(FragmentActivity.class, new Intent());
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();

        Thread.sleep(1100); // ClickUtils drops a tap within a second of the last one anywhere
        main.findViewById(R.id.mLlFollow).performClick();
        MessageFriendActivity lists = HomeSession.open(MessageFriendActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(MessageFriendActivity.Companion.getTypeFollow(), lists.getBinding().vpContent.getCurrentItem());
        FriendFollowFansFragment following = (FriendFollowFansFragment) lists.getFragments().get(1);
        HomeSession.await("whom I follow is listed", () -> following.getView() != null && following.getMAdapter().getItemCount() == 1);
        assertEquals(star.user.id, following.getMAdapter().getBean(0).getUserid());

        HomeSession.row(following.getBinding().rvContent, 0).findViewById(R.id.iv_status).performClick();
        HomeSession.await("the row shows the unfollow", () -> "0".equals(following.getMAdapter().getBean(0).is_follow()));
        assertEquals(0, followingOf(me).getAsJsonArray("data").size());
    }
}
