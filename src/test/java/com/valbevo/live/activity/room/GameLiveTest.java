/*
 * Drives a seed anchor with game rights through going live with a game, against the stub server,
 * and then reads the room record that server keeps for her. The first test starts from the home
 * tab's live menu, picks the first game type after the start tap, checks the stored title, game id
 * and missing end time, then closes the room. The other two open the game screen directly and use
 * the private start helper to check which place goes with the start. The place comes either from
 * preferences written before the screen opens or from a fix injected through the amap.location
 * system property.
 */
package com.valbevo.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.PublishGameLiveActivity;
import com.valbevo.live.fragment.room.GameLivingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seed anchor Yan (13700000004, game anchor rights) goes live with a game from the home tab and ends it. */
@RunWith(RobolectricTestRunner.class)
public class GameLiveTest {

    /**
     * The session rule has the default order, which is lower than 1, so it wraps the seed anchor
     * rule and the anchor's setup and teardown run inside the session.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Rule(order = 1)
    public final SeedAnchor yan = new SeedAnchor();

    @Test
    public void anAnchorGoesLiveWithAGameFromTheHomeTabAndEndsIt() throws Exception {
        yan.signIn();
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // Polls until the live tab fragment is attached and isSfType3 reports true; tapping the
        // live button before both hold would not reach the game entry.
        HomeSession.await("the home tab has the anchor's rights", () -> SeedAnchor.liveTab(main) != null
                && com.valbevo.live.util.AppStateManager.getInstance().isSfType3());
        Thread.sleep(1100); // ClickUtils drops a choice within a second of the last tap anywhere
        SeedAnchor.liveTab(main).getView().findViewById(R.id.mIvTrLive).performClick();
        // Runs the queued main-loop work so the menu opened by the live button is in the window
        // before iv_games is looked up in the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        main.getWindow().getDecorView().findViewById(R.id.iv_games).performClick();
        // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity call
        // below still returns it.
        HomeSession.await("the game live screen is started", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishGameLiveActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is replayed into a real game screen, so the screen gets whatever
        // extras the home menu put in it.
        PublishGameLiveActivity game = HomeSession.open(PublishGameLiveActivity.class, next);
        ((EditText) game.findViewById(R.id.et_title_view)).setText("Chess night");
        Thread.sleep(600); // the start drops a tap within 500 ms of the app's last one
        game.findViewById(R.id.tv_start_live).performClick();
        // No game chosen yet: the game types show once the face check has answered; the anchor picks the first.
        HomeSession.await("the game types show", () -> {
            RecyclerView types = game.getWindow().getDecorView().findViewById(R.id.recycle_view);
            // Waits for the adapter to hold exactly two rows, which also shows the face check has
            // answered and the list was filled.
            return types != null && types.getAdapter() != null && types.getAdapter().getItemCount() == 2;
        });
        // Taps row 0, the first game type; that choice is what completes the start.
        HomeSession.tap(game.getWindow().getDecorView().findViewById(R.id.recycle_view), 0);

        HomeSession.await("the screen turns into the anchor's game room", () ->
                game.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GameLivingFragment);
        // The room record is read only after the living fragment replaced the form, so the start
        // request has already reached the server.
        JsonObject live = yan.room();
        assertEquals("Chess night", live.get("title").getAsString());
        assertEquals("103", live.get("gameid").getAsString());
        // A record with no endtime key shows the show is still open before the close is tapped.
        assertTrue(!live.has("endtime"));

        // The room's close ends the show.
        Thread.sleep(1100);
        View close = game.findViewById(R.id.ms_close_iv);
        close.performClick();
        // Completion is judged on the server side by the anchor's showEnded check, not by the
        // screen.
        HomeSession.await("the show has ended on the stand-in", yan::showEnded);
        // The close also finishes the game screen itself.
        assertTrue(game.isFinishing());
    }

    /** The game screen's start with a title, the first game picked: once it is the anchor's game room. */
    private static void start(PublishGameLiveActivity game) throws Exception {
        ((EditText) game.findViewById(R.id.et_title_view)).setText("Chess night");
        // Clears the tap debounce instead of sleeping, so the start tap is not dropped when
        // another tap came just before it.
        HomeSession.allowTaps();
        game.findViewById(R.id.tv_start_live).performClick();
        HomeSession.await("the game types show", () -> {
            RecyclerView types = game.getWindow().getDecorView().findViewById(R.id.recycle_view);
            return types != null && types.getAdapter() != null && types.getAdapter().getItemCount() == 2;
        });
        HomeSession.tap(game.getWindow().getDecorView().findViewById(R.id.recycle_view), 0);
        HomeSession.await("the screen turns into the anchor's game room", () ->
                game.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GameLivingFragment);
    }

    @Test
    public void thePlaceKeptFromAnEarlierFixGoesWithTheStart() throws Exception {
        yan.signIn();
        // All three values go to the location preference file before the screen opens, because the
        // screen shows the city as soon as it is created (checked below).
        PrefsHelper.putStringPref("latCity", "Hangzhou", "location");
        PrefsHelper.putStringPref("latitude", "30.25", "location");
        PrefsHelper.putStringPref("longitude", "120.5", "location");
        PublishGameLiveActivity game = HomeSession.open(PublishGameLiveActivity.class, new Intent());
        assertEquals("Hangzhou", ((TextView) game.findViewById(R.id.tv_location)).getText().toString());
        start(game);
        JsonObject live = yan.room();
        // The start sends the kept city and coordinates as they were stored: strings in, and the
        // room record returns them as the same strings.
        assertEquals("Hangzhou", live.get("city").getAsString());
        assertEquals("30.25", live.get("lat").getAsString());
        assertEquals("120.5", live.get("lng").getAsString());
    }

    @Test
    public void aPlaceHiddenAfterItsFixIsNotSentWithTheStart() throws Exception {
        // The property is set before the sign-in and the screen open, so the fix requested by the
        // location row returns 30.25, 120.5 and the city.
        System.setProperty("amap.location", "30.25,120.5,Hangzhou");
        try {
            yan.signIn();
            PublishGameLiveActivity game = HomeSession.open(PublishGameLiveActivity.class, new Intent());
            TextView place = game.findViewById(R.id.tv_location);
            // The first tap only asks for a fix because no place is shown yet; the await below
            // waits for it to arrive.
            game.findViewById(R.id.rl_location).performClick(); // no place yet: the row asks for a fix
            HomeSession.await("the fix shows", () -> "Hangzhou".contentEquals(place.getText()));
            game.findViewById(R.id.rl_location).performClick(); // the row hides it
            // After hiding, the row shows the s_mars string rather than the city.
            assertEquals(game.getString(R.string.s_mars), place.getText().toString());
            start(game);
            JsonObject live = yan.room();
            // A hidden place is sent as an empty city with zero coordinates, even though a fix was
            // obtained.
            assertEquals("", live.get("city").getAsString());
            assertEquals("0.0", live.get("lat").getAsString());
            assertEquals("0.0", live.get("lng").getAsString());
        } finally {
            // Cleared in finally, so a failed assertion does not leave the injected fix for later
            // tests in the same JVM.
            System.clearProperty("amap.location");
        }
    }
}
