/*
 * Holds one page of recharge records as a list. Each row keeps the amount, the balance added, a
 * status and a creation time, all as strings exactly as the reply gives them, with no setters.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A page of the user's recharge records.
 */
public class BillRechargeRecordBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String amount;
        private String balanceadd;
        private String status;
        private String created_at;

        public String getAmount() {
            return amount;
        }

        public String getBalanceadd() {
            return balanceadd;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
