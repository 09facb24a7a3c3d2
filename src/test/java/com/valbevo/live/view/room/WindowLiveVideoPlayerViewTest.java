package com.valbevo.live.view.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The float window plays a room through PlayerFactory's player, which reports its first frame to
 * the window's listener: the cover then goes away, and the window plays with sound.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowLiveVideoPlayerViewTest {

    @Test
    public void firstFrameHidesCover() {
        WindowLiveVideoPlayerView view = new WindowLiveVideoPlayerView(RuntimeEnvironment.getApplication());
        View cover = view.findViewById(R.id.mCoverIv);

        view.play("rtmp://127.0.0.1/live/room1", null);
        assertEquals(View.VISIBLE, cover.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cover.getVisibility());
        assertFalse(view.isMuted());
    }
}
