package com.valbevo.live.bean;

/**
 * A culture category tab; selected is the tab's state on screen.
 */
public class HenanCultureTypeBean {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
