package listener;

/**
 * The auto-send gift float window's buttons (AutoSendGiftManager.showFloatWindow): add time, close,
 * resume and pause.
 */
public interface GiftTimerListener {
    void onAppend();

    void onClose();

    void onStart();

    void onStop();
}
