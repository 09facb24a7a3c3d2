/*
 * Wraps a list of member rows, each DataDTO holding a nickname, qixia_shows, a registration time
 * string, userid and usernumber. All values are Strings left null when absent, and the list itself
 * is null until set.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * 当前接口适用与（我的团队 and 受邀好友）
 */
public class RecordStarMyGroupBean extends ResultBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * No field carries a mapping annotation, so each field name must match its response key
     * exactly. regtime is kept as the server's text and is not parsed.
     */
    public static class DataDTO {
        private String nickname;
        private String qixia_shows;
        private String regtime;
        private String userid;
        private String usernumber;

        public String getNickname() {
            return nickname;
        }

        public String getQixia_shows() {
            return qixia_shows;
        }

        public String getRegtime() {
            return regtime;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQixia_shows(String qixia_shows) {
            this.qixia_shows = qixia_shows;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
