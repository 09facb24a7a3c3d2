/*
 * Models a PK history response by adding api_data to the ResultBean fields. api_data is a list of
 * rooms, each with a nickname, user id and room number, and each can be marked as selected.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 包房PK记录
 */
public class RoomPkHistoryBean extends ResultBean {

    private List<ApiDataDTO> api_data;

    public List<ApiDataDTO> getApi_data() {
        return api_data;
    }

    public void setApi_data(List<ApiDataDTO> api_data) {
        this.api_data = api_data;
    }

    /**
     * Static nested, so entries are built without an outer instance. Its fields match
     * RoomPkRecommendBean.ApiDataDTO, but the two are separate types and cannot be used in place
     * of each other.
     */
    public static class ApiDataDTO {

        private String nickname;
        private String userid;
        private String roomnumber;
        /**
         * Starts false on each new entry. The getter is named getSelect rather than isSelect.
         */
        private boolean select = false;//选中状态

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
