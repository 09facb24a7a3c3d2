/*
 * Robolectric tests of the search reached from the home tab's LiveFragment search button. Each
 * test opens MainActivity, waits for that fragment's view, and taps search to start
 * SearchResultActivity. It then types a name into et_search and advances the main looper 600 ms so
 * the debounced search runs. Results are read from the SearchUserResultFragment placed in
 * fl_framelayout. One test checks the history panel that shows once the box is cleared; the other
 * checks that a reused row drops the summary of the user it showed before.
 */
package com.valbevo.live.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.SearchUserResultAdapter;
import com.valbevo.live.fragment.live.LiveFragment;
import com.valbevo.live.fragment.live.SearchUserResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** Search from the home tab's search box: a typed name finds the user, and the word is kept as history. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void typingANameFindsTheUserAndTheWordComesBackAsHistory() throws Exception {
        HomeSession.signIn("13920000002");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // The fragment may exist before its view does, so the test waits for both.
        HomeSession.await("the home tab opens", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveFragment && f.getView() != null));
        // get() cannot fail here, since the wait above has already found a LiveFragment.
        Fragment live = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LiveFragment).findFirst().get();
        live.getView().findViewById(R.id.mRtvSearch).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The search button starts SearchResultActivity.
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity search = HomeSession.open(SearchResultActivity.class, next);
        // The screen's committed binding looks the box up by its numeric id, et_search's.
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Kai");
        // idleFor advances the looper clock, running the search posted after the typing pause.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for a pause in typing
        // Results live in the fragment held by fl_framelayout, which is looked up only after the
        // search has run.
        SearchUserResultFragment results = (SearchUserResultFragment) search.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        RecyclerView list = results.getView().findViewById(R.id.rv_recyclerview);
        HomeSession.await("the user is found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && ((SearchUserResultAdapter) list.getAdapter()).getData().stream().anyMatch(u -> "Kai".equals(u.getNickname())));
        // While results show, the history scroll view is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.nsv_scrollview).getVisibility());

        box.setText("");
        // Clearing the box shows the history view at once, without idling the looper.
        assertEquals(View.VISIBLE, search.findViewById(R.id.nsv_scrollview).getVisibility());
        // The history block itself shows only once the searched word is loaded into it, so the
        // test waits for it.
        HomeSession.await("the searched word shows in the history", () -> search.findViewById(R.id.fl_history).getVisibility() == View.VISIBLE);
        // isShown also needs every ancestor to be visible.
        assertTrue(search.findViewById(R.id.fl_history).isShown());
    }

    /** A found user without a summary shows none, not the summary of the user found before in the same row. */
    @Test
    public void aFoundUserWithoutASummaryDoesNotShowTheSummaryOfTheUserFoundBefore() throws Exception {
        // Two users whose names share a prefix: Olasum is given a summary, Olinone none. Each is
        // set through its own SMS login.
        HomeSession.get("api/user/updateUser?nickname=Olasum&summary=Sings%20at%20night", HomeSession.smsLogin("13920000010").token);
        HomeSession.get("api/user/updateUser?nickname=Olinone", HomeSession.smsLogin("13920000011").token);
        // A third account does the searching, so neither found user is the one signed in.
        HomeSession.signIn("13920000012");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the home tab opens", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveFragment && f.getView() != null));
        Fragment live = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LiveFragment).findFirst().get();
        live.getView().findViewById(R.id.mRtvSearch).performClick();
        SearchResultActivity search = HomeSession.open(SearchResultActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Olasum");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for a pause in typing
        SearchUserResultFragment results = (SearchUserResultFragment) search.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        RecyclerView list = results.getView().findViewById(R.id.rv_recyclerview);
        HomeSession.await("Olasum is found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && "Olasum".contentEquals(((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_name)).getText()));
        // Olasum's summary fills tv_des of row 0.
        assertEquals("Sings at night", ((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_des)).getText().toString());

        // The second search puts Olinone in the same row 0 that showed Olasum.
        box.setText("Olinone");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        HomeSession.await("Olinone is found", () -> "Olinone".contentEquals(((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_name)).getText()));
        // The row's summary must be empty, not Olasum's text left in place.
        assertEquals("", ((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_des)).getText().toString());
    }
}
