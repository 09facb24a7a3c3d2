package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.H5FaceWebChromeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * My assets (Me tab, withdraw): the seed's anchor Rui, whose real-name authentication staff approved, sees the
 * earnings of the gifts she received, opens their detail and exchange, chooses how to withdraw and opens the
 * withdrawal contract.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsKtActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** What a tap on the view starts (a second after the last tap: the rows drop quicker ones). */
    private static Intent tap(Activity screen, View view) throws Exception {
        Thread.sleep(1100);
        HomeSession.allowTaps();
        view.performClick();
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void anApprovedAnchorSeesHerGiftEarningsAndWithdrawsThemHerWay() throws Exception {
        String anchor = HomeSession.passwordLogin("13700000006", "anchor06").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Thanks", anchor);
        String viewer = HomeSession.smsLogin("13800000181").token;
        StubServer.credit(HomeSession.get("v1/users", viewer).get("id").getAsString(), 100);
        HomeSession.sendGift(viewer, anchorId, "2", 1); // a 100-diamond Star: 100 earnings
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);
        HomeSession.keepLogin(HomeSession.passwordLogin("13700000006", "anchor06"));

        FragmentActivity meTab = TaskCenterActivityTest.showMeTab();
        Intent next = tap(meTab, meTab.findViewById(R.id.mRtvWithdrawal)); // the gate asks the server: approved
        assertEquals(MyAssetsKtActivity.class.getName(), next.getComponent().getClassName());
        MyAssetsKtActivity assets = HomeSession.open(MyAssetsKtActivity.class, next);
        RecyclerView rows = assets.findViewById(R.id.mRv);
        HomeSession.await(() -> rows.getAdapter().getItemCount() == 1);
        View row = HomeSession.row(rows, 0);
        assertEquals("Live earnings", text(row, R.id.mTvTitle));
        assertEquals("100", text(row, R.id.mTvValue));
        assertEquals("10", text(row, R.id.mTvDiamond)); // at the exchange's 100 for 10
        assertEquals("1.00", text(row, R.id.mTvMoney)); // 10 diamonds at the recharge's 10 a yuan

        assertEquals(RevenueAndExpenditureTypeActivity.class.getName(), tap(assets, row.findViewById(R.id.mTvDetail)).getComponent().getClassName());
        assertEquals("point", tap(assets, row.findViewById(R.id.mTvExchange)).getStringExtra("type"));

        // no way to withdraw chosen yet: the chooser; withdrawing herself, confirmed, is kept on the server
        Thread.sleep(1100);
        HomeSession.allowTaps();
        row.findViewById(R.id.mTvGoWithdraw).performClick();
        View decor = assets.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(R.id.mRtvRight) != null);
        View chooser = (View) decor.findViewById(R.id.mRtvRight).getParent();
        HomeSession.row(chooser.findViewById(R.id.mRv), 0).findViewById(R.id.mRlContainer).performClick();
        chooser.findViewById(R.id.mRtvRight).performClick();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        HomeSession.await(() -> "withdrawal type saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", HomeSession.get("iumobile_yb/apis/user.php?action=account", anchor)
                .getAsJsonObject("data").get("cash_type").getAsString());

        // the way chosen and storage, camera and microphone allowed: the withdrawal contract opens, with its face check
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                PermissionUtils.mergePermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        Intent contract = tap(assets, row.findViewById(R.id.mTvGoWithdraw));
        assertEquals(H5FaceWebChromeActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(HomeSession.page(contract.getStringExtra("url"))
                .contains("Withdrawal contract of Rui: Live earnings 100 (1.00 yuan), Withdraw myself."));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
