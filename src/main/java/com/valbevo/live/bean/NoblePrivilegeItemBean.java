/*
 * Serializable record of a level, a name and an int img, all set by its one constructor and
 * changeable later through setters.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class NoblePrivilegeItemBean implements Serializable {

    private int level;

    private String name;

    private int img;

    /**
     * No no-argument constructor exists, so any tool that instantiates by reflection without
     * arguments cannot create this class.
     */
    public NoblePrivilegeItemBean(int level, String name, int img) {
        this.level = level;
        this.name = name;
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
