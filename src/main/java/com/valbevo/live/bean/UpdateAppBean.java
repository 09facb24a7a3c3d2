/*
 * Serializable holder of update details: seven strings plus one list of strings, each with a
 * getter and setter and no further logic.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateAppBean implements Serializable {

    private String code;
    /**
     * version and version_must are plain text. Comparing them with each other or with another
     * version means parsing them, since nothing here orders them.
     */
    private String version;
    private String version_must;
    private String url;
    /**
     * update_content and app_update_content_list are independent. Setting one leaves the other
     * unchanged, and either may be null.
     */
    private String update_content;
    /**
     * Serializing this bean also needs the list object itself to be serializable, not just its
     * String elements.
     */
    private List<String> app_update_content_list;
    private String action;
    private String platform;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_must() {
        return version_must;
    }

    public void setVersion_must(String version_must) {
        this.version_must = version_must;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public List<String> getApp_update_content_list() {
        return app_update_content_list;
    }

    public void setApp_update_content_list(List<String> app_update_content_list) {
        this.app_update_content_list = app_update_content_list;
    }


    public String getAction() {
        return action;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }
}
