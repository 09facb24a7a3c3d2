/*
 * Posted to the UI thread when the welcome effect carries no gift id; shows the loader's sfmInfo
 * and extra unless the activity is gone.
 */
package com.valbevo.live.activity.room;

import com.valbevo.live.view.room.UserInFloatingScreenView;

class ShowFloatingScreenTask implements Runnable {
    final GiftResourceLoader loader;

    ShowFloatingScreenTask(final GiftResourceLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // 放在首先判断Activity是否被回收. 否则有NPE的隐患
        if (loader.activity.isActivityGone()) {
            return;
        }
        UserInFloatingScreenView msUserInFloatingScreenView = loader.activity.msUserInFloatingScreenView;
        // The view field is read into a local and checked, since it may still be null.
        if (msUserInFloatingScreenView != null) {
            msUserInFloatingScreenView.showUser(loader.sfmInfo, loader.extra);
        }
    }

}
