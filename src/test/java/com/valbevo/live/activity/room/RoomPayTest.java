package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static com.valbevo.live.activity.room.RoomRedPacketTest.balanceOf;
import static com.valbevo.live.activity.room.RoomRedPacketTest.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The seed's paid room (Sia's: its pay gift the Star, 100 diamonds, after a five-minute free trial) as a new viewer meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPayTest {

    @Rule
    public final TestRule session = HomeSession.session();

    private LoginResponse sia;
    private LoginResponse viewer;

    /** A new viewer enters Sia's room from the home list, taps the trial banner, the pay card's button and the confirm's; returns the banner. */
    private View payFromTheBanner(String name, long balance) throws Exception {
        sia = HomeSession.passwordLogin("13700000009", "anchor09");
        viewer = newUser(name, balance);
        HomeSession.keepLogin(viewer);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(sia.user.id);
        View banner = room.findViewById(R.id.mRlTryWatch);
        await("the trial banner shows", () -> banner.isShown() && room.mLiveChatCommentView.getMCommentAdapter().getData().stream()
                .anyMatch(item -> item.context != null && item.context.toString().contains(name))); // in the room's socket
        HomeSession.allowTaps();
        banner.performClick();
        ViewGroup window = (ViewGroup) room.getWindow().getDecorView();
        for (int button : new int[]{R.id.iv_send, R.id.tv_right}) { // on the pay card, then on its confirm, each the topmost popup
            View[] shown = {null};
            await("the popup's button shows", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the next frame lays the popup out
                shown[0] = window.getChildAt(window.getChildCount() - 1).findViewById(button);
                return shown[0] != null && shown[0].isShown();
            });
            HomeSession.allowTaps();
            shown[0].performClick();
        }
        return banner;
    }

    private String isPay() throws Exception {
        return get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + sia.user.id, viewer.token)
                .getAsJsonObject("pay_model").get("is_pay").getAsString();
    }

    @Test
    public void aViewerPaysThePayGiftAndTheTrialBannerGoes() throws Exception {
        View banner = payFromTheBanner("Pia", 150);

        await("the banner goes once the stand-in tells the room it is paid", () -> banner.getVisibility() == View.GONE);
        assertEquals(50, balanceOf(viewer));
        assertEquals("1", isPay());
    }

    @Test
    public void aViewerWithTooLittleIsRefusedAndKeepsTheTrial() throws Exception {
        View banner = payFromTheBanner("Ned", 60);

        assertEquals("Not enough balance", ShadowToast.getTextOfLatestToast());
        assertTrue(banner.isShown());
        assertEquals(60, balanceOf(viewer));
        assertEquals("0", isPay());
    }
}
