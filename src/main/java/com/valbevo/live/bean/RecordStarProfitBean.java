/*
 * Holds a list of rows together with start and end strings, which sit at the top level beside the
 * list rather than inside any row. Each DataDTO row carries a date, giftid, money, shouyi and the
 * user's nickname, userid and usernumber, all as Strings.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class RecordStarProfitBean extends ResultBean {

    /**
     * date : 2021-09-03
     * giftid : 5
     * money : 6606
     * shouyi : 6606
     */

    private List<DataDTO> data;
    /**
     * end and start are plain text bounds returned with the list. Nothing here checks that start
     * comes before end.
     */
    private String end;
    private String start;

    public List<DataDTO> getData() {
        return data;
    }

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * One row. The sample shows money and shouyi with the same value, 6606, but the class keeps
     * them as separate fields and never derives one from the other.
     */
    public static class DataDTO {
        private String date;
        private String giftid;
        /**
         * money is numeric text, so parse it before summing rows. Adding the Strings would
         * concatenate "6606" and "6606" into "66066606".
         */
        private String money;
        private String nickname;
        private String shouyi;
        private String userid;
        private String usernumber;

        public String getDate() {
            return date;
        }

        public String getGiftid() {
            return giftid;
        }

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShouyi() {
            return shouyi;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setShouyi(String shouyi) {
            this.shouyi = shouyi;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
