/*
 * Runnable posted by DelayedAnimationListener that starts the follow-up animation on the popup's
 * nudge view, unless that view has been unbound.
 */
package com.valbevo.live.view.popup;

class StartAnimationTask implements Runnable {
    final DelayedAnimationListener listener;

    StartAnimationTask(final DelayedAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.popup.llNudge != null) {
            listener.popup.llNudge.startAnimation(listener.nextAnimation);
        }
    }
}
