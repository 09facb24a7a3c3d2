package com.valbevo.live.event;

/**
 * Asks the feed lists to reload from the first page when refresh is true.
 */
public class DynamicRefreshEvent {
    private final boolean refresh;

    public DynamicRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
