package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.live.LiveFragment;
import com.valbevo.live.fragment.room.GeneralLivingFragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;

/**
 * The seed's anchor Yan (13700000004, anchor rights, not live in the seed) for the tests that take her live
 * ({@code @Rule(order = 1) public final SeedAnchor yan = new SeedAnchor();}, inside the session): once signed in,
 * her show is ended after each test, before the session closes the screens.
 */
final class SeedAnchor extends ExternalResource {
    private static final String END_SHOW = "iumobile_yb/apis/show.php?action=endshow";

    LoginResponse login;

    /** Yan signed in and not live. */
    LoginResponse signIn() throws Exception {
        login = AnchorLiveTest.signIn("13700000004", "anchor04");
        HomeSession.get(END_SHOW, login.token);
        return login;
    }

    /** Her room's info on the stand-in (an ended show is kept with its endtime). */
    JsonObject room() throws Exception {
        return HomeSession.get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + login.user.id, login.token);
    }

    /** Whether her show has ended on the stand-in (a wait's condition). */
    boolean showEnded() {
        try {
            return room().has("endtime");
        } catch (Exception e) {
            return false;
        }
    }

    /** The signed-in anchor's prepare screen, started as the home tab's video live choice starts it. */
    static LiveBroadcastPrepareActivity prepareScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBroadcastPrepareActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the prepare screen is started", intent);
        LiveBroadcastPrepareActivity prepare = HomeSession.open(LiveBroadcastPrepareActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return prepare;
    }

    /** The signed-in anchor's video live from the prepare screen with the title: the screen once it is her live room and she is in its socket. */
    static LiveBroadcastPrepareActivity goLive(String title) throws Exception {
        LiveBroadcastPrepareActivity prepare = prepareScreen();
        ((EditText) prepare.findViewById(R.id.et_title)).setText(title);
        prepare.findViewById(R.id.tv_start_live).performClick();
        await("the screen turns into the anchor's live room", () ->
                prepare.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GeneralLivingFragment);
        String roomnumber = AppStateManager.getInstance().getUserInfo().getId();
        await("the anchor is in the room's socket", () -> {
            try {
                return HomeSession.get("api/live/roomUserNum?roomnumber=" + roomnumber, null).getAsJsonObject("data").get("online").getAsInt() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        return prepare;
    }

    /** The main screen's home tab, once it shows. */
    static LiveFragment liveTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.getView() != null) {
                return (LiveFragment) f;
            }
        }
        return null;
    }

    @Override
    protected void after() {
        if (login != null) {
            try {
                HomeSession.get(END_SHOW, login.token); // the seed anchor is not live for the next test
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
