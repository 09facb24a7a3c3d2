/*
 * Models hot search results as a standalone Serializable class rather than a ResultBean subclass.
 * It redeclares action, api_code and api_msg itself as public fields next to a list of Data
 * entries. Each Data is one entry with twenty-eight fields, all Strings except left_icon_height,
 * exposed through paired getters and setters with no validation. Because Data is an inner
 * (non-static) class, every entry is tied to an enclosing SearchResultHotBean, which shapes how
 * entries are created and serialized.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索热门～data = 返回值data
 */
public class SearchResultHotBean implements Serializable {

    /**
     * Public fields with no accessors, read and written directly; data stays null until assigned,
     * and api_code reads 0 when never set.
     */
    public String action;
    public int api_code;
    public String api_msg;
    public List<Data> data;

    /**
     * Non-static, so a Data can only be constructed through an instance of the outer class, as
     * outer.new Data(), and it keeps a hidden reference to that instance. Serializing a Data
     * therefore also serializes its enclosing SearchResultHotBean, including that bean's whole
     * list of entries.
     */
    public class Data implements Serializable {

        private String hf_id;
        private String showtitle;
        private String nickname;
        /**
         * Numeric-looking values such as roomnumber, top_num, viewernum, starlevel and richlevel
         * are kept as Strings, so arithmetic on them needs a parse first, and Integer.parseInt on
         * a non-numeric value throws NumberFormatException.
         */
        private String roomnumber;
        private String top_num;
        private String location;
        private String viewernum;
        private String starlevel;
        private String is_pay_mode;
        private String left_icon;
        private String dhtj_icon;
        private String live_banner;
        private String coverbox_img;
        private String userid;
        private String usernumber;
        /**
         * download_video_add and download_video_add_hls are two independent String fields; neither
         * is derived from the other here.
         */
        private String download_video_add;
        private String download_video_add_hls;
        private String chenghao;
        private String richlevel;
        /**
         * redu and _redu are separate fields with separate accessors, getRedu and get_redu, so
         * setting one leaves the other unchanged.
         */
        private String redu;
        private String _redu;
        private String room_type;
        private String pk_icon;
        private String xinxiu_icon;
        private String update_avatar_time;
        /**
         * The only public field and the only long in Data, so it can be changed directly as well
         * as through setLeft_icon_height, and it reads 0 when never set.
         */
        public long left_icon_height;
        private String pwd;
        /**
         * A String flag, so checks against it compare text rather than a boolean.
         */
        private String is_live;

        public String getHf_id() {
            return hf_id;
        }

        public String getShowtitle() {
            return showtitle;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getTop_num() {
            return top_num;
        }

        public String getLocation() {
            return location;
        }

        public String getViewernum() {
            return viewernum;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getIs_pay_mode() {
            return is_pay_mode;
        }

        public String getLeft_icon() {
            return left_icon;
        }

        public String getDhtj_icon() {
            return dhtj_icon;
        }

        public String getLive_banner() {
            return live_banner;
        }

        public String getCoverbox_img() {
            return coverbox_img;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public String getDownload_video_add() {
            return download_video_add;
        }

        public String getDownload_video_add_hls() {
            return download_video_add_hls;
        }

        public String getChenghao() {
            return chenghao;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getRedu() {
            return redu;
        }

        public String get_redu() {
            return _redu;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getPk_icon() {
            return pk_icon;
        }

        public String getXinxiu_icon() {
            return xinxiu_icon;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public long getLeft_icon_height() {
            return left_icon_height;
        }

        public String getPwd() {
            return pwd;
        }

        public String getIs_live() {
            return is_live;
        }


        /**
         * The setters follow the same order as the getters above, and each assigns one field
         * without checks, so passing null clears that field.
         */
        public void setHf_id(String hf_id) {
            this.hf_id = hf_id;
        }

        public void setShowtitle(String showtitle) {
            this.showtitle = showtitle;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public void setTop_num(String top_num) {
            this.top_num = top_num;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setViewernum(String viewernum) {
            this.viewernum = viewernum;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setIs_pay_mode(String is_pay_mode) {
            this.is_pay_mode = is_pay_mode;
        }

        public void setLeft_icon(String left_icon) {
            this.left_icon = left_icon;
        }

        public void setDhtj_icon(String dhtj_icon) {
            this.dhtj_icon = dhtj_icon;
        }

        public void setLive_banner(String live_banner) {
            this.live_banner = live_banner;
        }

        public void setCoverbox_img(String coverbox_img) {
            this.coverbox_img = coverbox_img;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public void setDownload_video_add(String download_video_add) {
            this.download_video_add = download_video_add;
        }

        public void setDownload_video_add_hls(String download_video_add_hls) {
            this.download_video_add_hls = download_video_add_hls;
        }

        public void setChenghao(String chenghao) {
            this.chenghao = chenghao;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setRedu(String redu) {
            this.redu = redu;
        }

        public void set_redu(String _redu) {
            this._redu = _redu;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public void setPk_icon(String pk_icon) {
            this.pk_icon = pk_icon;
        }

        public void setXinxiu_icon(String xinxiu_icon) {
            this.xinxiu_icon = xinxiu_icon;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public void setLeft_icon_height(long left_icon_height) {
            this.left_icon_height = left_icon_height;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

    }


}
