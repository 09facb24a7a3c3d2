/*
 * Holds a list of exchange records. Each DataDTO gives an id, two creation-time strings, an
 * exchange amount, a received amount and a user id, all as Strings. Nothing here converts between
 * the two amounts; both are stored as the server sent them.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class RecordLiveExchangeBean extends ResultBean {

    /**
     * created_at : 2021-8-31
     * created_at2 : 2021-08-31 16:18:02
     * exchange_amount : 10
     * id : 1006974
     * receive_amount : 1.00
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One exchange record. Per the sample above, created_at carries a day-only form and
     * created_at2 a full date and time, so pick the field that matches the precision the screen
     * needs.
     */
    public static class DataDTO {
        private String created_at;
        private String created_at2;
        private String exchange_amount;
        private String id;
        /**
         * receive_amount has two decimals in the sample ("1.00") while exchange_amount is whole
         * ("10"), so parse this one as a decimal, not an int.
         */
        private String receive_amount;
        private String user_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public String getExchange_amount() {
            return exchange_amount;
        }

        public String getId() {
            return id;
        }

        public String getReceive_amount() {
            return receive_amount;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        public void setExchange_amount(String exchange_amount) {
            this.exchange_amount = exchange_amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReceive_amount(String receive_amount) {
            this.receive_amount = receive_amount;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
