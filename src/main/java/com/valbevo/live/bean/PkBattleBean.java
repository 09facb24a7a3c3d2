/*
 * Holds a list of paired records, each with two user sides and a few shared fields, as plain
 * getters and setters with no logic. Each DataDTO entry gives each side an id, a number, a value
 * and a nested user-info object, plus the shared pkid, status and chat_add strings. The two nested
 * user-info classes have identical fields but are separate types. Every value, counts and scores
 * included, is kept as a String or object reference exactly as set. Nothing is validated or
 * defaulted, so any field may be null until its setter runs.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * Adds only the data list; everything else this result carries is inherited from ResultBean.
 */
public class PkBattleBean extends ResultBean {


    /**
     * Null until setData is called, so callers must null-check before iterating. The setter stores
     * the given list reference without copying it, so later changes to that list show through
     * getData.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry per pairing. Each side is described twice: by flat userid and usernumber fields
     * here, and again inside its userinfo object. Nothing here keeps the two copies in agreement.
     */
    public static class DataDTO {
        /**
         * Kept as an opaque string; nothing in this class reads or checks it.
         */
        private String chat_add;
        private String faqiren_userid;
        /**
         * May be null even when faqiren_userid is set, because the two fields are assigned
         * independently.
         */
        private FaqirenUserinfoDTO faqiren_userinfo;
        private String faqiren_usernumber;
        /**
         * Held as a String, so comparing the two sides needs numeric parsing first. Compared as
         * strings, "95".compareTo("120") is positive because '9' sorts after '1', which would
         * wrongly rank 95 above 120. Callers must also handle null or empty values before parsing.
         */
        private String faqiren_value;
        private String jieshouren_userid;
        /**
         * Typed as JieshourenUserinfoDTO, not FaqirenUserinfoDTO, so the two sides cannot share
         * one field type.
         */
        private JieshourenUserinfoDTO jieshouren_userinfo;
        private String jieshouren_usernumber;
        private String jieshouren_value;
        /**
         * Both the identifier and the state are plain strings with no enum or range check. Code
         * that branches on status must compare with equals and decide what to do with unknown or
         * null values.
         */
        private String pkid;
        private String status;

        public String getChat_add() {
            return chat_add;
        }

        public void setChat_add(String chat_add) {
            this.chat_add = chat_add;
        }

        public String getFaqiren_userid() {
            return faqiren_userid;
        }

        /**
         * Setters in this class assign unchecked, so null or empty strings pass straight through
         * to the getters.
         */
        public void setFaqiren_userid(String faqiren_userid) {
            this.faqiren_userid = faqiren_userid;
        }

        public FaqirenUserinfoDTO getFaqiren_userinfo() {
            return faqiren_userinfo;
        }

        public void setFaqiren_userinfo(FaqirenUserinfoDTO faqiren_userinfo) {
            this.faqiren_userinfo = faqiren_userinfo;
        }

        public String getFaqiren_usernumber() {
            return faqiren_usernumber;
        }

        public void setFaqiren_usernumber(String faqiren_usernumber) {
            this.faqiren_usernumber = faqiren_usernumber;
        }

        public String getFaqiren_value() {
            return faqiren_value;
        }

        public void setFaqiren_value(String faqiren_value) {
            this.faqiren_value = faqiren_value;
        }

        public String getJieshouren_userid() {
            return jieshouren_userid;
        }

        public void setJieshouren_userid(String jieshouren_userid) {
            this.jieshouren_userid = jieshouren_userid;
        }

        public JieshourenUserinfoDTO getJieshouren_userinfo() {
            return jieshouren_userinfo;
        }

        public void setJieshouren_userinfo(JieshourenUserinfoDTO jieshouren_userinfo) {
            this.jieshouren_userinfo = jieshouren_userinfo;
        }

        public String getJieshouren_usernumber() {
            return jieshouren_usernumber;
        }

        public void setJieshouren_usernumber(String jieshouren_usernumber) {
            this.jieshouren_usernumber = jieshouren_usernumber;
        }

        public String getJieshouren_value() {
            return jieshouren_value;
        }

        public void setJieshouren_value(String jieshouren_value) {
            this.jieshouren_value = jieshouren_value;
        }

        public String getPkid() {
            return pkid;
        }

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Has the same twelve String fields as JieshourenUserinfoDTO but is a distinct type. A
         * method written for one will not accept the other, so shared display code must be
         * duplicated or copy the fields across one by one.
         */
        public static class FaqirenUserinfoDTO {
            private String download_video_add;
            private String live_banner;
            private String location;
            private String nickname;
            /**
             * score, star_level, totalcost, totalpoint and viewernum are all Strings. Any
             * arithmetic or ordering on them needs parsing and must handle null or non-numeric
             * text.
             */
            private String score;
            private String star_level;
            private String totalcost;
            private String totalpoint;
            private String upload_cover;
            private String userid;
            private String usernumber;
            private String viewernum;

            public String getDownload_video_add() {
                return download_video_add;
            }

            public void setDownload_video_add(String download_video_add) {
                this.download_video_add = download_video_add;
            }

            public String getLive_banner() {
                return live_banner;
            }

            public void setLive_banner(String live_banner) {
                this.live_banner = live_banner;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStar_level() {
                return star_level;
            }

            public void setStar_level(String star_level) {
                this.star_level = star_level;
            }

            public String getTotalcost() {
                return totalcost;
            }

            public void setTotalcost(String totalcost) {
                this.totalcost = totalcost;
            }

            public String getTotalpoint() {
                return totalpoint;
            }

            public void setTotalpoint(String totalpoint) {
                this.totalpoint = totalpoint;
            }

            public String getUpload_cover() {
                return upload_cover;
            }

            public void setUpload_cover(String upload_cover) {
                this.upload_cover = upload_cover;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }

            public String getViewernum() {
                return viewernum;
            }

            public void setViewernum(String viewernum) {
                this.viewernum = viewernum;
            }
        }

        /**
         * Mirrors FaqirenUserinfoDTO field for field. A field added to one class must also be
         * added to the other, or the two sides will expose different data.
         */
        public static class JieshourenUserinfoDTO {
            private String download_video_add;
            private String live_banner;
            private String location;
            private String nickname;
            private String score;
            private String star_level;
            private String totalcost;
            private String totalpoint;
            private String upload_cover;
            private String userid;
            private String usernumber;
            private String viewernum;

            public String getDownload_video_add() {
                return download_video_add;
            }

            public void setDownload_video_add(String download_video_add) {
                this.download_video_add = download_video_add;
            }

            public String getLive_banner() {
                return live_banner;
            }

            public void setLive_banner(String live_banner) {
                this.live_banner = live_banner;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStar_level() {
                return star_level;
            }

            public void setStar_level(String star_level) {
                this.star_level = star_level;
            }

            public String getTotalcost() {
                return totalcost;
            }

            public void setTotalcost(String totalcost) {
                this.totalcost = totalcost;
            }

            public String getTotalpoint() {
                return totalpoint;
            }

            public void setTotalpoint(String totalpoint) {
                this.totalpoint = totalpoint;
            }

            public String getUpload_cover() {
                return upload_cover;
            }

            public void setUpload_cover(String upload_cover) {
                this.upload_cover = upload_cover;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }

            public String getViewernum() {
                return viewernum;
            }

            public void setViewernum(String viewernum) {
                this.viewernum = viewernum;
            }
        }
    }
}
