/*
 * Holds one DataDTO for the reply, which pairs a cash_type string with three lists: cash_type_list
 * of CrashDTO options, balance of BalanceDTO rows and shouyi of ShouyiDTO rows. Every amount is
 * kept as a string, so callers parse it themselves. Only CrashDTO carries state meant to change
 * after parsing, its public isSelect flag, written directly or through setIsSelect.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The user's assets reply: balances, income rows and the withdraw types.
 */
public class MyAssetsBean extends ResultBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * cash_type is a lone string beside cash_type_list; nothing here ties it to any entry of
         * that list, so a caller needing the match does it itself.
         */
        private String cash_type;
        private List<CrashDTO> cash_type_list;
        private List<BalanceDTO> balance;
        private List<ShouyiDTO> shouyi;

        public String getCash_type() {
            return cash_type;
        }

        public List<CrashDTO> getCash_type_list() {
            return cash_type_list;
        }

        public List<BalanceDTO> getBalance() {
            return balance;
        }

        public List<ShouyiDTO> getShouyi() {
            return shouyi;
        }

        public static class ShouyiDTO {
            private String id;
            private String type;
            private String name;
            private String label;
            private String balance;
            /**
             * convert_rmb and convert_diamond are strings like balance; no conversion is computed
             * here, so they hold what the reply gave.
             */
            private String convert_rmb;
            private String convert_diamond;
            /**
             * is_show_exchange is a string, not a boolean, so a check on it compares text instead
             * of testing true or false.
             */
            private String is_show_exchange;
            private String url;
            private String info;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }

            public String getBalance() {
                return balance;
            }

            public String getConvert_rmb() {
                return convert_rmb;
            }

            public String getConvert_diamond() {
                return convert_diamond;
            }

            public String getIs_show_exchange() {
                return is_show_exchange;
            }

            public String getUrl() {
                return url;
            }

            public String getInfo() {
                return info;
            }
        }

        public static class CrashDTO {
            private String id;
            private String type;
            private String name;
            private String info;
            /**
             * isSelect is public and outside the reply's read-only data; it starts false on each
             * parsed entry, and keeping a single entry selected is left to the caller.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getInfo() {
                return info;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }

        public static class BalanceDTO {
            private String type;
            private String name;
            private String label;
            private String balance;
            private String icon;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }

            public String getBalance() {
                return balance;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
