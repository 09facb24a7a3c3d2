/*
 * Holds the signed-in anchor's center figures: userid, nickanme, star level, today's and total
 * points, and the auth and block fields. Every value, the points included, is a String, so a
 * reader that needs a number has to parse it.
 */
package com.valbevo.live.bean;

/**
 * The anchor center's figures for the signed-in anchor.
 */
public class AnchorCenterBean {
    private String userid;
    private String nickanme;
    private String starlevel;
    private String today_point;
    private String totalpoint;
    private String is_auth;
    private String isblock;

    public String getUserid() {
        return userid;
    }

    public String getNickanme() {
        return nickanme;
    }

    public String getStarlevel() {
        return starlevel;
    }

    public String getToday_point() {
        return today_point;
    }

    public String getTotalpoint() {
        return totalpoint;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public String getIsblock() {
        return isblock;
    }
}
