package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.HomeSession;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Income detail of the star scout account: its title, three record pages, and the team who joined with the scout's code. */
@RunWith(RobolectricTestRunner.class)
public class RevenueAndExpenditureTypeActivityTest {

    @Test
    public void starScoutDetailListsTheTeamWhoEnteredTheScoutsCode() throws Exception {
        String member = HomeSession.smsLogin("13800000092").token;
        HomeSession.get("v1/users/save?nickname=Recruit", member);
        String token = HomeSession.signIn("13800000091").token; // the screen reads the signed-in user
        String code = HomeSession.get("v1/users", token).get("usernumber").getAsString();
        HomeSession.get("v1/users/save?tuijianren=" + code, member); // the member enters the scout's invitation code
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueAndExpenditureTypeActivity.class);
        intent.putExtra("type", "xingtan");
        RevenueAndExpenditureTypeActivity screen =
                Robolectric.buildActivity(RevenueAndExpenditureTypeActivity.class, intent).setup().get();

        TextView title = screen.findViewById(com.cyretor.du.base.module.R.id.tv_title_text);
        assertEquals(screen.getString(R.string.s_star_yongjin_detail), title.getText().toString());
        ViewPager2 pages = screen.findViewById(R.id.vp_content);
        assertEquals(3, pages.getAdapter().getItemCount());
        HomeSession.await(() -> {
            Fragment first = screen.getSupportFragmentManager().findFragmentByTag("f0"); // ViewPager2's tag of page 0
            return first != null && first.getView() != null
                    && ((RecyclerView) first.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount() == 1;
        });
        RecyclerView team = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv_content);
        team.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        team.layout(0, 0, 1080, 2000);
        assertEquals("Recruit", ((TextView) team.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_left_title)).getText().toString());
    }
}
