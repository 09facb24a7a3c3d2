package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Income detail of the star scout account: its title and one page each for team, income and cash records. */
@RunWith(RobolectricTestRunner.class)
public class RevenueAndExpenditureTypeActivityTest {

    @Test
    public void starScoutDetailShowsItsTitleAndThreeRecordPages() throws Exception {
        HomeSession.signIn("13800000091"); // the screen reads the signed-in user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueAndExpenditureTypeActivity.class);
        intent.putExtra("type", "xingtan");
        RevenueAndExpenditureTypeActivity screen =
                Robolectric.buildActivity(RevenueAndExpenditureTypeActivity.class, intent).setup().get();

        TextView title = screen.findViewById(com.cyretor.du.base.module.R.id.tv_title_text);
        assertEquals(screen.getString(R.string.s_star_yongjin_detail), title.getText().toString());
        ViewPager2 pages = screen.findViewById(R.id.vp_content);
        assertEquals(3, pages.getAdapter().getItemCount());
    }
}
