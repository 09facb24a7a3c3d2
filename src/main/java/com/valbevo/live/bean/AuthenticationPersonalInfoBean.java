package com.valbevo.live.bean;

/**
 * A label/value row of the submitted authentication info.
 */
public class AuthenticationPersonalInfoBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
