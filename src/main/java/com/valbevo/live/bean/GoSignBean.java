/*
 * Holds a response as plain data: the bean extends ResultBean and adds one DataDTO, which carries
 * String values plus a list of PrizeListDTO entries. Accessors only store and return references,
 * so every field reads null until it is set.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class GoSignBean  extends ResultBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * today_issign : 0
         * prize : 100
         * credit : 5
         * series : 0
         */

        private String credit;
        /**
         * All values here are Strings, so a number such as prize needs Integer.parseInt before
         * arithmetic, and today_issign is tested with equals, for example
         * "0".equals(today_issign), not ==.
         */
        private String prize;
        /**
         * Null until set and returned without copying, so editing the list obtained from
         * getPrize_list changes this DataDTO.
         */
        private List<PrizeListDTO> prize_list;
        private String series;
        private String today_issign;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public List<PrizeListDTO> getPrize_list() {
            return prize_list;
        }

        public void setPrize_list(List<PrizeListDTO> prize_list) {
            this.prize_list = prize_list;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getToday_issign() {
            return today_issign;
        }

        public void setToday_issign(String today_issign) {
            this.today_issign = today_issign;
        }

        public static class PrizeListDTO {
            /**
             * num : 100
             * name : 钻石
             */

            private String num;
            private String name;
            /**
             * A separate String alongside num and name; it reads null until setImg runs.
             */
            private String img;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
