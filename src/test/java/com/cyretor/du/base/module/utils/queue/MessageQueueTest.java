/*
 * Enqueues fly-screen messages and checks the FloatingScreenEvents posted on EventBus. HIGH tasks
 * go out before DEFAULT ones, and tasks of equal priority keep their arrival order. A clear made
 * before the main looper runs drops the tasks still pending. Nothing is shown until the looper is
 * idled, so all queued tasks are waiting when the priority order is applied.
 */
package com.cyretor.du.base.module.utils.queue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.FloatingScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Queued fly-screen messages reach the room as FloatingScreenEvents, HIGH ones first; a cleared queue sends none. */
@RunWith(RobolectricTestRunner.class)
public class MessageQueueTest {

    /**
     * Holds the message text of each event in the order it arrived, which is the order the queue
     * released them.
     */
    private final List<String> shown = new ArrayList<>();

    @Subscribe
    public void onFloatingScreen(FloatingScreenEvent event) {
        shown.add(event.sfmInfo.getMsg());
    }

    @After
    public void tearDown() {
        // Unregisters after each test; registration happens inside the test itself.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The text set on SFMInfo comes back as event.sfmInfo.getMsg(), which is how the test tells
     * the messages apart.
     */
    private static MessageQueue message(String text) {
        SFMInfo info = new SFMInfo();
        info.setMsg(text);
        return new MessageQueue(info, new CostumFlyMsgExtra());
    }

    @Test
    public void highBeforeDefaultInArrivalOrderAndClearDropsThePending() {
        EventBus.getDefault().register(this);
        // The three tasks queue up before any is dispatched. The expected order is noble, horn,
        // gift: both HIGH tasks in arrival order, then the DEFAULT one.
        message("gift").setTaskType(5).setPriority(TaskPriority.DEFAULT).enqueue();
        message("noble").setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
        message("horn").setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("noble", "horn", "gift"), shown);

        shown.clear();
        message("late").setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
        // A new MessageQueue's clear still removes "late", so the pending tasks are shared beyond
        // the instance that enqueued them.
        new MessageQueue().clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shown);
    }
}
