/*
 * Holds one banner as its image, link and title strings; there are no setters, so the values stay
 * as read.
 */
package com.valbevo.live.bean;

/**
 * A banner of the authentication pages.
 */
public class AuthenticationBannerBean {
    private String banner;
    private String url;
    private String title;

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
