/*
 * Tests the prop store and its tabbed item screen against the stub server. buyFirstMount opens the
 * mounts tab through the "index" extra and hands the first mount's button to buy. buy taps the
 * button, checks the popup's name and price, chooses diamonds, confirms, and idles the main
 * looper. The two mount tests differ only in the balance set up before: with 250 credited the shop
 * shows 150, with none the server refuses and recharge opens. Other tests check that the frame
 * tile lands on the frames tab, the banner and its page, that rebound zones keep one decoration,
 * and the first item of each of the seven tabs.
 */
package com.valbevo.live.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.fragment.shop.PropStoreHeadFragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Buying a mount in the prop store with diamonds: the server charges the balance, or refuses and recharge opens; the
 * store's frame tile opens the frames tab, where a frame is bought; each of the store's tabs lists its kind of item.
 */
@RunWith(RobolectricTestRunner.class)
public class PropStoreMatterActivityTest {

    /**
     * Every test runs under the rule from HomeSession.session(), which the sign-ins and server
     * reads depend on.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** The mounts tab as the store's first tile opens it, the first mount's buy popup confirmed. */
    private static PropStoreMatterActivity buyFirstMount() throws Exception {
        HomeSession.allowTaps();
        // Index 0 opens the first tab, the mounts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropStoreMatterActivity.class).putExtra("index", 0);
        PropStoreMatterActivity shop = Robolectric.buildActivity(PropStoreMatterActivity.class, intent).setup().get();
        // The list exists only once the tab's fragment has made its view, hence the null checks
        // before the count.
        HomeSession.await(() -> {
            RecyclerView list = shop.findViewById(R.id.matter_recy);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // The one mount on sale costs 100 diamonds.
        buy(shop, shop.findViewById(R.id.btn_obtain), "Blue scooter", "100");
        return shop;
    }

    /** The tab's buy button tapped: the popup shows the item at its price in diamonds, and its buy is confirmed. */
    private static void buy(PropStoreMatterActivity shop, View obtain, String name, String price) throws Exception {
        obtain.performClick();
        ViewGroup decor = (ViewGroup) shop.getWindow().getDecorView();
        // The popup is searched for in the window's decor view, where it is attached.
        HomeSession.await(() -> decor.findViewById(R.id.dialog_layout_masonry) != null);
        assertEquals(name, ((TextView) decor.findViewById(R.id.dialog_tv_name)).getText().toString());
        assertEquals(price, ((TextView) decor.findViewById(R.id.dialog_tv_masonry_price)).getText().toString());

        decor.findViewById(R.id.dialog_layout_masonry).performClick();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        View confirm = decor.findViewById(lib.wheelview.R.id.tv_right);
        confirm.performClick();
        // Idling runs the main-thread work posted so far; the server's reply may still come later,
        // so callers wait for their own results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyingChargesTheDiamondsAndTheShopShowsTheNewBalance() throws Exception {
        String token = HomeSession.signIn("13800000051").token;
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 250);
        // Stores the server's user record, with the credit, in AppStateManager before the shop
        // opens.
        AppStateManager.getInstance().saveUserInfoJson(HomeSession.get("v1/users?", token).toString());

        PropStoreMatterActivity shop = buyFirstMount();
        TextView balance = shop.findViewById(R.id.tv_masonry);
        // 250 - 100 = 150.
        HomeSession.await(() -> "150".equals(balance.getText().toString()));

        assertEquals("150", HomeSession.get("v1/users?", token).get("balance").getAsString());
    }

    @Test
    public void tooFewDiamondsAreRefusedAndRechargeOpens() throws Exception {
        // No credit is added, so the balance is 0.
        String token = HomeSession.signIn("13800000052").token;

        PropStoreMatterActivity shop = buyFirstMount();
        // The refusal's toast and the recharge screen come together; a late reply of an earlier test may toast before.
        HomeSession.await(() -> shadowOf(shop).peekNextStartedActivity() != null);

        // The toast is read only after the recharge start, since the two appear together.
        assertEquals("not enough diamonds, please recharge", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(AccountRechargeActivity.class.getName(), next.getComponent().getClassName());
        // The refused buy charged nothing, and the balance stays 0.
        assertEquals("0", HomeSession.get("v1/users?", token).get("balance").getAsString());
    }

    @Test
    public void theFrameTileOpensTheFramesTabWhereAFrameIsBought() throws Exception {
        String token = HomeSession.signIn("13800000054").token;
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 100);
        HomeSession.allowTaps();
        PropStoreActivity store = HomeSession.open(PropStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), PropStoreActivity.class));
        // The rl_group1_2 tile starts the item screen on the frames tab.
        store.findViewById(R.id.rl_group1_2).performClick();
        PropStoreMatterActivity shop = HomeSession.open(PropStoreMatterActivity.class, shadowOf(store).getNextStartedActivity());

