/*
 * Holds a guild selection response: a list of ContentDTO entries, each with a nickname, user id
 * and user number kept as strings, plus an int result code. All members are plain fields with
 * getters and setters and no checks.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class SelectGuildBean extends ResultBean{

    private List<ContentDTO> content;
    /**
     * An int, so it reads 0 when nothing sets it.
     */
    private int result;

    public List<ContentDTO> getContent() {
        return content;
    }

    public int getResult() {
        return result;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class ContentDTO {
        private String nickname;
        private String userid;
        private String usernumber;

        public String getNickname() {
            return nickname;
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

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }
    }
}
