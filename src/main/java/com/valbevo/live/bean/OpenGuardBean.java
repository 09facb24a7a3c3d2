/*
 * Holds the reply's list of DataDTO packages; every field but select is read-only, and select is a
 * flag a caller flips with setSelect.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The guard packages one may buy; select is the chosen one on screen.
 */
public class OpenGuardBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        /**
         * price and validity stay strings as received; nothing here parses them as numbers.
         */
        private String price;
        private String validity;
        /**
         * select starts false, so a parsed list has no package chosen until setSelect(true) is
         * called on one.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getValidity() {
            return validity;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
