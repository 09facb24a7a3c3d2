/*
 * Wraps a list of DataDTO rows, each holding text-valued figures, a nested UserinfoDTO and one
 * derived flag, isCanStart, computed from the dhtj field. Apart from that flag every member only
 * stores or returns a value.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FamilyDetailListBean extends ResultBean {

    /**
     * Null until setData runs; getData returns the stored list itself, so callers iterating it
     * should check for null and will see any later edits made to the same list.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Carries the same five fields as the list entries in FamilyDetailBean plus dhtj and
     * starlevel, but as its own type, so rows can't be reused across the two beans without
     * copying.
     */
    public static class DataDTO {
        private String dhtj;
        private String dupiao;
        private String richlevel;
        private String shows_num;
        private String starlevel;
        private String userid;
        private UserinfoDTO userinfo;

        public String getDhtj() {
            return dhtj;
        }

        public String getDupiao() {
            return dupiao;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getShows_num() {
            return shows_num;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getUserid() {
            return userid;
        }

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        /**
         * Returns false only when dhtj is exactly the text "2"; calling equals on the literal
         * keeps a null dhtj from throwing, so an unset dhtj gives true. For example "2" yields
         * false, while "1", "", null and " 2" with a leading space all yield true because the
         * match is exact.
         */
        public boolean isCanStart() {
            return !"2".equals(dhtj);
        }

        public void setDhtj(String dhtj) {
            this.dhtj = dhtj;
        }

        public void setDupiao(String dupiao) {
            this.dupiao = dupiao;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setShows_num(String shows_num) {
            this.shows_num = shows_num;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Separate from the UserinfoDTO types nested in FamilyDetailBean although its fields are
         * identical, so values can't be assigned across them.
         */
        public static class UserinfoDTO {
            private String avatar;
            private String gender;
            private String isshowing;
            private String nickname;
            private String totalcost;
            private String totalpoint;
            private String userid;
            private String usernumber;

            public String getAvatar() {
                return avatar;
            }

            public String getGender() {
                return gender;
            }

            public String getIsshowing() {
                return isshowing;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTotalcost() {
                return totalcost;
            }

            public String getTotalpoint() {
                return totalpoint;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setIsshowing(String isshowing) {
                this.isshowing = isshowing;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setTotalcost(String totalcost) {
                this.totalcost = totalcost;
            }

            public void setTotalpoint(String totalpoint) {
                this.totalpoint = totalpoint;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }
        }
    }
}
