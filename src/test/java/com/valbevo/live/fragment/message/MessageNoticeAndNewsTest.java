/*
 * Tests the Message tab's notice and news rows against HomeSession's server calls. Each test first
 * creates users, posts, likes or comments on the server, then hosts the tab or opens a message
 * screen and checks what its lists show. messageTab hosts the fragment and waits until it has
 * listed server rows. row finds a row type's position and binds a fresh holder for it. Where a
 * test taps a row, it takes the intent that the tap started and opens that screen through
 * HomeSession, so the page is reached the way a user reaches it.
 */
package com.valbevo.live.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.adapter.BindingViewHolder;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonElement;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.message.MessageNewsActivity;
import com.valbevo.live.activity.message.MessageNoticeActivity;
import com.valbevo.live.adapter.MessageListAdapter2;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.databinding.ItemMessageLayout2Binding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Message tab's notice and news rows, and the lists they open. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeAndNewsTest {
    @Rule
    public final TestRule session = HomeSession.session();

    /** The signed-in user's Message tab as the main screen holds it, once its server rows are listed. */
    private static Message2Fragment messageTab() throws InterruptedException {
        FragmentActivity main = HomeSession.open(FragmentActivity.class, new Intent());
        Message2Fragment tab = Message2Fragment.newInstance();
        // commitNow attaches the fragment at once, so its view and list exist before the wait
        // below starts polling.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The adapter is empty until the server reply arrives, so reading rows before resultCount
        // turns positive would find nothing.
        HomeSession.await("the tab's rows are listed", () -> tab.resultCount > 0);
        return tab;
    }

    /** The tab's row of a server row type, bound as the list binds it. */
    private static ItemMessageLayout2Binding row(Message2Fragment tab, String type) {
        MessageListAdapter2 adapter = (MessageListAdapter2) tab.rv_recyclerview.getAdapter();
        List<Object> rows = adapter.getData();
        int position = 0;
        // The scan has no bound, so a type that is absent runs past the end and rows.get throws.
        // Every row is cast to MessageBean.Data. For rows [news, notice] and type "notice",
        // position ends at 1.
        while (!type.equals(((MessageBean.Data) rows.get(position)).getType())) {
            position++;
        }
        // A fresh holder bound from the adapter's current data shows the row's present state,
        // which is why the click test calls row again rather than reusing the earlier binding.
        BindingViewHolder<ItemMessageLayout2Binding> holder = adapter.onCreateViewHolder(new FrameLayout(tab.requireContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getViewBinding();
    }

    /**
     * Finds the page's rv_recyclerview, the list that the notice and news pages use for their
     * rows.
     */
    private static BaseQuickAdapter<?, ?> listOf(View page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_recyclerview)).getAdapter();
    }

    @Test
    public void aLikeOfMyPostIsAnUnreadNoticeWhosePageNamesTheLiker() throws Exception {
        LoginResponse liker = HomeSession.signIn("13900032001");
        LoginResponse author = HomeSession.signIn("13900032002");
        HomeSession.get("v1/post?content=first", author.token);
        // The post's id is not returned on creation, so the test takes the first entry of the
        // author's own first page of posts.
        String post = HomeSession.get("v1/post/list/" + author.user.id + "?page=0&num=10", author.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The liker's star on the author's post is what the tab later counts as one unread notice.
        HomeSession.get("v1/post/star/" + post, liker.token);

        Message2Fragment tab = messageTab();
        ItemMessageLayout2Binding notice = row(tab, "notice");
        assertEquals("1", notice.tvNum.getText().toString());
        notice.mRlContent.performClick();
        // Tapping the row marks the notices as seen, so its count is hidden but keeps its space.
        assertEquals(View.INVISIBLE, row(tab, "notice").tvNum.getVisibility());

        MessageNoticeActivity page = HomeSession.open(MessageNoticeActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity());
        // Idling the main looper lets the page attach its tab fragments before they are searched
        // for below.
        shadowOf(Looper.getMainLooper()).idle();
        MessageLikeFragment likes = (MessageLikeFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageLikeFragment).findFirst().get(); // the first tab's: likes
        HomeSession.await("the like is listed", () -> listOf(likes.getView()).getData().size() == 1);
        View shown = HomeSession.row(likes.getView().findViewById(R.id.rv_recyclerview), 0);
        assertEquals(liker.user.nickname, ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(page.getString(R.string.text_zlnddt), ((TextView) shown.findViewById(R.id.tv_des)).getText().toString());
    }

    @Test
    public void aCommentOnMyPostIsListedUnderCommentsWithItsText() throws Exception {
        LoginResponse reader = HomeSession.smsLogin("13900032004");
        LoginResponse author = HomeSession.signIn("13900032005");
        HomeSession.get("v1/post?content=second", author.token);
        String post = HomeSession.get("v1/post/list/" + author.user.id + "?page=0&num=10", author.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        HomeSession.get("v1/comment/add/post/" + post + "?content=Bravo", reader.token);

        // This page is opened directly with a title extra rather than through the tab.
        MessageNoticeActivity page = HomeSession.open(MessageNoticeActivity.class, new Intent().putExtra("title", "Likes and comments"));
        MessageLikeFragment comments = (MessageLikeFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageLikeFragment).skip(1).findFirst().get(); // the second tab's: comments
        // The second tab's view may not exist yet, so the null check keeps the wait from failing
        // early.
        HomeSession.await("the comment is listed", () -> comments.getView() != null && listOf(comments.getView()).getData().size() == 1);
        View shown = HomeSession.row(comments.getView().findViewById(R.id.rv_recyclerview), 0);
        assertEquals(page.getString(R.string.text_pllnddt), ((TextView) shown.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("Bravo", ((TextView) shown.findViewById(lib.wheelview.R.id.tv_content)).getText().toString());
    }

    /** A refused page (here a signed-out token) shows the server's message. */
    @Test
    public void theNoticePageShowsTheServersRefusal() throws Exception {
        // An empty stored token makes the page's request count as signed out, and the server's
        // refusal text is shown as a toast.
        PrefsHelper.putStringPref("userToken", "", "user");
        HomeSession.open(MessageNoticeActivity.class, new Intent().putExtra("title", "Likes and comments"));
        HomeSession.await("the refusal is shown", () -> "please log in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNewsRowOpensThePlatformsNewsAndIsThenSeen() throws Exception {
        LoginResponse reader = HomeSession.signIn("13900032003");

        Message2Fragment tab = messageTab();
        ItemMessageLayout2Binding news = row(tab, "news");
        // vRed marks that the news row has news the user has not seen yet.
        assertEquals(View.VISIBLE, news.vRed.getVisibility());
        news.mRlContent.performClick();

        MessageNewsActivity page = HomeSession.open(MessageNewsActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity());
        // The news list sits in the activity's own layout, so the search starts from the decor
        // view.
        HomeSession.await("the news are listed", () -> listOf(page.getWindow().getDecorView()).getData().size() > 0);
        View shown = HomeSession.row(page.findViewById(R.id.rv_recyclerview), 0);
        assertEquals("Welcome to the live platform", ((TextView) shown.findViewById(lib.wheelview.R.id.tv_title)).getText().toString());

        // Opening the page should reset the server's unread count for news. Only rows of type news
        // are checked, so a reply without one passes.
        for (JsonElement row : HomeSession.get("v2/yindex/get_msg_list", reader.token).getAsJsonArray("data")) {
            if ("news".equals(row.getAsJsonObject().get("type").getAsString())) {
                assertEquals(0, row.getAsJsonObject().get("num").getAsInt());
            }
        }
    }
}
