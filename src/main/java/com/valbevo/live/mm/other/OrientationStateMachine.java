/*
 * Tracks whether the device is held in portrait, tilted right or tilted left, driven by angles
 * from 0 to 359. Each angle is handled according to the current state. A transition changes the
 * state, records the time and calls exactly one abstract hook. Angles that arrive within the
 * debounce interval after a transition are ignored entirely, not delayed. The gaps between the
 * thresholds give hysteresis. For example, leaving portrait toward the right needs an angle from
 * 181 to 290, but returning to portrait from the right needs an angle above 290.
 */
package com.valbevo.live.mm.other;

import androidx.annotation.IntRange;

public abstract class OrientationStateMachine implements OrientationSensor.AngleChangedListener {

    private static final int ANGLE_270 = 270;
    private static final int ANGLE_290 = 290;
    private static final int ANGLE_250 = 250;

    private static final int ANGLE_180 = 180;

    private static final int ANGLE_110 = 110;
    private static final int ANGLE_90 = 90;

    private static final int ANGLE_70 = 70;
    private static final int ANGLE_20 = 20;

    public static final int STATE_PORTRAIT = 0;
    public static final int STATE_RIGHT = 1;
    public static final int STATE_LEFT = 2;

    private int state = STATE_PORTRAIT;
    /**
     * Starting at 0 means the very first angle always passes the debounce check.
     */
    private long lastChangeTime = 0;

    protected abstract void onRightFromPortrait();

    protected abstract void onLeftFromPortrait();

    protected abstract void onTiltedLeft();

    protected abstract void onTiltedRight();

    protected abstract void onReturnToPortrait();

    /**
     * The check uses <=, so the default of 0 still ignores angles that arrive in the same
     * millisecond as a transition.
     */
    protected long getDebounceInterval() {
        return 0;
    }

    private void handleStatePortrait(int angle) {
        // From portrait, 200 moves to the right state and 100 moves to the left state. Angles from
        // 0 to 69, exactly 180, and from 291 to 359 leave the state unchanged.
        if (angle > ANGLE_180 && angle <= ANGLE_270 + ANGLE_20) {
            state = STATE_RIGHT;
            lastChangeTime = System.currentTimeMillis();
            onRightFromPortrait();
        } else if (angle >= ANGLE_70 && angle < ANGLE_180) {
            state = STATE_LEFT;
            lastChangeTime = System.currentTimeMillis();
            onLeftFromPortrait();
        }
    }

    private void handleStateRight(int angle) {
        // From the right state, 300 returns to portrait, 100 (or the flat reading of 0) moves to
        // the left state, and 111 to 290 stay in the right state.
        if (angle > ANGLE_270 + ANGLE_20) {
            state = STATE_PORTRAIT;
            lastChangeTime = System.currentTimeMillis();
            onReturnToPortrait();
        } else if (angle <= ANGLE_90 + ANGLE_20) {
            state = STATE_LEFT;
            lastChangeTime = System.currentTimeMillis();
            onTiltedLeft();
        }
    }

    private void handleStateLeft(int angle) {
        // From the left state, 60 returns to portrait, 260 moves to the right state, and 70 to 249
        // stay in the left state.
        if (angle < ANGLE_70) {
            state = STATE_PORTRAIT;
            lastChangeTime = System.currentTimeMillis();
            onReturnToPortrait();
        } else if (angle >= ANGLE_250) {
            state = STATE_RIGHT;
            lastChangeTime = System.currentTimeMillis();
            onTiltedRight();
        }
    }

    @Override
    public void onAngleChanged(@IntRange(from = 0, to = 359) int angle) {
        // With OrientationRotation's interval of 1000, an angle that arrives 1000 ms after a
        // transition is dropped, and one that arrives at 1001 ms is handled.
        if (System.currentTimeMillis() - lastChangeTime <= getDebounceInterval()) {
            return;
        }
        switch (state) {
            case STATE_PORTRAIT:
                handleStatePortrait(angle);
                break;
            case STATE_RIGHT:
                handleStateRight(angle);
                break;
            case STATE_LEFT:
                handleStateLeft(angle);
                break;
            default:
                break;
        }
    }
}
