package com.valbevo.live.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the hot-list strip: its title and the icons for the selected and unselected state.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final String selectedIcon;
    private final String unSelectedIcon;

    public TabEntity(String title, String selectedIcon, String unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public String getUnSelectedIcon() {
        return unSelectedIcon;
    }
}
