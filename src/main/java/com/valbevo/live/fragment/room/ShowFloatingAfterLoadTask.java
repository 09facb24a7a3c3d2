package com.valbevo.live.fragment.room;

/**
 * 本地特效文件已是最新时回到 UI 线程显示飞屏
 */
class ShowFloatingAfterLoadTask implements Runnable {
    private final GiftSfxTask task;

    ShowFloatingAfterLoadTask(GiftSfxTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Posted by GiftSfxTask through runOnUiThread once the cached files matched the gift list
        // version.
        task.outer.msUserInFloatingScreenView.showUser(task.sfmInfo, task.extra);
    }
}
