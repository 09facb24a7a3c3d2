/*
 * Holds one result object whose Data payload groups a single JiazuDTO record (with a nested
 * LevelDTO), a reason string, an int is_join, and two lists, ry_list and zb_list, of per-user
 * entries that each carry a UserinfoDTO. Every type here is a plain holder: getters return the
 * stored reference and setters replace it, with no validation, copying or derived values. Nothing
 * is computed, so whoever fills the object decides what each field holds, and readers must cope
 * with any field being unset.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * Adds a single data field to what ResultBean carries; data stays null until setData is called, so
 * readers should check it before walking into Data.
 */
public class FamilyDetailBean extends ResultBean {

    private Data data;

    /**
     * Returns the same Data instance that was stored, so changes made through it are seen by every
     * holder of this bean.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data mixes one int field with object and list fields: is_join reads 0 when never set, while
     * a_reason, jiazu, ry_list and zb_list read null, so for is_join a missing value and an
     * explicit 0 can't be told apart.
     */
    public static class Data {
        private String a_reason;
        private int is_join;
        private JiazuDTO jiazu;
        /**
         * Both lists hold entries of distinct nested types even though their fields match; a
         * ZbListDTO can't be put in ry_list or the reverse, so code meant for both needs two
         * versions or a conversion.
         */
        private List<RyListDTO> ry_list;
        private List<ZbListDTO> zb_list;

        public String getA_reason() {
            return a_reason;
        }

        public int getIs_join() {
            return is_join;
        }

        public JiazuDTO getJiazu() {
            return jiazu;
        }

        /**
         * Returns the stored list itself, not a copy; adding or removing entries through it
         * changes the list inside this Data, and the result is null if setRy_list was never
         * called.
         */
        public List<RyListDTO> getRy_list() {
            return ry_list;
        }

        public List<ZbListDTO> getZb_list() {
            return zb_list;
        }

