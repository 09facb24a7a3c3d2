/*
 * Checks the my-props screen using a mount bought directly through the prop API with the session
 * token. One test wears the mount from the list, then checks the server's active flag and the
 * label on a freshly opened list. The other test types counts into the renew popup, including one
 * too large for an int. wornLabelAfterOpening builds a new MyPropsActivity each time, so its label
 * shows what the server reports on that load.
 */
package com.valbevo.live.activity.shop;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.MyPropBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.MyPropsPopup;
import com.valbevo.live.view.popup.PopupHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My props from the Me tab: a mount bought in the store is listed with its days left and worn with one tap. */
@RunWith(RobolectricTestRunner.class)
public class MyPropsActivityTest {

    /**
     * Every test runs under the rule from HomeSession.session(), which the signed-in API calls
     * depend on.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void aBoughtMountIsListedAndWorn() throws Exception {
        String token = HomeSession.signIn("13800000061").token;
        // 100 diamonds cover the one-month buy below.
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 100);
        HomeSession.get("iumobile_yb/apis/user.php?action=buy_prop&type_id=11&buy_month=1&buy_type=1", token);
        TextView use = wornLabelAfterOpening();
        // The mount is not worn yet, so its button offers to wear it.
        assertEquals(use.getContext().getString(R.string.s_zhuangban_now), use.getText().toString());

        HomeSession.allowTaps();
        use.performClick();
        HomeSession.await(() -> "worn".equals(ShadowToast.getTextOfLatestToast()));
        // The server now marks the first mount of type 1 as active.
        assertEquals("1", HomeSession.get("iumobile_yb/apis/user.php?action=user_prop&type=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("active").getAsString());
        use = wornLabelAfterOpening(); // the list shows the mount worn
        assertEquals(use.getContext().getString(R.string.s_cancel_zhuangban), use.getText().toString());
    }

    @Test
    public void aCustomCountPastTheIntRangeCostsNothingInsteadOfCrashing() throws Exception {
        String token = HomeSession.signIn("13800000062").token;
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 100);
        HomeSession.get("iumobile_yb/apis/user.php?action=buy_prop&type_id=11&buy_month=1&buy_type=1", token);
        // The bought mount is read back from the server into the bean type the popup takes.
        MyPropBean.ListDTO mount = new Gson().fromJson(HomeSession.get("iumobile_yb/apis/user.php?action=user_prop&type=1", token)
                .getAsJsonArray("data").get(0), MyPropBean.ListDTO.class);
        mount.data.is_custom = "1"; // renewed by a typed count
        MyPropsActivity screen = Robolectric.buildActivity(MyPropsActivity.class).setup().get();
        // The popup is built directly from that bean, without tapping through the list.
        MyPropsPopup renew = new MyPropsPopup(screen, mount);
        PopupHelper.getPopBuilder(screen).asCustom(renew).show();
        // The popup is shown asynchronously, so the test waits until it is showing before looking
        // up its views.
        HomeSession.await(renew::isShow);

        EditText count = renew.findViewById(R.id.mCustomNumEdit);
        TextView price = renew.findViewById(R.id.dialog_tv_masonry_price);
        count.requestFocus();
        count.setText("3");
        // 3 × 100 = 300, so each unit costs 100 diamonds.
        assertEquals("300", price.getText().toString());
        count.setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), and the popup shows a price
        // of 0 instead of throwing.
        assertEquals("0", price.getText().toString());
    }

    /** My props opened on its first tab (mounts): the one mount, 30 days left, is selected; returns its wear button. */
    private static TextView wornLabelAfterOpening() throws Exception {
        // setup() takes the activity through create, start and resume, so the list's load begins.
        MyPropsActivity screen = Robolectric.buildActivity(MyPropsActivity.class).setup().get();
        RecyclerView mounts = screen.findViewById(R.id.my_props_recy);
        // Waits until the adapter is set and holds the one mount.
        HomeSession.await(() -> mounts.getAdapter() != null && mounts.getAdapter().getItemCount() == 1);
        TextView daysLeft = HomeSession.row(mounts, 0).findViewById(R.id.tv_time); // binding the first row selects it
        // A one-month buy shows 30 days left.
        assertEquals("30", daysLeft.getText().toString());
        // The wear button belongs to the screen, not to the row.
        return screen.findViewById(R.id.tv_use);
    }
}
