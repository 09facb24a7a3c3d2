/*
 * Stands on its own rather than extending ResultBean, carrying action, api_code and api_msg itself
 * alongside a list of DataDTO entries. Each entry pairs string data with a boolean isSelected that
 * only setSelected changes, so selection state lives on the same object the list holds.
 */
package com.valbevo.live.bean;

import java.util.List;

public class MmChildStickerBean {

    private String action;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int api_code;
    private String api_msg;
    private List<DataDTO> data;

    public String getAction() {
        return action;
    }

    public int getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String icon;
        private String name;
        private String id;
        /**
         * Held as a String rather than a boolean, so any flag-like check must compare text and
         * allow for null.
         */
        private String is_show;
        private String resourc_path;
        private String resourc_path2;
        /**
         * Defaults to false, and because its getter is isSelected and its setter is setSelected,
         * the bean property is named selected, not isSelected.
         */
        private boolean isSelected;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getName() {
            return name;
        }

        public String getResourc_path() {
            return resourc_path;
        }

        public String getResourc_path2() {
            return resourc_path2;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResourc_path(String resourc_path) {
            this.resourc_path = resourc_path;
        }

        public void setResourc_path2(String resourc_path2) {
            this.resourc_path2 = resourc_path2;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
