/*
 * Posted to the UI thread when the gift animation is already cached; shows the loader's sfmInfo
 * and extra in the floating-screen view unless the activity is gone.
 */
package com.valbevo.live.activity.room;

class ShowFloatingScreenDirectTask implements Runnable {
    final GiftResourceLoader loader;

    ShowFloatingScreenDirectTask(final GiftResourceLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // 放在首先判断Activity是否被回收. 否则有NPE的隐患
        if (loader.activity.isActivityGone()) {
            return;
        }
        loader.activity.msUserInFloatingScreenView.showUser(loader.sfmInfo, loader.extra);
    }
}