        public void setA_reason(String a_reason) {
            this.a_reason = a_reason;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public void setJiazu(JiazuDTO jiazu) {
            this.jiazu = jiazu;
        }

        /**
         * Keeps the caller's list reference as given, so later changes the caller makes to that
         * list show up here, and passing null clears the field.
         */
        public void setRy_list(List<RyListDTO> ry_list) {
            this.ry_list = ry_list;
        }

        public void setZb_list(List<ZbListDTO> zb_list) {
            this.zb_list = zb_list;
        }

        /**
         * Holds one zb_list entry; every field is a String, including richlevel and shows_num, so
         * any numeric use needs parsing by the reader and must handle null or non-numeric text.
         */
        public static class ZbListDTO {
            private String dupiao;
            private String richlevel;
            private String shows_num;
            private String userid;
            /**
             * userid appears both here and inside userinfo; nothing in this class keeps the two
             * equal, so code reading one must not assume the other matches.
             */
            private UserinfoDTO userinfo;

            public String getDupiao() {
                return dupiao;
            }

            public String getRichlevel() {
                return richlevel;
            }

            public String getShows_num() {
                return shows_num;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * Returns null until setUserinfo runs, so chained reads such as
             * getUserinfo().getNickname() need a null check first.
             */
            public UserinfoDTO getUserinfo() {
                return userinfo;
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

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUserinfo(UserinfoDTO userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * Nested inside ZbListDTO, so it is a different type from RyListDTO.UserinfoDTO and
             * from the UserinfoDTO types in the other bean classes despite the identical field
             * set; a value can't be assigned across them without copying field by field.
             */
            public static class UserinfoDTO {
                private String avatar;
                private String gender;
                private String isshowing;
                private String nickname;
                /**
                 * totalcost and totalpoint are kept as text, and comparing them as strings orders
                 * "9" after "10", so sorting or summing them needs parsing first.
                 */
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

        /**
         * Same eight fields as ZbListDTO but declared separately, so a field added to one class is
         * absent from the other until it is added there by hand.
         */
        public static class RyListDTO {
            private String dupiao;
            private String richlevel;
            private String shows_num;
            private String userid;
            private UserinfoDTO userinfo;

            public String getDupiao() {
                return dupiao;
            }

            public String getRichlevel() {
                return richlevel;
            }

            public String getShows_num() {
                return shows_num;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * Returns null until setUserinfo runs; check it before reading nested fields.
             */
            public UserinfoDTO getUserinfo() {
                return userinfo;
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

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUserinfo(UserinfoDTO userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * Separate from ZbListDTO.UserinfoDTO even though its fields are the same; values move
             * between the two only by copying each field.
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

        /**
         * Holds the single jiazu record of Data; all fields are Strings except level, which is a
         * nested LevelDTO and stays null until setLevel is called.
         */
        public static class JiazuDTO {
            private String avatar;
            private String bankname;
            private String banknumber;
            private String basicsalary;
            private String company;
            private String consumerate;
            private String deductdate;
            private String id;
            private String idcard;
            private String istrade;
            private LevelDTO level;
            private String nickname;
            private String notice;
            private String rechargerate;
            private String remark;
            private String sort;
            private String status;
            private String truename;
            private String userid;
            private String usernumber;
            /**
             * zb_nums is a String that nothing here computes or checks against the size of
             * zb_list.
             */
            private String zb_nums;
            private String zb_userid;

            public String getAvatar() {
                return avatar;
            }

            public String getBankname() {
                return bankname;
            }

            public String getBanknumber() {
                return banknumber;
            }

            public String getBasicsalary() {
                return basicsalary;
            }

            public String getCompany() {
                return company;
            }

            public String getConsumerate() {
                return consumerate;
            }

            public String getDeductdate() {
                return deductdate;
            }

            public String getId() {
                return id;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getIstrade() {
                return istrade;
            }

            /**
             * Returns null when no level was set, so getLevel().getExp() needs a null check on the
             * level first.
             */
            public LevelDTO getLevel() {
                return level;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNotice() {
                return notice;
            }

            public String getRechargerate() {
                return rechargerate;
            }

            public String getRemark() {
                return remark;
            }

            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getTruename() {
                return truename;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public String getZb_nums() {
                return zb_nums;
            }

            public String getZb_userid() {
                return zb_userid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public void setBanknumber(String banknumber) {
                this.banknumber = banknumber;
            }

            public void setBasicsalary(String basicsalary) {
                this.basicsalary = basicsalary;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setConsumerate(String consumerate) {
                this.consumerate = consumerate;
            }

            public void setDeductdate(String deductdate) {
                this.deductdate = deductdate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setIstrade(String istrade) {
                this.istrade = istrade;
            }

            public void setLevel(LevelDTO level) {
                this.level = level;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public void setRechargerate(String rechargerate) {
                this.rechargerate = rechargerate;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }

            public void setZb_nums(String zb_nums) {
                this.zb_nums = zb_nums;
            }

            public void setZb_userid(String zb_userid) {
                this.zb_userid = zb_userid;
            }

            /**
             * Mixes types: exp is a long that defaults to 0 and can't be null, while level and
             * level_exp are Strings that default to null; comparing exp with level_exp needs
             * parsing, for example exp 1200 against the text "1500" gives 1200 < 1500 only after
             * Long.parseLong.
             */
            public static class LevelDTO {
                private long exp;
                private String level;
                private String level_exp;

                /**
                 * A long holds values up to about 9.2 quintillion, so totals past 2147483647,
                 * where an int would overflow, still fit.
                 */
                public long getExp() {
                    return exp;
                }

                public String getLevel() {
                    return level;
                }

                public String getLevel_exp() {
                    return level_exp;
                }

                public void setExp(long exp) {
                    this.exp = exp;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLevel_exp(String level_exp) {
                    this.level_exp = level_exp;
                }
            }
        }
    }
}
