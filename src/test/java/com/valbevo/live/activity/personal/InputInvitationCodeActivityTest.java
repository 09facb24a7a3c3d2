package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invitation code: ButterKnife binds the field and the button, and a tap sends the code for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class InputInvitationCodeActivityTest {
    @Test
    public void aTappedCodeIsSavedAsTheReferrerAndTheScreenCloses() throws Exception {
        String token = HomeSession.signIn("13800000021").token;

        HomeSession.allowTaps();
        InputInvitationCodeActivity screen = Robolectric.buildActivity(InputInvitationCodeActivity.class).setup().get();
        screen.etYqm.setText("   ");
        screen.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        Thread.sleep(1100); // the screen drops taps within a second of the last one (ClickUtils)
        screen.etYqm.setText(" K7Q2 ");
        screen.findViewById(R.id.tv_next).performClick();
        HomeSession.await("the screen closes", screen::isFinishing);
        assertEquals("K7Q2", HomeSession.get("v1/users?", token).get("tuijianren").getAsString());
    }
}
