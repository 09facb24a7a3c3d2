/*
 * Tests RevenueAndExpenditureTypeActivity, which is built directly with a "type" extra that
 * selects the account whose detail it shows. For "xingtan" the test checks the title, three pages
 * in the ViewPager2, and that a member who saved the scout's usernumber as tuijianren is the first
 * record. For "point" it checks the earnings figure and one received gift on the first page.
 * firstRecord finds page 0's fragment by the tag ViewPager2 gives it and waits until that page's
 * list holds one row.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Income detail of the star scout account: its title, three record pages, and the team who joined with the scout's
 * code; of the live earnings: the earnings and the gifts received.
 */
@RunWith(RobolectricTestRunner.class)
public class RevenueAndExpenditureTypeActivityTest {

    @Test
    public void starScoutDetailListsTheTeamWhoEnteredTheScoutsCode() throws Exception {
        // The team member is created and named before the scout signs in, so the scout is the
        // account signed in last.
        String member = HomeSession.smsLogin("13800000092").token;
        HomeSession.get("v1/users/save?nickname=Recruit", member);
        String token = HomeSession.signIn("13800000091").token; // the screen reads the signed-in user
        // The scout's usernumber is the code the member saves, which links the member to the
        // scout's team.
        String code = HomeSession.get("v1/users", token).get("usernumber").getAsString();
        HomeSession.get("v1/users/save?tuijianren=" + code, member); // the member enters the scout's invitation code
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueAndExpenditureTypeActivity.class);
        intent.putExtra("type", "xingtan");
        RevenueAndExpenditureTypeActivity screen =
                Robolectric.buildActivity(RevenueAndExpenditureTypeActivity.class, intent).setup().get();

        TextView title = screen.findViewById(com.cyretor.du.base.module.R.id.tv_title_text);
        assertEquals(screen.getString(R.string.s_star_yongjin_detail), title.getText().toString());
        ViewPager2 pages = screen.findViewById(R.id.vp_content);
        // The pager's adapter reports the three record pages without waiting for the server.
        assertEquals(3, pages.getAdapter().getItemCount());
        // The member's nickname set above is what the first record shows on its left.
        assertEquals("Recruit", text(firstRecord(screen), R.id.tv_left_title));
    }

    @Test
    public void liveEarningsDetailShowsTheEarningsAndListsTheGiftsReceived() throws Exception {
        String anchor = HomeSession.smsLogin("13800000093").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Detail", anchor);
        String fan = HomeSession.smsLogin("13800000094").token;
        HomeSession.get("v1/users/save?nickname=Fan", fan);
        // 100 credited pays for exactly one Star.
        StubServer.credit(HomeSession.get("v1/users", fan).get("id").getAsString(), 100);
        HomeSession.sendGift(fan, anchorId, "2", 1); // a Star: 100 earnings
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);
        // The anchor signs in again last, after the fan's login, because the screen reads the
        // signed-in account.
        HomeSession.signIn("13800000093");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueAndExpenditureTypeActivity.class).putExtra("type", "point");
        RevenueAndExpenditureTypeActivity screen = Robolectric.buildActivity(RevenueAndExpenditureTypeActivity.class, intent).setup().get();

        TextView earnings = screen.findViewById(R.id.tv_sy);
        // The earnings figure loads after the screen is built, so the test waits until it reads
        // the 100 from the single Star.
        HomeSession.await(() -> "100".equals(earnings.getText().toString()));
        View gift = firstRecord(screen); // the income record tab: today's gifts received
        assertEquals("Fan", text(gift, R.id.tv_left_title));
        assertEquals("Star", text(gift, R.id.tv_right_title));
    }

    /** The first row of the first tab's records, once it lists one. */
    private static View firstRecord(RevenueAndExpenditureTypeActivity screen) throws Exception {
        HomeSession.await(() -> {
            Fragment first = screen.getSupportFragmentManager().findFragmentByTag("f0"); // ViewPager2's tag of page 0
            // The fragment exists before its view is created, so both are checked before its list
            // is read.
            return first != null && first.getView() != null
                    && ((RecyclerView) first.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount() == 1;
        });
        // The wait above has already seen page 0's view, so requireView finds it here.
        return HomeSession.row(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv_content), 0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
