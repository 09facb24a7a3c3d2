package com.valbevo.live.fragment.room;

/**
 * 回到 UI 线程显示飞屏特效
 */
class ShowFloatingTask implements Runnable {
    private final GiftSfxTask task;

    ShowFloatingTask(GiftSfxTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Posted when the gift id is empty or a cache path falls outside its directory, so the
        // entry still appears.
        task.outer.msUserInFloatingScreenView.showUser(task.sfmInfo, task.extra);
    }
}
