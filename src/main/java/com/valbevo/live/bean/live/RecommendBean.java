/*
 * Holds a response made of an action string, an integer code, a message and a list of nested
 * DataBean records, each record carrying one long and thirty strings. Both classes keep public
 * mutable fields alongside getters and setters, and build equals, hashCode and toString from those
 * getters, so the three methods agree on which fields matter. Outer fields start at Java defaults
 * (null and 0), while every DataBean string starts as an empty string. Nothing is static or
 * shared, and no call order is required; an instance is usable as soon as it is constructed.
 */
package com.valbevo.live.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class's shape;
 * adding, removing or retyping a field changes that value and stops previously serialized bytes
 * from being read back. Serializing data also needs the list object and each element to be
 * serializable, and DataBean is.
 */
public class RecommendBean implements Serializable {
    /**
     * Public fields can be written directly without the setters; equals and hashCode still see
     * such writes because the getters return these fields unchanged.
     */
    public String action;
    /**
     * Defaults to 0; equals compares it with != and hashCode adds it as it is, with no null case
     * needed.
     */
    public int api_code;
    public String api_msg;
    /**
     * Null and an empty list are different values here: equals matches null only against null, and
     * hashCode adds the constant 43 for null but the list's own hash otherwise.
     */
    public List<DataBean> data;

