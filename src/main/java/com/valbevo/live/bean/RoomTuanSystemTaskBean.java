/*
 * Holds the custom entries for a room's tuan helper in a ResultBean subclass. data wraps an info
 * string and a list of ListDTO entries, while _v is a separate top-level string. The nested
 * DataDTO and ListDTO define no toString, so printing them gives Object's default
 * class-name-and-hash form.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 直播间团小助手自定义条目信息
 */
public class RoomTuanSystemTaskBean extends ResultBean {

    private DataDTO data;
    /**
     * Kept apart from data, at wrapper level beside the inherited fields, with its own accessors
     * get_v and set_v.
     */
    private String _v;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String get_v() {
        return _v;
    }

    public void set_v(String _v) {
        this._v = _v;
    }

    public static class DataDTO {

        private String info;
        /**
         * Stays null when never set, so a loop over getList() needs a null check first.
         */
        private List<ListDTO> list;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String icon;
            private String title;
            private String sub_title;
            private String id;
            /**
             * Held as a String rather than a boolean, so any test on it is a text comparison; this
             * class fixes no set of allowed values.
             */
            private String is_set;
            private String money_name;
            private String send_piao;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_set() {
                return is_set;
            }

            public void setIs_set(String is_set) {
                this.is_set = is_set;
            }

            public String getMoney_name() {
                return money_name;
            }

            public void setMoney_name(String money_name) {
                this.money_name = money_name;
            }

            public String getSend_piao() {
                return send_piao;
            }

            public void setSend_piao(String send_piao) {
                this.send_piao = send_piao;
            }
        }
    }
}
