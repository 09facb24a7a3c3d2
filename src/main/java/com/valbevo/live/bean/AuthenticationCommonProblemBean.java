package com.valbevo.live.bean;

/**
 * A common question of the authentication pages, opened as H5.
 */
public class AuthenticationCommonProblemBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
