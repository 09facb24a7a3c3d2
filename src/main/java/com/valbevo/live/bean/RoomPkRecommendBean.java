/*
 * Models a PK recommendation response by adding api_data to ResultBean. api_data is a list of
 * candidate rooms, each giving a nickname, user id, room number and a selection flag.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class RoomPkRecommendBean extends ResultBean {

    private List<ApiDataDTO> api_data;

    public List<ApiDataDTO> getApi_data() {
        return api_data;
    }

    public void setApi_data(List<ApiDataDTO> api_data) {
        this.api_data = api_data;
    }

    /**
     * Has the same fields as RoomPkHistoryBean.ApiDataDTO yet is a distinct class, so a list of
     * one cannot be assigned to the other without copying.
     */
    public static class ApiDataDTO {

        private String nickname;
        private String userid;
        private String roomnumber;
        /**
         * Defaults to false, and setSelect lets each entry in a list keep its own selection state.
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