        // Page index 1 is the frames tab.
        assertEquals(1, ((ViewPager) shop.findViewById(R.id.vp_viewpager)).getCurrentItem());
        // The frames page is found through its fragment type, PropStoreHeadFragment.
        View frames = shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PropStoreHeadFragment).findFirst().get().getView();
        HomeSession.await(() -> "Silver frame".equals(((TextView) frames.findViewById(R.id.tv_name)).getText().toString()));
        // The silver frame costs 60 diamonds.
        buy(shop, frames.findViewById(R.id.btn_obtain), "Silver frame", "60");
        TextView balance = shop.findViewById(R.id.tv_masonry);
        // 100 - 60 = 40.
        HomeSession.await(() -> "40".equals(balance.getText().toString()));
        // The first prop of type 2 on the server has id 12, the frame just bought.
        assertEquals("12", HomeSession.get("iumobile_yb/apis/user.php?action=user_prop&type=2", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("data").get("id").getAsString());
    }

    @Test
    public void theStoresBannerShowsAndItsTapOpensItsPage() throws Exception {
        HomeSession.signIn("13800000057");
        PropStoreActivity store = HomeSession.open(PropStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), PropStoreActivity.class));
        // The banner's first child is its ViewPager, and the test checks that pager's adapter.
        ViewPager banner = (ViewPager) ((ViewGroup) store.findViewById(R.id.store_Banner)).getChildAt(0);
        HomeSession.await("the store's banner shows", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, store.findViewById(R.id.store_Banner).getVisibility());
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        // The banner tap starts the web screen with that banner's title and address.
        Intent target = shadowOf(store).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("Diamonds for props", target.getStringExtra("title"));
        assertTrue(target.getStringExtra("url").startsWith(HomeSession.BASE + "h5/help_recharge"));
    }

    @Test
    public void aZoneShownAgainKeepsOneSpacingAroundItsProps() throws Exception {
        HomeSession.signIn("13800000058");
        PropStoreActivity store = HomeSession.open(PropStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), PropStoreActivity.class));
        RecyclerView zones = store.findViewById(R.id.recy_txk);
        // Waits until the zones have been laid out and have rows.
        HomeSession.await("the store's zones show", () -> zones.getChildCount() > 0);

        zones.getAdapter().notifyDataSetChanged(); // the zones bound again, as on a refresh or a scroll back
        // Measuring and laying out at the same size makes the rebind happen now instead of on a
        // later frame.
        zones.measure(View.MeasureSpec.makeMeasureSpec(zones.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(zones.getHeight(), View.MeasureSpec.EXACTLY));
        zones.layout(zones.getLeft(), zones.getTop(), zones.getRight(), zones.getBottom());

        RecyclerView props = zones.getChildAt(0).findViewById(R.id.recy_all);
        // Exactly one decoration remains after the second bind.
        assertEquals(1, props.getItemDecorationCount());
    }

    @Test
    public void eachTabListsItsKindOfItemOnSale() throws Exception {
        HomeSession.signIn("13800000053");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropStoreMatterActivity.class).putExtra("index", 0);
        PropStoreMatterActivity shop = HomeSession.open(PropStoreMatterActivity.class, intent);
        ViewPager pages = shop.findViewById(R.id.vp_viewpager);
        // The expected first item name of each tab, in tab order.
        String[] kinds = {"Blue scooter", "Silver frame", "Night owl", "Cloud bubble", "Star rain", "Ocean card", "Rename card"};
        for (int tab = 0; tab < kinds.length; tab++) {
            pages.setCurrentItem(tab); // as a tap on the tab strip does
            String shown = kinds[tab];
            // The ViewPager keeps neighbouring pages alive, so the check passes if any fragment
            // shows the expected name; the name also labels the wait.
            HomeSession.await(shown, () -> shop.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                    && f.getView().findViewById(R.id.tv_name) != null
                    && shown.equals(((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString())));
        }
    }
}
