package com.valbevo.live.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Bind mobile's image code step: the popup asks the server for a code picture for the phone and hands the typed code on. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCodePopViewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.api.base", StubServer.start());
    }

    @Test
    public void theCodeReadOffThePictureIsHandedOnAndAnEmptyOneIsNot() throws Exception {
        String phone = "13800000021";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> codes = new ArrayList<>();
        IdentifyCodePopView popup = new IdentifyCodePopView(activity, phone, codes::add);

        PopupHelper.showIdentifyCodePopup(activity, popup);
        for (int i = 0; i < 200 && StubServer.captcha(phone) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = StubServer.captcha(phone);
        assertNotNull(shown);
        assertTrue(popup.isShow());

        popup.getViewBinding().mCodeEdit.setText("   ");
        popup.getViewBinding().mSureTv.performClick();
        assertTrue(codes.isEmpty());

        popup.getViewBinding().mCodeEdit.setText(" " + shown + " ");
        popup.getViewBinding().mSureTv.performClick();
        assertEquals(1, codes.size());
        assertEquals(shown, codes.get(0));
    }
}
