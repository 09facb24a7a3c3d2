/*
 * Runs a minimal BasicTitleActivity subclass under Robolectric and checks the base class's screen
 * contract. The title set in initData shows in the title bar, and the view from createContentView
 * is the first child of the content container. The open screen is the stack's current activity,
 * and a click on the left title icon finishes it.
 */
package com.cyretor.du.base.module.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.utils.ActivityStackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A titled screen: its page sits under the title bar with the title it sets, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class BasicTitleActivityTest {

    /**
     * Fills only the hooks the test reads back: createContentView builds the page, initData sets
     * the title, and the theme and listener hooks stay empty.
     */
    public static class WalletScreen extends BasicTitleActivity {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected View createContentView() {
            TextView page = new TextView(this);
            page.setText("balance 0");
            return page;
        }

        @Override
        protected void initData() {
            setTitleText("My wallet");
        }

        @Override
        protected void initListeners() {
        }

        @Override
        protected void applyThemeMode(boolean darkModel) {
        }
    }

    @Test
    public void showsTheTitleBarWithItsTitleAndBackCloses() {
        // setup() drives the activity through create, start and resume, so initData has set the
        // title before the first assertion.
        ActivityController<WalletScreen> controller = Robolectric.buildActivity(WalletScreen.class).setup();
        WalletScreen screen = controller.get();

        TextView title = screen.findViewById(R.id.tv_title_text);
        assertEquals("My wallet", title.getText().toString());
        assertTrue(screen.findViewById(R.id.title_root_view).isShown());
        // The page must be child 0 of base_content, the container the base class puts the
        // subclass's view into.
        assertEquals("balance 0", ((TextView) screen.<android.view.ViewGroup>findViewById(R.id.base_content).getChildAt(0)).getText().toString());
        // the open screen is the current one until it goes away
        assertSame(screen, ActivityStackManager.getInstance().currentActivity());

        // The click alone only marks the screen finishing. destroy is what takes it off the stack,
        // after which currentActivity must no longer return it.
        screen.findViewById(R.id.iv_title_left).performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
        assertNotSame(screen, ActivityStackManager.getInstance().currentActivity());
    }
}
