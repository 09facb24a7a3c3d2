package com.valbevo.live.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** VIP centre (Me tab, functions): opening VIP with diamonds through the plan popup and its confirm. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** Opens the centre, waits for the server's plans, and confirms the first (preselected) plan. */
    private static VipCenterActivity openWithFirstPlan() throws Exception {
        HomeSession.allowTaps();
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TextView state = centre.findViewById(R.id.mTvDes);
        HomeSession.await(() -> centre.getString(R.string.s_ljktvipxtq).equals(state.getText().toString()));
        centre.findViewById(R.id.mRtvNext).performClick();
        ViewGroup decor = (ViewGroup) centre.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(R.id.bt_submit) != null);
        ((CheckBox) decor.findViewById(R.id.mCbAgree)).setChecked(true);
        decor.findViewById(R.id.bt_submit).performClick();
        HomeSession.await(() -> decor.findViewById(R.id.tv_right) != null);
        decor.findViewById(R.id.tv_right).performClick();
        return centre;
    }

    @Test
    public void openingVipChargesThePlansDiamondsAndTheCentreShowsTheDaysLeft() throws Exception {
        String token = HomeSession.signIn("13800000081").token;
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 500);

        VipCenterActivity centre = openWithFirstPlan();
        TextView state = centre.findViewById(R.id.mTvDes);
        HomeSession.await(() -> !centre.getString(R.string.s_ljktvipxtq).equals(state.getText().toString()));

        JsonObject me = HomeSession.get("v1/users?", token);
        assertEquals("200", me.get("balance").getAsString());
        assertEquals("1", HomeSession.get("api/user/getVipInfo", token).getAsJsonObject("data").get("vip").getAsString());
        assertNotEquals("", state.getText().toString());
    }

    @Test
    public void tooFewDiamondsAreRefusedAndVipStaysClosed() throws Exception {
        String token = HomeSession.signIn("13800000082").token;

        openWithFirstPlan();
        HomeSession.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("not enough diamonds, please recharge", ShadowToast.getTextOfLatestToast());
        assertEquals("0", HomeSession.get("api/user/getVipInfo", token).getAsJsonObject("data").get("vip").getAsString());
    }
}
