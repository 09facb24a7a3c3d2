package com.valbevo.live.fragment.follow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.adapter.FollowDynamicAdapter2;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Posts: a text post published from the publish screen shows in the Follow tab's square, and a like there is counted. */
@RunWith(RobolectricTestRunner.class)
public class FollowDynamicFragmentTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void aPublishedTextPostShowsInTheSquare() throws Exception {
        HomeSession.signIn("13920000006");
        PublishDynamicActivity publish = HomeSession.open(PublishDynamicActivity.class, new Intent());
        ((EditText) publish.findViewById(R.id.et_edittext)).setText("  First walk by the river  ");
        publish.findViewById(R.id.tv_go_publish).performClick();
        HomeSession.await("the publish screen closes once posted", publish::isFinishing);

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the post", () -> indexOf(square, "First walk by the river") >= 0);
        FollowDynamicBean.Data post = adapter(square).getData().get(indexOf(square, "First walk by the river"));
        assertEquals("13920000006", post.getUser().getNickname());
    }

    @Test
    public void aLikeInTheSquareIsCounted() throws Exception {
        LoginResponse anchor = HomeSession.signIn("13920000007");
        HomeSession.get("v1/post?content=Tonight%20at%20eight", anchor.token);
        LoginResponse viewer = HomeSession.signIn("13920000008");

        FollowDynamicFragment square = openSquare();
        HomeSession.await("the square shows the anchor's post", () -> indexOf(square, "Tonight at eight") >= 0);
        int row = indexOf(square, "Tonight at eight");
        FollowDynamicAdapter2 posts = adapter(square);
        RecyclerView list = square.getView().findViewById(R.id.rv_dynamic);
        HomeSession.row(list, row + posts.getItemCount() - posts.getData().size()).findViewById(R.id.rl_like).performClick();
        HomeSession.await("the like shows", () -> "1".equals(posts.getData().get(row).getIszan()));
        assertEquals("1", posts.getData().get(row).getLike_num());

        List<JsonObject> seen = new java.util.ArrayList<>();
        HomeSession.get("v1/post/list/" + anchor.user.id + "?page=0&num=10", viewer.token).getAsJsonArray("data")
                .forEach(p -> seen.add(p.getAsJsonObject()));
        assertEquals("1", seen.get(0).get("iszan").getAsString());
        assertEquals("1", seen.get(0).get("like_num").getAsString());
    }

    /** The Follow tab, its square page. */
    private static FollowDynamicFragment openSquare() throws InterruptedException {
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the main screen's tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.getNavigationBar().getmViewPager().setCurrentItem(1, false);
        HomeSession.await("the follow tab", () -> find(main.getSupportFragmentManager().getFragments(), FollowFragment.class) != null);
        FollowFragment follow = find(main.getSupportFragmentManager().getFragments(), FollowFragment.class);
        ((androidx.viewpager.widget.ViewPager) follow.getView().findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        HomeSession.await("the square", () -> find(follow.getChildFragmentManager().getFragments(), SquareFragment.class) != null
                && find(find(follow.getChildFragmentManager().getFragments(), SquareFragment.class).getChildFragmentManager().getFragments(), FollowDynamicFragment.class) != null);
        SquareFragment square = find(follow.getChildFragmentManager().getFragments(), SquareFragment.class);
        return find(square.getChildFragmentManager().getFragments(), FollowDynamicFragment.class);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static FollowDynamicAdapter2 adapter(FollowDynamicFragment square) {
        return (FollowDynamicAdapter2) ((RecyclerView) square.getView().findViewById(R.id.rv_dynamic)).getAdapter();
    }

    private static int indexOf(FollowDynamicFragment square, String content) {
        FollowDynamicAdapter2 posts = adapter(square);
        if (posts == null || posts.getData() == null) return -1;
        for (int i = 0; i < posts.getData().size(); i++) {
            if (content.equals(posts.getData().get(i).getContent())) return i;
        }
        return -1;
    }
}
