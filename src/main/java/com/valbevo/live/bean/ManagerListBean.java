/*
 * Holds a response with an apiinfo string and a data list, where each DataDTO holds one GuardDTO
 * under the guard field. GuardDTO is a flat record of many fields, all set and read back
 * unchanged. is_follow and is_live are ints, and every other field is a String. Reading a guard
 * takes two steps, getData().get(i).getGuard(), and either step can yield null.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class ManagerListBean extends ResultBean {

    /**
     * apiinfo sits beside data rather than inside any entry, and it is passed through as text.
     */
    private String apiinfo;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<DataDTO> data;

    public String getApiinfo() {
        return apiinfo;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setApiinfo(String apiinfo) {
        this.apiinfo = apiinfo;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * DataDTO's only field. Entries add one nesting level around GuardDTO, so a null guard
         * leaves the entry with nothing to read.
         */
        private GuardDTO guard;

        public GuardDTO getGuard() {
            return guard;
        }

        public void setGuard(GuardDTO guard) {
            this.guard = guard;
        }

        /**
         * Field names keep the snake_case of their keys. Renaming one, such as total_send_gift or
         * update_avatar_time, changes which key it binds to under name-based mapping.
         */
        public static class GuardDTO {
            private String id;
            private String haoma;
            private String avatar;
            private String nickname;
            private String gender;
            /**
             * is_follow and is_live are the only ints. Both read 0 when never set, so an absent
             * value and 0 cannot be told apart, unlike the String fields, which read null.
             */
            private int is_follow;
            /**
             * starlevel, richlevel and viplevel are Strings, so comparing levels needs parsing.
             * Compared as text, "10" sorts before "9" because '1' comes before '9'.
             */
            private String starlevel;
            private String richlevel;
            private String viplevel;
            private String rank_id;
            private String exp;
            /**
             * Totals such as total_ticket and total_send_gift are also Strings, so sums need
             * parsing and null handling by the caller.
             */
            private String total_ticket;
            private String total_send_gift;
            private String guizhu;
            private int is_live;
            private String live_banner;
            private String anchor_rank_id;
            private String unique_id;
            private String user_head_id;
            /**
             * update_avatar_time stays as the given text and is not parsed into a time value.
             */
            private String update_avatar_time;

            public String getAnchor_rank_id() {
                return anchor_rank_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getExp() {
                return exp;
            }

            public String getGender() {
                return gender;
            }

            public String getGuizhu() {
                return guizhu;
            }

            public String getHaoma() {
                return haoma;
            }

            public String getId() {
                return id;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public int getIs_live() {
                return is_live;
            }

            public String getLive_banner() {
                return live_banner;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRank_id() {
                return rank_id;
            }

            public String getRichlevel() {
                return richlevel;
            }

            public String getStarlevel() {
                return starlevel;
            }

            public String getTotal_send_gift() {
                return total_send_gift;
            }

            public String getTotal_ticket() {
                return total_ticket;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public String getUpdate_avatar_time() {
                return update_avatar_time;
            }

            public String getUser_head_id() {
                return user_head_id;
            }

            public String getViplevel() {
                return viplevel;
            }

            public void setAnchor_rank_id(String anchor_rank_id) {
                this.anchor_rank_id = anchor_rank_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setGuizhu(String guizhu) {
                this.guizhu = guizhu;
            }

            public void setHaoma(String haoma) {
                this.haoma = haoma;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public void setLive_banner(String live_banner) {
                this.live_banner = live_banner;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRank_id(String rank_id) {
                this.rank_id = rank_id;
            }

            public void setRichlevel(String richlevel) {
                this.richlevel = richlevel;
            }

            public void setStarlevel(String starlevel) {
                this.starlevel = starlevel;
            }

            public void setTotal_send_gift(String total_send_gift) {
                this.total_send_gift = total_send_gift;
            }

            public void setTotal_ticket(String total_ticket) {
                this.total_ticket = total_ticket;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            public void setUpdate_avatar_time(String update_avatar_time) {
                this.update_avatar_time = update_avatar_time;
            }

            public void setUser_head_id(String user_head_id) {
                this.user_head_id = user_head_id;
            }

            public void setViplevel(String viplevel) {
                this.viplevel = viplevel;
            }
        }
    }
}
