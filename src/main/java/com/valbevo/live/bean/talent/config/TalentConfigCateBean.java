/*
 * A plain object, not a ResultBean, with read-only id, name and icon strings and a select flag
 * that starts false and changes only through setSelect.
 */
package com.valbevo.live.bean.talent.config;

/**
 * A talent category; select is its state in the chooser.
 */
public class TalentConfigCateBean {
    private String id;
    private String name;
    private String icon;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
