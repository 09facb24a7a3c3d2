/*
 * Pairs a String tag with an int count in public fields; the no-argument constructor leaves them
 * null and 0.
 */
package com.valbevo.live.bean;

public class GiverMvpBean {
    public String giverTag;
    public int giverPiao;

    public GiverMvpBean() {
    }

    public GiverMvpBean(String giverTag, int giverPiao) {
        this.giverTag = giverTag;
        this.giverPiao = giverPiao;
    }
}
