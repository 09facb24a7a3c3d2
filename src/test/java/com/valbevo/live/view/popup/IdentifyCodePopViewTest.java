/*
 * Runs against the stub server under HomeSession's rule. Once shown through PopupHelper, the popup
 * asks the server for a code picture for the phone, and the test polls until StubServer holds that
 * code. It then types into the code field and taps confirm twice: input made only of spaces
 * reaches no listener, while the code with spaces around it arrives without them.
 */
package com.valbevo.live.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.valbevo.live.HomeSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Bind mobile's image code step: the popup asks the server for a code picture for the phone and hands the typed code on. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCodePopViewTest {

    /**
     * Sets up the session and the stub server around each test and tears them down afterwards.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theCodeReadOffThePictureIsHandedOnAndAnEmptyOneIsNot() throws Exception {
        String phone = "13800000021";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> codes = new ArrayList<>();
        IdentifyCodePopView popup = new IdentifyCodePopView(activity, phone, codes::add);

        PopupHelper.showIdentifyCodePopup(activity, popup);
        // The request is asynchronous, so the test polls; captcha gives null for the phone until
        // the server has made a code.
        HomeSession.await("the server made a code picture", () -> StubServer.captcha(phone) != null);
        String shown = StubServer.captcha(phone);
        assertTrue(popup.isShow());

        // Three spaces count as empty, so nothing may be passed on.
        popup.getViewBinding().mCodeEdit.setText("   ");
        popup.getViewBinding().mSureTv.performClick();
        assertTrue(codes.isEmpty());

        // The code is padded with spaces, and the assert below expects the listener to get it
        // without them.
        popup.getViewBinding().mCodeEdit.setText(" " + shown + " ");
        popup.getViewBinding().mSureTv.performClick();
        assertEquals(1, codes.size());
        assertEquals(shown, codes.get(0));
    }
}
