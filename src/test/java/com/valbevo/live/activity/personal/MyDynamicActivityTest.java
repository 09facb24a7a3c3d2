/*
 * Seeds posts on the server through HomeSession, opens the my-posts screen from the Me tab's
 * anchor service row at position 4, and checks the data held by its FollowDynamicAdapter2. One
 * test checks that a post by another account is left out. The other posts a like message on the
 * default EventBus and drains the main looper, so the row's like count changes without the list
 * being reloaded. Each test signs in with its own phone number.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.bean.eventbus.PostLikeMessage;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FollowDynamicAdapter2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My posts (the Me tab's anchor services): the signed-in user's own posts. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void myPostsListsTheUsersOwnPostsOnly() throws Exception {
        // A post by a different number is made first, so a list that ignored who wrote the posts
        // would hold two items instead of one.
        HomeSession.get("v1/post?content=Not+mine", HomeSession.smsLogin("13827000802").token);
        HomeSession.get("v1/post?content=My+first+post", HomeSession.signIn("13827000801").token);
        MyDynamicActivity mine = HomeSession.open(MyDynamicActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvAnchorService, 4));
        RecyclerView list = mine.findViewById(R.id.rv_dynamic);
        // The list loads after the screen opens, so the test polls until the adapter is attached
        // and holds exactly one item before reading it.
        HomeSession.await("my post shows", () -> list.getAdapter() != null && ((FollowDynamicAdapter2) list.getAdapter()).getData().size() == 1);
        assertEquals("My first post", ((FollowDynamicAdapter2) list.getAdapter()).getData().get(0).getContent());
    }

    @Test
    public void aLikeGivenOnThePlayScreenShowsInTheListAtOnce() throws Exception {
        HomeSession.get("v1/post?content=Liked+elsewhere", HomeSession.signIn("13827000803").token);
        MyDynamicActivity mine = HomeSession.open(MyDynamicActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvAnchorService, 4));
        RecyclerView list = mine.findViewById(R.id.rv_dynamic);
        HomeSession.await("my post shows", () -> list.getAdapter() != null && ((FollowDynamicAdapter2) list.getAdapter()).getData().size() == 1);
        // Row 0 is bound before the message is sent, so the like has to change a row that is
        // already showing.
        HomeSession.row(list, 0);
        // WatchLiveActivity.onPraiseSuccess broadcasts a like given there so.
        String postId = ((FollowDynamicAdapter2) list.getAdapter()).getData().get(0).getId();
        // The message carries the id of the listed post, and "1" is the figure the row's like
        // count is then expected to show.
        EventBus.getDefault().post(new EventBusMessage<>("10001", new PostLikeMessage(postId, "1")));
        // Draining the main looper runs any work queued on the main thread by the subscriber
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_like_num)).getText().toString());
    }
}
