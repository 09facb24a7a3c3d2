package listener;

/** The room's rank panel (RoomRankTopView) was opened: "front" or "after". */
public interface RoomRankTopListener {
    void onPanelOpen(String panel);
}
