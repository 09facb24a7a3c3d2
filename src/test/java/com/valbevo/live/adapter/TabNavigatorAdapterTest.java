/*
 * Assembles a MagicIndicator whose CommonNavigator takes its titles from TabNavigatorAdapter,
 * above a three-page ViewPager2, and joins the two through IndicatorHelper. It then checks that
 * tapping a title moves the pager and that the chosen title turns black while the others go grey.
 * A second test gives the adapter null titles and expects no tabs at all.
 */
package com.valbevo.live.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyretor.du.base.module.indicator.IndicatorHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab strip of a ViewPager2 screen: the titles come from TabNavigatorAdapter, the pager is bound by IndicatorHelper. */
@RunWith(RobolectricTestRunner.class)
public class TabNavigatorAdapterTest {

    /**
     * The unselected title colour, checked against the first title once another tab is chosen.
     */
    private static final int NORMAL = Color.parseColor("#919199");

    @Test
    public void tappingATitleSwitchesThePagerAndHighlightsThatTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // Three pages to match the three titles, so a tap on index 2 has a page to land on.
        pager.setAdapter(new Pages(3));
        MagicIndicator indicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new TabNavigatorAdapter(new String[]{"Day", "Week", "Month"}, pager));
        indicator.setNavigator(navigator);
        // Binding lets the pager's page changes drive the indicator's highlight; the colours
        // asserted after the tap depend on it.
        IndicatorHelper.INSTANCE.bindIndicator(indicator, pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed heights give both views a real size, so the navigator can lay out its titles and
        // the pager can lay out its pages.
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);
        // Idles the main looper so layout and the navigator's setup run before any title is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Before any tap the first title is the selected one, drawn black.
        assertEquals(Color.BLACK, title(navigator, 0).getCurrentTextColor());
        title(navigator, 2).performClick();
        // The tap's page change and the recolouring are posted, so the looper runs them before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.BLACK, title(navigator, 2).getCurrentTextColor());
        assertEquals(NORMAL, title(navigator, 0).getCurrentTextColor());
        assertEquals("Month", title(navigator, 2).getText().toString());
    }

    @Test
    public void withoutTitlesThereAreNoTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // A null title array gives a count of 0, and the navigator then creates no title view, so
        // index 0 returns null.
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(null, pager);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(adapter);
        new MagicIndicator(activity).setNavigator(navigator);

        assertEquals(0, adapter.getCount());
        assertNull(navigator.getPagerTitleView(0));
    }

    private static TextView title(CommonNavigator navigator, int index) {
        // The cast holds because the adapter makes its titles as TextViews, which the colour and
        // text checks need.
        return (TextView) navigator.getPagerTitleView(index);
    }

    /** Plain full-size pages. */
    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = new View(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
