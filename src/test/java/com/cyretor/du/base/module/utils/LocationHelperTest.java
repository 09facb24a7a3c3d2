/*
 * Checks that LocationHelper.startLocation posts one AMapLocation on EventBus per start. The fix
 * is cached in the "location" prefs only when it has one. The first test supplies the fix through
 * the amap.location system property as latitude, longitude and city. The second test leaves the
 * property unset and expects an error location that is posted but not stored.
 */
package com.cyretor.du.base.module.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.location.AMapLocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    /**
     * Collects every AMapLocation the subscriber below receives, so each test can count the posts.
     */
    private final List<AMapLocation> posted = new ArrayList<>();

    @Subscribe
    public void onLocation(AMapLocation location) {
        posted.add(location);
    }

    @Before
    public void setUp() {
        // Registered before each test, so a post made during startLocation lands in posted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clearing the property keeps the no-fix test from seeing a fix left over by an earlier
        // test.
        System.clearProperty("amap.location");
    }

    @Test
    public void aFixIsCachedAndPosted() {
        System.setProperty("amap.location", "31.23,121.47,Shanghai");
        new LocationHelper(RuntimeEnvironment.getApplication()).startLocation();
        // Idling the main looper runs the posts queued on it, so the list is filled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted.size());
        assertEquals("Shanghai", posted.get(0).getCity());
        assertEquals("Shanghai", PrefsHelper.getStringPref("latCity", "", "location"));
        assertEquals("31.23", PrefsHelper.getStringPref("latitude", "", "location"));
        assertEquals("121.47", PrefsHelper.getStringPref("longitude", "", "location"));
    }

    @Test
    public void noFixIsPostedButNotCached() {
        new LocationHelper(RuntimeEnvironment.getApplication()).startLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted.size());
        // A nonzero error code marks the missing fix. Reading back the default "" shows that no
        // city was written.
        assertNotEquals(0, posted.get(0).getErrorCode());
        assertEquals("", PrefsHelper.getStringPref("latCity", "", "location"));
    }
}
