/*
 * Carries the result of a seven-day check-in query: the credit total, a list of per-day prizes, a
 * series value and today's check-in flag. It adds those fields on top of ResultBean, through one
 * nested DataDTO.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 七天签到的
 */
public class TaskCenter7DaysBean extends ResultBean {


    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Every field is a String, including values that read like numbers or flags. Parse or
         * compare them as text, and allow for null.
         */
        private String credit;
        /**
         * Holds the per-day prizes in the given order. Nothing here limits its size to seven or
         * links an index to a particular day.
         */
        private List<PrizeListDTO> prize_list;
        private String series;
        private String today_issign;

        public String getCredit() {
            return credit;
        }

        public List<PrizeListDTO> getPrize_list() {
            return prize_list;
        }

        public String getSeries() {
            return series;
        }

        public String getToday_issign() {
            return today_issign;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public void setPrize_list(List<PrizeListDTO> prize_list) {
            this.prize_list = prize_list;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setToday_issign(String today_issign) {
            this.today_issign = today_issign;
        }

        /**
         * A single prize, holding credit and experience amounts as unparsed strings.
         */
        public static class PrizeListDTO {

            private String add_credit;
            private String add_exp;

            public String getAdd_credit() {
                return add_credit;
            }

            public String getAdd_exp() {
                return add_exp;
            }

            public void setAdd_credit(String add_credit) {
                this.add_credit = add_credit;
            }

            public void setAdd_exp(String add_exp) {
                this.add_exp = add_exp;
            }
        }
    }
}
