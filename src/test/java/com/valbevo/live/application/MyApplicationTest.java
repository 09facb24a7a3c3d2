package com.valbevo.live.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateKeepsTheInstanceContextAndStores() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // the manifest's application, reachable under every name the app uses
        assertSame(app, MyApplication.getInstance());
        assertSame(app, MyApplication.getInstance2());
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, MyApplication.getGlobalContext());
        assertSame(app.getApplicationContext(), BaseApplication.getInstance().getContext());

        // MMKV is ready (room and net code call defaultMMKV without initializing it)
        MMKV.defaultMMKV().encode("checkIT", false);
        assertEquals(false, MMKV.defaultMMKV().decodeBool("checkIT", true));

        // preferences go through BaseApplication's instance: the saved token is what the app reads
        PrefsHelper.putStringPref("userToken", "t-1", PrefsHelper.USER);
        assertEquals("t-1", app.getUserToken());

        // room switches start on ("" = on)
        assertEquals("", app.getGiftAnimate());
        assertEquals("", app.getGiftMusic());
        assertTrue(app.getDrawableCache().isEmpty());
    }
}
