/*
 * Chains the second stage of the nudge animation. When the first animation ends, it posts a
 * StartAnimationTask to the popup's handler, which starts the stored follow-up animation two
 * seconds later.
 */
package com.valbevo.live.view.popup;

import android.view.animation.Animation;

class DelayedAnimationListener implements Animation.AnimationListener {
    final RoomUserInfoPopup popup;
    final Animation nextAnimation;

    DelayedAnimationListener(final RoomUserInfoPopup popup, final Animation nextAnimation) {
        this.popup = popup;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The task waits 2000 ms on the popup's handler. onDestroy clears that handler, so a task
        // that is still waiting is dropped.
        popup.handler.postDelayed(new StartAnimationTask(this), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
