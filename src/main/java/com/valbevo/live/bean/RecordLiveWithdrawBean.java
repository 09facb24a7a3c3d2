/*
 * Holds the reply's list of DataDTO rows; amount and created_at stay strings as received, and
 * status is an int that reads as 0 when omitted.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * A page of the user's withdraw records.
 */
public class RecordLiveWithdrawBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String amount;
        private int status;
        private String created_at;

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
