package com.valbevo.live.view.room.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A viewer watching a room in the float window is kicked out of it: the room's event helper
 * closes the window, so the float window manager is released.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEventHelperTest {

    @Test
    public void kickOutClosesFloatWindow() {
        FloatWindowManager.getOrCreate();
        RoomEventHelper helper = new RoomEventHelper();
        try {
            assertFalse(FloatWindowManager.isReleased());

            EventBus.getDefault().post(new KickOutEvent(null));

            assertTrue(FloatWindowManager.isReleased());
        } finally {
            helper.unregister();
        }
    }
}
