/*
 * Holds a response as plain data. action, api_code, api_msg and data are public fields that
 * callers read and write directly, and data is a list of Data records. Data keeps most values
 * private behind getters and setters, but it also exposes is_official_room and left_icon_height as
 * public fields. Both classes implement Serializable and hold only Strings, primitives and the
 * list, and no method does more than store or return a value.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class FollowLiveBean implements Serializable {
    /**
     * These four fields are public and have no accessors, so any code can replace them directly.
     * api_code is an int here but a String in FollowShowPreBean, so the two are tested
     * differently: code == 1 here versus "1".equals(code) there.
     */
    public String action;
    public int api_code;
    public String api_msg;
    /**
     * Null until assigned. It holds inner Data instances, each of which also keeps a reference to
     * the FollowLiveBean that created it.
     */
    public List<Data> data;

    /**
     * Not static, so every Data carries a hidden reference to its enclosing FollowLiveBean and
     * must be built as outerBean.new Data(). Serializing a Data therefore also serializes that
     * outer bean, which works because FollowLiveBean implements Serializable. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
     * field changes it and older serialized instances no longer deserialize.
     */
    public class Data implements Serializable {
        /**
         * _redu and redu are two separate fields with their own accessors, get_redu/set_redu and
         * getRedu/setRedu; writing one never changes the other.
         */
        private String _redu;
        private String chenghao;
        private String coverbox_img;
        private String dhtj_icon;
        private String download_video_add;
        private String download_video_add_hls;
        private String hf_id;
        /**
         * Kept as a String here but as an int in FollowListBean.Data.Target, so moving a value
         * between the two needs String.valueOf or Integer.parseInt.
         */
        private String is_live;
        /**
         * Public and without a getter or setter, so it is read and written only as a field, unlike
         * left_icon_height, which also has accessors.
         */
        public String is_official_room;

        private String left_icon;
        /**
         * Public and also wrapped by getLeft_icon_height and setLeft_icon_height, so both paths
         * touch the same field. As a long it reads 0 when never set, whereas the String fields
         * read null.
         */
        public long left_icon_height;
        private String live_banner;
        private String location;
        private String nickname;
        private String pk_icon;
        private String pwd;
        private String redu;
        private String richlevel;
        private String room_type;
        private String roomnumber;
        private String showtitle;
        private String starlevel;
        private String top_num;
        private String update_avatar_time;
        private String userid;
        private String usernumber;
        private String viewernum;
        private String xinxiu_icon;

        public String getChenghao() {
            return chenghao;
        }

        public String getCoverbox_img() {
            return coverbox_img;
        }

        public String getDhtj_icon() {
            return dhtj_icon;
        }

        public String getDownload_video_add() {
            return download_video_add;
        }

        public String getDownload_video_add_hls() {
            return download_video_add_hls;
        }

        public String getHf_id() {
            return hf_id;
        }

        public String getIs_live() {
            return is_live;
        }

        public String getLeft_icon() {
            return left_icon;
        }

        public long getLeft_icon_height() {
            return left_icon_height;
        }

        public String getLive_banner() {
            return live_banner;
        }

        public String getLocation() {
            return location;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPk_icon() {
            return pk_icon;
        }

        public String getPwd() {
            return pwd;
        }

        public String getRedu() {
            return redu;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getShowtitle() {
            return showtitle;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getTop_num() {
            return top_num;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public String getViewernum() {
            return viewernum;
        }

        public String getXinxiu_icon() {
            return xinxiu_icon;
        }

        public String get_redu() {
            return _redu;
        }

        public void setChenghao(String chenghao) {
            this.chenghao = chenghao;
        }

        public void setCoverbox_img(String coverbox_img) {
            this.coverbox_img = coverbox_img;
        }

        public void setDhtj_icon(String dhtj_icon) {
            this.dhtj_icon = dhtj_icon;
        }

        public void setDownload_video_add(String download_video_add) {
            this.download_video_add = download_video_add;
        }

        public void setDownload_video_add_hls(String download_video_add_hls) {
            this.download_video_add_hls = download_video_add_hls;
        }

        public void setHf_id(String hf_id) {
            this.hf_id = hf_id;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public void setLeft_icon(String left_icon) {
            this.left_icon = left_icon;
        }

        public void setLeft_icon_height(long left_icon_height) {
            this.left_icon_height = left_icon_height;
        }

        public void setLive_banner(String live_banner) {
            this.live_banner = live_banner;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPk_icon(String pk_icon) {
            this.pk_icon = pk_icon;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setRedu(String redu) {
            this.redu = redu;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public void setShowtitle(String showtitle) {
            this.showtitle = showtitle;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setTop_num(String top_num) {
            this.top_num = top_num;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public void setViewernum(String viewernum) {
            this.viewernum = viewernum;
        }

        public void setXinxiu_icon(String xinxiu_icon) {
            this.xinxiu_icon = xinxiu_icon;
        }

        public void set_redu(String _redu) {
            this._redu = _redu;
        }
    }
}
