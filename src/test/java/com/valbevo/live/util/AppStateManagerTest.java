/*
 * Stores a token in prefs and user JSON through AppStateManager, the way a login does. It then
 * checks that the readers return the same values and that the user counts as logged in. After the
 * prefs are cleared and the login data dropped, the user info is null, the token is empty and the
 * user is a visitor again.
 */
package com.valbevo.live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session: what login stores is what the screens read back, and logout clears it. */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {

    @Test
    public void loginIsReadBackAndLogoutClearsIt() {
        AppStateManager session = AppStateManager.getInstance();
        // As LoginActivity.onLoginResult stores a successful login.
        PrefsHelper.putStringPref("userToken", "tok-1001", "user");
        session.saveUserInfo("{\"id\":\"1001\",\"nickname\":\"Ann\",\"haoma\":\"880001\","
                + "\"oauths\":[{\"type\":\"1\",\"external_name\":\"13800000000\"}]}");

        assertEquals("Ann", session.getUserInfo().getNickname());
        assertEquals("1001", session.getUserId(null));
        assertEquals("tok-1001", session.getUserToken());
        // The mobile is read from the oauths entry's external_name, not from a top-level field.
        assertEquals("13800000000", session.getMobile(null));
        assertFalse(session.isVisitor(null));

        // As PersonalFragment.onLogout does.
        PrefsHelper.clear("user");
        session.clearLoginData();

        assertNull(session.getUserInfo());
        // After clearing, the token reads back as an empty string, not null.
        assertEquals("", session.getUserToken());
        assertTrue(session.isVisitor(null));
    }
}
