/*
 * Holds the reply's list of Data tabs; each has read-only id, type, name and two icon strings,
 * plus a select flag changed through setSelect.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The party room category tabs; select is the tab's state on screen.
 */
public class PartyRoomTitlesBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String type;
        private String catename;
        /**
         * icon and icon_active are separate strings; nothing here chooses between them, so the
         * caller picks one, for instance from isSelect.
         */
        private String icon;
        private String icon_active;
        /**
         * select starts false on every parsed tab; keeping exactly one tab selected is up to
         * whoever calls setSelect.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCatename() {
            return catename;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_active() {
            return icon_active;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
