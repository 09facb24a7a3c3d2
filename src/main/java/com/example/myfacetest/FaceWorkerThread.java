package com.example.myfacetest;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Helper class for handling face data.
 */
public class FaceWorkerThread extends HandlerThread {

    private Handler handler;

    /**
     * Constructor
     */
    public FaceWorkerThread(String name) {
        super(name);
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        start();
        this.handler = new Handler(this.getLooper());
    }

    /**
     * Get the handler to sending data
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Modify handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Release resources
     */
    public void shutdown() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so queued frames are
            // dropped rather than drained.
            handler.removeCallbacksAndMessages(null);
        }
        quitSafely();
    }
}
