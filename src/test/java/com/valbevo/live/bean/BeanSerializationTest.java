/*
 * Writes beans to an ObjectOutputStream and reads them back, as a serializable intent extra would
 * travel, then compares them with the originals. Each bean is filled with nested values first, so
 * the nested option, record and config objects must make the trip too. BitmapData is the one bean
 * where a field is expected to come back empty.
 */
package com.valbevo.live.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SocketOption;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingResultSocketBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;

/** Beans declared Serializable go through an object stream, as a serializable extra does, with what they hold. */
@RunWith(RobolectricTestRunner.class)
public class BeanSerializationTest {

    @Test
    public void filledBeansComeBackFromAnObjectStream() throws Exception {
        VotingDetailBean detail = new VotingDetailBean();
        // getVoting_data returns an object already in place, so it is filled directly rather than
        // set.
        detail.getVoting_data().setId("7");
        detail.getVoting_data().getOption().add(new Option("1", "1", "Tea", "3", false));
        // The copy is a new object, so assertEquals relies on the beans' equals comparing their
        // contents.
        assertEquals(detail, roundTrip(detail));

        VotingResultSocketBean result = new VotingResultSocketBean();
        result.setOption(Collections.singletonList(new SocketOption("1", "Tea", "3")));
        assertEquals(result, roundTrip(result));

        RewardRecordItem gift = new RewardRecordItem();
        gift.setGiftname("Rose");
        RewardRecordBean records = new RewardRecordBean();
        records.setData(Collections.singletonList(gift));
        assertEquals(records, roundTrip(records));

        RoomBvpConfigDataX config = new RoomBvpConfigDataX();
        config.getConfig().setBg_color("#ffffff");
        config.getShare().setUrl("https://example.com/s");
        assertEquals(config, roundTrip(config));

        // The bitmap stays behind; WelcomeActivity.loadSplashFile decodes the file again when it is null.
        BitmapData splash = new BitmapData();
        splash.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Only the bitmap is checked: it comes back null even though a 2 by 2 bitmap was set.
        assertNull(((BitmapData) roundTrip(splash)).bitmap);
    }

    /**
     * The output stream is closed by its try before the bytes are read, so everything written has
     * been flushed into the buffer.
     */
    private static Object roundTrip(Serializable bean) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }
}
