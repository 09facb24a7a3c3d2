/*
 * Converts the state machine's transitions into a rotation value. Each hook sets a target angle of
 * -90, 90 or 0, and updateRotation maps it to a rotation that getRotation returns. The one-second
 * debounce means that after a transition, further angles are ignored for one second.
 */
package com.valbevo.live.mm.other;

public class OrientationRotation extends OrientationStateMachine {

    private float targetAngle = 0.0f;
    private float rotation;

    @Override
    protected void onTiltedLeft() {
        targetAngle = -90;
        updateRotation();
    }

    @Override
    protected void onTiltedRight() {
        targetAngle = 90;
        updateRotation();
    }

    @Override
    protected void onRightFromPortrait() {
        targetAngle = 90;
        updateRotation();
    }

    @Override
    protected void onReturnToPortrait() {
        targetAngle = 0;
        updateRotation();
    }

    @Override
    protected void onLeftFromPortrait() {
        targetAngle = -90;
        updateRotation();
    }

    @Override
    protected long getDebounceInterval() {
        return 1000L;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * A non-zero target is shifted by 180, so -90 becomes 90 and 90 becomes 270. A target of 0
     * stays 0.
     */
    protected void updateRotation() {
        if (targetAngle != 0) {
            rotation = 180 + targetAngle;
        } else {
            rotation = 0;
        }
    }
}