    /**
     * Equals calls this on the other object, so a subclass that adds fields and overrides both
     * this method and equals can refuse to match a plain RecommendBean, keeping a.equals(b)
     * consistent with b.equals(a).
     */
    protected boolean canEqual(Object other) {
        return other instanceof RecommendBean;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early; a null argument fails the instanceof test on the next
        // line, so equals(null) is false without throwing.
        if (o == this) return true;
        if (!(o instanceof RecommendBean)) return false;
        RecommendBean other = (RecommendBean) o;
        // Asking the other object lets its possibly overridden canEqual veto the match even after
        // it has passed the instanceof test.
        if (!other.canEqual((java.lang.Object) this)) return false;
        // Comparing the primitive first ends the check on a code mismatch before any string or
        // list comparison runs.
        if (this.getApi_code() != other.getApi_code()) return false;
        java.lang.Object this$action = this.getAction();
        java.lang.Object other$action = other.getAction();
        // Null-safe comparison: two nulls count as equal, a null against a value counts as
        // unequal, and otherwise String.equals decides by content.
        if (this$action == null ? other$action != null : !this$action.equals(other$action)) return false;
        java.lang.Object this$api_msg = this.getApi_msg();
        java.lang.Object other$api_msg = other.getApi_msg();
        if (this$api_msg == null ? other$api_msg != null : !this$api_msg.equals(other$api_msg)) return false;
        java.lang.Object this$data = this.getData();
        java.lang.Object other$data = other.getData();
        // For standard List implementations this compares sizes and then elements pairwise in
        // order using DataBean.equals, so the same records in a different order make two beans
        // unequal.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    /**
     * Getters return the stored references directly; equals, hashCode and toString read through
     * them rather than through the fields, so a subclass overriding a getter changes what those
     * methods see.
     */
    public String getAction() {
        return this.action;
    }

    public int getApi_code() {
        return this.api_code;
    }

    public String getApi_msg() {
        return this.api_msg;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in the order equals checks them, multiplies by
        // 59 and adds that field's hash, with 43 for null; int overflow simply wraps. With every
        // field null or zero: 1*59+0=59, 59*59+43=3524, 3524*59+43=207959, 207959*59+43=12269624.
        // A field hashed here must also be compared in equals, or two equal beans could get
        // different hashes.
        int result = 1;
        result = result * 59 + this.getApi_code();
        java.lang.Object $action = this.getAction();
        // A null action adds the constant 43 so the step still shifts the result; a real string
        // adds its content-based String hash instead.
        result = result * 59 + ($action == null ? 43 : $action.hashCode());
        java.lang.Object $api_msg = this.getApi_msg();
        result = result * 59 + ($api_msg == null ? 43 : $api_msg.hashCode());
        java.lang.Object $data = this.getData();
        // The list's hash is built from each DataBean's hash, so changing a record inside data
        // changes this bean's hash; a bean stored as a HashMap key or HashSet member must not have
        // its records changed while stored.
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    /**
     * Setters store the argument as given with no checks, so null is accepted and later handled by
     * the null branches of equals and hashCode.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up here and in equals, hashCode and toString.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and data is rendered through the
        // list's own toString, which calls DataBean.toString on each element.
        return "RecommendBean(action=" + this.getAction() + ", api_code=" + this.getApi_code() + ", api_msg=" + this.getApi_msg() + ", data=" + this.getData() + ")";
    }

    /**
     * Record type for one entry of data, also Serializable with no declared serialVersionUID; its
     * strings start as "" so a freshly built instance returns empty strings rather than null,
     * though setters and the public fields can still store null.
     */
    public static class DataBean implements Serializable {
        /**
         * The only non-string field; it starts at 0, is compared with != in equals and folded from
         * 64 to 32 bits in hashCode.
         */
        public long left_icon_height;
        public String userid = "";
        public String usernumber = "";
        public String roomnumber = "";
        public String nickname = "";
        public String live_banner = "";
        public String room_type = "";
        public String pwd = "";
        public String starlevel = "";
        public String richlevel = "";
        public String download_video_add = "";
        public String download_video_add_hls = "";
        public String location = "";
        public String viewernum = "";
        public String showtitle = "";
        public String dhtj_icon = "";
        public String chenghao = "";
        public String xinxiu_icon = "";
        public String pk_icon = "";
        public String redu = "";
        public String top_num = "";
        public String is_live = "";
        public String update_avatar_time = "";
        public String hf_id = "";
        public String _redu = "";
        public String left_icon = "";
        public String is_pay_mode = "";
        public String is_official_room = "";
        public String coverbox_img = "";
        public String roll_icon = "";
        public String roll_label = "";

        /**
         * Same symmetry hook as the outer class's canEqual, applied to DataBean comparisons and
         * consulted on the other object inside equals.
         */
        protected boolean canEqual(Object other) {
            return other instanceof DataBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof DataBean)) return false;
            DataBean other = (DataBean) o;
            if (!other.canEqual((java.lang.Object) this)) return false;
            // The long is checked first as a plain comparison; the thirty strings follow in
            // declaration order, and the first mismatch returns false without looking at later
            // fields.
            if (this.getLeft_icon_height() != other.getLeft_icon_height()) return false;
            java.lang.Object this$userid = this.getUserid();
            java.lang.Object other$userid = other.getUserid();
            // Every string comparison below uses this same null-safe pattern, so a field holding
            // null matches only another null and never matches the "" default.
            if (this$userid == null ? other$userid != null : !this$userid.equals(other$userid)) return false;
            java.lang.Object this$usernumber = this.getUsernumber();
            java.lang.Object other$usernumber = other.getUsernumber();
            if (this$usernumber == null ? other$usernumber != null : !this$usernumber.equals(other$usernumber))
                return false;
            java.lang.Object this$roomnumber = this.getRoomnumber();
            java.lang.Object other$roomnumber = other.getRoomnumber();
            if (this$roomnumber == null ? other$roomnumber != null : !this$roomnumber.equals(other$roomnumber))
                return false;
            java.lang.Object this$nickname = this.getNickname();
            java.lang.Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
            java.lang.Object this$live_banner = this.getLive_banner();
            java.lang.Object other$live_banner = other.getLive_banner();
            if (this$live_banner == null ? other$live_banner != null : !this$live_banner.equals(other$live_banner))
                return false;
            java.lang.Object this$room_type = this.getRoom_type();
            java.lang.Object other$room_type = other.getRoom_type();
            if (this$room_type == null ? other$room_type != null : !this$room_type.equals(other$room_type))
                return false;
            java.lang.Object this$pwd = this.getPwd();
            java.lang.Object other$pwd = other.getPwd();
            if (this$pwd == null ? other$pwd != null : !this$pwd.equals(other$pwd)) return false;
            java.lang.Object this$starlevel = this.getStarlevel();
            java.lang.Object other$starlevel = other.getStarlevel();
            if (this$starlevel == null ? other$starlevel != null : !this$starlevel.equals(other$starlevel))
                return false;
            java.lang.Object this$richlevel = this.getRichlevel();
            java.lang.Object other$richlevel = other.getRichlevel();
            if (this$richlevel == null ? other$richlevel != null : !this$richlevel.equals(other$richlevel))
                return false;
            java.lang.Object this$download_video_add = this.getDownload_video_add();
            java.lang.Object other$download_video_add = other.getDownload_video_add();
            // The two download fields are compared independently, so records that differ only in
            // the _hls field are unequal.
            if (this$download_video_add == null ? other$download_video_add != null : !this$download_video_add.equals(other$download_video_add))
                return false;
            java.lang.Object this$download_video_add_hls = this.getDownload_video_add_hls();
            java.lang.Object other$download_video_add_hls = other.getDownload_video_add_hls();
            if (this$download_video_add_hls == null ? other$download_video_add_hls != null : !this$download_video_add_hls.equals(other$download_video_add_hls))
                return false;
            java.lang.Object this$location = this.getLocation();
            java.lang.Object other$location = other.getLocation();
            if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
            java.lang.Object this$viewernum = this.getViewernum();
            java.lang.Object other$viewernum = other.getViewernum();
            if (this$viewernum == null ? other$viewernum != null : !this$viewernum.equals(other$viewernum))
                return false;
            java.lang.Object this$showtitle = this.getShowtitle();
            java.lang.Object other$showtitle = other.getShowtitle();
            if (this$showtitle == null ? other$showtitle != null : !this$showtitle.equals(other$showtitle))
                return false;
            java.lang.Object this$dhtj_icon = this.getDhtj_icon();
            java.lang.Object other$dhtj_icon = other.getDhtj_icon();
            if (this$dhtj_icon == null ? other$dhtj_icon != null : !this$dhtj_icon.equals(other$dhtj_icon))
                return false;
            java.lang.Object this$chenghao = this.getChenghao();
            java.lang.Object other$chenghao = other.getChenghao();
            if (this$chenghao == null ? other$chenghao != null : !this$chenghao.equals(other$chenghao)) return false;
            java.lang.Object this$xinxiu_icon = this.getXinxiu_icon();
            java.lang.Object other$xinxiu_icon = other.getXinxiu_icon();
            if (this$xinxiu_icon == null ? other$xinxiu_icon != null : !this$xinxiu_icon.equals(other$xinxiu_icon))
                return false;
            java.lang.Object this$pk_icon = this.getPk_icon();
            java.lang.Object other$pk_icon = other.getPk_icon();
            if (this$pk_icon == null ? other$pk_icon != null : !this$pk_icon.equals(other$pk_icon)) return false;
            java.lang.Object this$redu = this.getRedu();
            java.lang.Object other$redu = other.getRedu();
            if (this$redu == null ? other$redu != null : !this$redu.equals(other$redu)) return false;
            java.lang.Object this$top_num = this.getTop_num();
            java.lang.Object other$top_num = other.getTop_num();
            if (this$top_num == null ? other$top_num != null : !this$top_num.equals(other$top_num)) return false;
            java.lang.Object this$is_live = this.getIs_live();
            java.lang.Object other$is_live = other.getIs_live();
            if (this$is_live == null ? other$is_live != null : !this$is_live.equals(other$is_live)) return false;
            java.lang.Object this$update_avatar_time = this.getUpdate_avatar_time();
            java.lang.Object other$update_avatar_time = other.getUpdate_avatar_time();
            if (this$update_avatar_time == null ? other$update_avatar_time != null : !this$update_avatar_time.equals(other$update_avatar_time))
                return false;
            java.lang.Object this$hf_id = this.getHf_id();
            java.lang.Object other$hf_id = other.getHf_id();
            if (this$hf_id == null ? other$hf_id != null : !this$hf_id.equals(other$hf_id)) return false;
            // _redu is a separate field from redu and is compared on its own, so equal redu values
            // do not make two records equal.
            java.lang.Object this$_redu = this.get_redu();
            java.lang.Object other$_redu = other.get_redu();
            if (this$_redu == null ? other$_redu != null : !this$_redu.equals(other$_redu)) return false;
            java.lang.Object this$left_icon = this.getLeft_icon();
            java.lang.Object other$left_icon = other.getLeft_icon();
            if (this$left_icon == null ? other$left_icon != null : !this$left_icon.equals(other$left_icon))
                return false;
            java.lang.Object this$is_pay_mode = this.getIs_pay_mode();
            java.lang.Object other$is_pay_mode = other.getIs_pay_mode();
            if (this$is_pay_mode == null ? other$is_pay_mode != null : !this$is_pay_mode.equals(other$is_pay_mode))
                return false;
            java.lang.Object this$is_official_room = this.getIs_official_room();
            java.lang.Object other$is_official_room = other.getIs_official_room();
            if (this$is_official_room == null ? other$is_official_room != null : !this$is_official_room.equals(other$is_official_room))
                return false;
            java.lang.Object this$coverbox_img = this.getCoverbox_img();
            java.lang.Object other$coverbox_img = other.getCoverbox_img();
            if (this$coverbox_img == null ? other$coverbox_img != null : !this$coverbox_img.equals(other$coverbox_img))
                return false;
            java.lang.Object this$roll_icon = this.getRoll_icon();
            java.lang.Object other$roll_icon = other.getRoll_icon();
            if (this$roll_icon == null ? other$roll_icon != null : !this$roll_icon.equals(other$roll_icon))
                return false;
            java.lang.Object this$roll_label = this.getRoll_label();
            java.lang.Object other$roll_label = other.getRoll_label();
            if (this$roll_label == null ? other$roll_label != null : !this$roll_label.equals(other$roll_label))
                return false;
            // Reaching this line means all thirty-one fields matched: the one long and the thirty
            // strings.
            return true;
        }

        /**
         * DataBean getters return fields directly; equals, hashCode and toString all read through
         * them, so they see writes made through the public fields as well as through setters.
         */
        public String getChenghao() {
            return this.chenghao;
        }

        public String getCoverbox_img() {
            return this.coverbox_img;
        }

        public String getDhtj_icon() {
            return this.dhtj_icon;
        }

        public String getDownload_video_add() {
            return this.download_video_add;
        }

        public String getDownload_video_add_hls() {
            return this.download_video_add_hls;
        }

        public String getHf_id() {
            return this.hf_id;
        }

        public String getIs_live() {
            return this.is_live;
        }

        public String getIs_official_room() {
            return this.is_official_room;
        }

        public String getIs_pay_mode() {
            return this.is_pay_mode;
        }

        public String getLeft_icon() {
            return this.left_icon;
        }

        public long getLeft_icon_height() {
            return this.left_icon_height;
        }

        public String getLive_banner() {
            return this.live_banner;
        }

        public String getLocation() {
            return this.location;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getPk_icon() {
            return this.pk_icon;
        }

        public String getPwd() {
            return this.pwd;
        }

        public String getRedu() {
            return this.redu;
        }

        public String getRichlevel() {
            return this.richlevel;
        }

        public String getRoll_icon() {
            return this.roll_icon;
        }

        public String getRoll_label() {
            return this.roll_label;
        }

        public String getRoom_type() {
            return this.room_type;
        }

        public String getRoomnumber() {
            return this.roomnumber;
        }

        public String getShowtitle() {
            return this.showtitle;
        }

        public String getStarlevel() {
            return this.starlevel;
        }

        public String getTop_num() {
            return this.top_num;
        }

        public String getUpdate_avatar_time() {
            return this.update_avatar_time;
        }

        public String getUserid() {
            return this.userid;
        }

        public String getUsernumber() {
            return this.usernumber;
        }

        public String getViewernum() {
            return this.viewernum;
        }

        public String getXinxiu_icon() {
            return this.xinxiu_icon;
        }

        public String get_redu() {
            return this._redu;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-59, 43-for-null accumulation as the outer bean over all
            // thirty-one fields, in the same order equals checks them; overflow wraps, and the
            // result changes whenever any field changes, so a record must not be mutated while it
            // sits in a hash-based collection or inside a stored RecommendBean's list.
            int result = 1;
            long $left_icon_height = this.getLeft_icon_height();
            // Folds the long into an int by XORing its high half into its low half, because >>>
            // binds tighter than ^. For 300 the high half is 0 and the result stays 300; for
            // 4294967297 (high half 1, low half 1) the XOR gives 4294967296, and the cast keeps
            // only the low 32 bits, giving 0, the same as a height of 0.
            result = result * 59 + (int) ($left_icon_height >>> 32 ^ $left_icon_height);
            java.lang.Object $userid = this.getUserid();
            // String hashes depend only on content, so two records with equal strings get equal
            // contributions, matching what equals compares.
            result = result * 59 + ($userid == null ? 43 : $userid.hashCode());
            java.lang.Object $usernumber = this.getUsernumber();
            result = result * 59 + ($usernumber == null ? 43 : $usernumber.hashCode());
            java.lang.Object $roomnumber = this.getRoomnumber();
            result = result * 59 + ($roomnumber == null ? 43 : $roomnumber.hashCode());
            java.lang.Object $nickname = this.getNickname();
            result = result * 59 + ($nickname == null ? 43 : $nickname.hashCode());
            java.lang.Object $live_banner = this.getLive_banner();
            result = result * 59 + ($live_banner == null ? 43 : $live_banner.hashCode());
            java.lang.Object $room_type = this.getRoom_type();
            result = result * 59 + ($room_type == null ? 43 : $room_type.hashCode());
            java.lang.Object $pwd = this.getPwd();
            result = result * 59 + ($pwd == null ? 43 : $pwd.hashCode());
            java.lang.Object $starlevel = this.getStarlevel();
            result = result * 59 + ($starlevel == null ? 43 : $starlevel.hashCode());
            java.lang.Object $richlevel = this.getRichlevel();
            result = result * 59 + ($richlevel == null ? 43 : $richlevel.hashCode());
            java.lang.Object $download_video_add = this.getDownload_video_add();
            result = result * 59 + ($download_video_add == null ? 43 : $download_video_add.hashCode());
            java.lang.Object $download_video_add_hls = this.getDownload_video_add_hls();
            result = result * 59 + ($download_video_add_hls == null ? 43 : $download_video_add_hls.hashCode());
            java.lang.Object $location = this.getLocation();
            result = result * 59 + ($location == null ? 43 : $location.hashCode());
            java.lang.Object $viewernum = this.getViewernum();
            result = result * 59 + ($viewernum == null ? 43 : $viewernum.hashCode());
            java.lang.Object $showtitle = this.getShowtitle();
            result = result * 59 + ($showtitle == null ? 43 : $showtitle.hashCode());
            java.lang.Object $dhtj_icon = this.getDhtj_icon();
            result = result * 59 + ($dhtj_icon == null ? 43 : $dhtj_icon.hashCode());
            java.lang.Object $chenghao = this.getChenghao();
            result = result * 59 + ($chenghao == null ? 43 : $chenghao.hashCode());
            java.lang.Object $xinxiu_icon = this.getXinxiu_icon();
            result = result * 59 + ($xinxiu_icon == null ? 43 : $xinxiu_icon.hashCode());
            java.lang.Object $pk_icon = this.getPk_icon();
            result = result * 59 + ($pk_icon == null ? 43 : $pk_icon.hashCode());
            java.lang.Object $redu = this.getRedu();
            result = result * 59 + ($redu == null ? 43 : $redu.hashCode());
            java.lang.Object $top_num = this.getTop_num();
            result = result * 59 + ($top_num == null ? 43 : $top_num.hashCode());
            java.lang.Object $is_live = this.getIs_live();
            result = result * 59 + ($is_live == null ? 43 : $is_live.hashCode());
            java.lang.Object $update_avatar_time = this.getUpdate_avatar_time();
            result = result * 59 + ($update_avatar_time == null ? 43 : $update_avatar_time.hashCode());
            java.lang.Object $hf_id = this.getHf_id();
            result = result * 59 + ($hf_id == null ? 43 : $hf_id.hashCode());
            java.lang.Object $_redu = this.get_redu();
            result = result * 59 + ($_redu == null ? 43 : $_redu.hashCode());
            java.lang.Object $left_icon = this.getLeft_icon();
            result = result * 59 + ($left_icon == null ? 43 : $left_icon.hashCode());
            java.lang.Object $is_pay_mode = this.getIs_pay_mode();
            result = result * 59 + ($is_pay_mode == null ? 43 : $is_pay_mode.hashCode());
            java.lang.Object $is_official_room = this.getIs_official_room();
            result = result * 59 + ($is_official_room == null ? 43 : $is_official_room.hashCode());
            java.lang.Object $coverbox_img = this.getCoverbox_img();
            result = result * 59 + ($coverbox_img == null ? 43 : $coverbox_img.hashCode());
            java.lang.Object $roll_icon = this.getRoll_icon();
            result = result * 59 + ($roll_icon == null ? 43 : $roll_icon.hashCode());
            java.lang.Object $roll_label = this.getRoll_label();
            // roll_label is folded in last, and the accumulated value is returned without any
            // final mixing step.
            result = result * 59 + ($roll_label == null ? 43 : $roll_label.hashCode());
            return result;
        }

        /**
         * DataBean setters assign the argument directly, with no trimming or null check, replacing
         * the "" default.
         */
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

        public void setIs_official_room(String is_official_room) {
            this.is_official_room = is_official_room;
        }

        public void setIs_pay_mode(String is_pay_mode) {
            this.is_pay_mode = is_pay_mode;
        }

        public void setLeft_icon(String left_icon) {
            this.left_icon = left_icon;
        }

        /**
         * The only setter taking a primitive; any long, including negative values, is stored
         * unchanged and takes part in equals and hashCode.
         */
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

        public void setRoll_icon(String roll_icon) {
            this.roll_icon = roll_icon;
        }

        public void setRoll_label(String roll_label) {
            this.roll_label = roll_label;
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

        @Override
        public String toString() {
            // Fields print in declaration order except left_icon_height, which is declared first
            // but printed last; a null string prints as "null", while the default empty string
            // prints nothing after its "=".
            return "RecommendBean.DataBean(userid=" + this.getUserid() + ", usernumber=" + this.getUsernumber() + ", roomnumber=" + this.getRoomnumber() + ", nickname=" + this.getNickname() + ", live_banner=" + this.getLive_banner() + ", room_type=" + this.getRoom_type() + ", pwd=" + this.getPwd() + ", starlevel=" + this.getStarlevel() + ", richlevel=" + this.getRichlevel() + ", download_video_add=" + this.getDownload_video_add() + ", download_video_add_hls=" + this.getDownload_video_add_hls() + ", location=" + this.getLocation() + ", viewernum=" + this.getViewernum() + ", showtitle=" + this.getShowtitle() + ", dhtj_icon=" + this.getDhtj_icon() + ", chenghao=" + this.getChenghao() + ", xinxiu_icon=" + this.getXinxiu_icon() + ", pk_icon=" + this.getPk_icon() + ", redu=" + this.getRedu() + ", top_num=" + this.getTop_num() + ", is_live=" + this.getIs_live() + ", update_avatar_time=" + this.getUpdate_avatar_time() + ", hf_id=" + this.getHf_id() + ", _redu=" + this.get_redu() + ", left_icon=" + this.getLeft_icon() + ", is_pay_mode=" + this.getIs_pay_mode() + ", is_official_room=" + this.getIs_official_room() + ", coverbox_img=" + this.getCoverbox_img() + ", roll_icon=" + this.getRoll_icon() + ", roll_label=" + this.getRoll_label() + ", left_icon_height=" + this.getLeft_icon_height() + ")";
        }
    }
}
