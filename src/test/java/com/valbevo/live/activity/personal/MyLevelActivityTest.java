package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.MyLevelUserFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My level (Me tab, functions): the user's rich level and the server's rewards per level. */
@RunWith(RobolectricTestRunner.class)
public class MyLevelActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void showsTheRichLevelAndEachLevelsRewards() throws Exception {
        HomeSession.signIn("13800000061");
        MyLevelActivity screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        Fragment userPage = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyLevelUserFragment) {
                userPage = fragment;
            }
        }
        RecyclerView rewards = userPage.getView().findViewById(R.id.rv_user_level_privilege);
        // three header rows, then the two rich levels with rewards on the server
        HomeSession.await(() -> rewards.getAdapter().getItemCount() == 5);

        assertEquals("0", ((TextView) userPage.getView().findViewById(R.id.tv_level)).getText().toString());
    }
}
