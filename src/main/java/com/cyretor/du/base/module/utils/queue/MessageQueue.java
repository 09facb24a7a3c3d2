package com.cyretor.du.base.module.utils.queue;

import android.os.Handler;
import android.os.Looper;

import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.FloatingScreenEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.PriorityQueue;

/**
 * One shared queue of fly-screen messages from the room socket. enqueue() may run on any thread;
 * the queue is emptied on the main thread, HIGH before DEFAULT and otherwise in arrival order,
 * each message posted as a FloatingScreenEvent. An instance is one message, or, built with no
 * message, a handle for clear()/release().
 */
public class MessageQueue implements Comparable<MessageQueue> {

    private static final PriorityQueue<MessageQueue> QUEUE = new PriorityQueue<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long sequence;

    private SFMInfo info;
    private CostumFlyMsgExtra extra;
    private int taskType;
    private TaskPriority priority = TaskPriority.DEFAULT;
    private long order;

    public MessageQueue() {
    }

    public MessageQueue(SFMInfo info, CostumFlyMsgExtra extra) {
        this.info = info;
        this.extra = extra;
    }

    public MessageQueue setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public int getTaskType() {
        return taskType;
    }

    public MessageQueue setPriority(TaskPriority priority) {
        this.priority = priority;
        return this;
    }

    public void enqueue() {
        synchronized (QUEUE) {
            order = sequence++;
            QUEUE.add(this);
        }
        MAIN.post(MessageQueue::drain);
    }

    private static void drain() {
        while (true) {
            MessageQueue next;
            synchronized (QUEUE) {
                next = QUEUE.poll();
            }
            if (next == null) {
                return;
            }
            EventBus.getDefault().post(new FloatingScreenEvent(next.info, next.extra));
        }
    }

    /** Drops the messages not yet posted. */
    public void clear() {
        synchronized (QUEUE) {
            QUEUE.clear();
        }
    }

    public void clearAll() {
        clear();
    }

    /** Drops the pending messages and the pending deliveries (the room is closing). */
    public void release() {
        clear();
        MAIN.removeCallbacksAndMessages(null);
    }

    @Override
    public int compareTo(MessageQueue other) {
        int byPriority = priority.compareTo(other.priority);
        return byPriority != 0 ? byPriority : Long.compare(order, other.order);
    }
}
