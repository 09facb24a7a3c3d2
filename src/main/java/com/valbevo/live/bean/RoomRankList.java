/*
 * Wraps a list of ranking rows for a room. Each RankData row holds an int type and five text
 * fields, with plain getters and setters and no logic or validation.
 */
package com.valbevo.live.bean;

import java.util.List;

public class RoomRankList {

    /**
     * Null until setDataList is called. getDataList returns this same list reference, so changes
     * made through it affect this object.
     */
    private List<RankData> dataList;

    public List<RankData> getDataList() {
        return dataList;
    }

    public void setDataList(List<RankData> dataList) {
        this.dataList = dataList;
    }

    public static class RankData{
        /**
         * A primitive int, so it reads 0 when never set, while the String fields read null.
         */
        private int type;
        private String duTicket;
        private String desc;
        private String dayData;
        private String hoursData;
        private String content;

        public String getContent() {
            return content;
        }

        public String getDayData() {
            return dayData;
        }

        public String getDesc() {
            return desc;
        }

        public String getDuTicket() {
            return duTicket;
        }

        public String getHoursData() {
            return hoursData;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDayData(String dayData) {
            this.dayData = dayData;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDuTicket(String duTicket) {
            this.duTicket = duTicket;
        }

        public void setHoursData(String hoursData) {
            this.hoursData = hoursData;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
