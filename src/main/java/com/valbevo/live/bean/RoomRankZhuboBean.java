/*
 * Holds a streamer's ranking summary for a room. The response wrapper inherited from ResultBean
 * carries one DataDTO. That DataDTO holds day, hourly and redu values with their ranks, plus a
 * nested UserDTO describing the ranked user. Each level is a plain mutable holder with paired
 * getters and setters and no validation, so any field may be null (or 0 for the int ranks) until
 * set. The toString methods chain downward: the outer one prints data through DataDTO's, which
 * prints user through UserDTO's.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * 主播信息
 */
public class RoomRankZhuboBean extends ResultBean {

    /**
     * Null until setData is called; string concatenation in toString then prints it as the text
     * null instead of throwing.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Puts the inherited action, api_code, api_msg and token fields ahead of data, so one
        // printout shows the wrapper status together with the payload.
        return "RoomRankZhuboBean{" +
                "action='" + action + '\'' +
                ", api_code=" + api_code +
                ", api_msg='" + api_msg + '\'' +
                ", token='" + token + '\'' +
                ", data=" + data +
                '}';
    }


    public static class DataDTO {

        /**
         * day_piao, hours_piao and day_redu are Strings while each matching rank is an int, so a
         * rank that was never set reads as 0 and can't be told apart from an explicit 0.
         */
        private String day_piao;
        private int day_rank;
        private String hours_piao;
        private int hours_rank;
        private String day_redu;
        private int day_redu_rank;
        /**
         * Null until setUser runs; DataDTO's toString then prints user=null rather than failing.
         */
        private UserDTO user;

        public String getDay_piao() {
            return day_piao;
        }

        public void setDay_piao(String day_piao) {
            this.day_piao = day_piao;
        }

        public int getDay_rank() {
            return day_rank;
        }

        public void setDay_rank(int day_rank) {
            this.day_rank = day_rank;
        }

        public String getHours_piao() {
            return hours_piao;
        }

        public void setHours_piao(String hours_piao) {
            this.hours_piao = hours_piao;
        }

        public int getHours_rank() {
            return hours_rank;
        }

        public void setHours_rank(int hours_rank) {
            this.hours_rank = hours_rank;
        }

        public String getDay_redu() {
            return day_redu;
        }

        public void setDay_redu(String day_redu) {
            this.day_redu = day_redu;
        }

        public int getDay_redu_rank() {
            return day_redu_rank;
        }

        public void setDay_redu_rank(int day_redu_rank) {
            this.day_redu_rank = day_redu_rank;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "day_piao='" + day_piao + '\'' +
                    ", day_rank=" + day_rank +
                    ", hours_piao='" + hours_piao + '\'' +
                    ", hours_rank=" + hours_rank +
                    ", day_redu='" + day_redu + '\'' +
                    ", day_redu_rank=" + day_redu_rank +
                    ", user=" + user +
                    '}';
        }

        /**
         * Static nested, so it can be built without a DataDTO instance; all seven fields are
         * Strings, userid and usernumber included.
         */
        public static class UserDTO {

            private String userid;
            private String gender;
            private String nickname;
            private String usernumber;
            private String user_head_id;
            private String show_cover;
            private String show_title;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }

            public String getUser_head_id() {
                return user_head_id;
            }

            public void setUser_head_id(String user_head_id) {
                this.user_head_id = user_head_id;
            }

            public String getShow_cover() {
                return show_cover;
            }

            public void setShow_cover(String show_cover) {
                this.show_cover = show_cover;
            }

            public String getShow_title() {
                return show_title;
            }

            public void setShow_title(String show_title) {
                this.show_title = show_title;
            }

            @Override
            public String toString() {
                // Prints five of the seven fields; show_cover and show_title do not appear in the
                // output and have to be read through their getters.
                return "UserDTO{" +
                        "userid='" + userid + '\'' +
                        ", gender='" + gender + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", usernumber='" + usernumber + '\'' +
                        ", user_head_id='" + user_head_id + '\'' +
                        '}';
            }
        }
    }
}
