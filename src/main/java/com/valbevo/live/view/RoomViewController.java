package com.valbevo.live.view;

/**
 * A controller of room views that hold resources of their own. The room screen keeps one in a
 * field and releases it when set; release() lets go of what it holds.
 */
public class RoomViewController {

    public void release() {
    }
}
