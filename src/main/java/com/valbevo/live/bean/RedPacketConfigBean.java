/*
 * Holds red-packet sending settings: the min_num and min_zuan limits, a notice threshold and text,
 * selectable delay options in TimeBean, gift choices in GiftBean, and default values. The class
 * and both nested types implement Serializable, so the whole object can go through Java
 * serialization as long as the list instances it holds are serializable too.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class RedPacketConfigBean implements Serializable {

    /**
     * notice_price : 1500
     * notice_info : 您的等级不足时，无法发送10000硬币的红包;您需要1星或贵族或vip达到4以上等级，才可以发送10000钻石红包
     * min_num : 5
     * min_zuan : 300
     * sleep_time : [{"value":"5","remark":"5秒"},{"value":"10","remark":"10秒"},{"value":"30","remark":"30秒"},{"value":"60","remark":"60秒"},{"value":"120","remark":"120秒"}]
     * default_num : 5
     * default_zuan_num : 10000
     * default_gift_num : 1
     * default_time_index:1
     * gifts : [{"giftid":"5","giftimage":"...18486.png","giftname":"礼物","giftprice":"1"}]
     */
    private String notice_price;
    private String notice_info;
    /**
     * min_num and min_zuan are numeric text (5 and 300 in the sample) and must be parsed before
     * being compared with user input.
     */
    private String min_num;
    private String min_zuan;
    /**
     * Each element pairs a value with its display remark. The list is null until set.
     */
    private List<TimeBean> sleep_time;
    /**
     * The default_* fields are public with no accessors, so they are read and written directly.
     * Like the rest of the class, they hold numbers as text that must be parsed before use.
     */
    public String default_num;
    public String default_zuan_num;
    public String default_gift_num;
    public String default_time_index;
    private List<GiftBean> gifts;

    public List<GiftBean> getGifts() {
        return gifts;
    }

    public String getMin_num() {
        return min_num;
    }

    public String getMin_zuan() {
        return min_zuan;
    }

    public String getNotice_info() {
        return notice_info;
    }

    public String getNotice_price() {
        return notice_price;
    }

    public List<TimeBean> getSleep_time() {
        return sleep_time;
    }

    public void setGifts(List<GiftBean> gifts) {
        this.gifts = gifts;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public void setMin_zuan(String min_zuan) {
        this.min_zuan = min_zuan;
    }

    public void setNotice_info(String notice_info) {
        this.notice_info = notice_info;
    }

    public void setNotice_price(String notice_price) {
        this.notice_price = notice_price;
    }

    public void setSleep_time(List<TimeBean> sleep_time) {
        this.sleep_time = sleep_time;
    }

    /**
     * One delay option. value is numeric text and remark is the label shown for it; neither is
     * checked here.
     */
    public static class TimeBean implements Serializable {
        /**
         * value : 5
         * remark : 5秒
         */

        private String value;
        private String remark;
        /**
         * isSelect is not among the sample JSON keys, so it starts false and changes only through
         * setSelect. It is serialized along with the rest of the object.
         */
        private boolean isSelect;

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One gift choice. giftprice is numeric text ("1" in the sample) and giftimage is a path
     * string; neither is validated here.
     */
    public static class GiftBean implements Serializable{
        /**
         * giftid : 5
         * giftimage : ...18486.png
         * giftname : 礼物
         * giftprice : 1
         */

        private String giftid;
        private String giftimage;
        private String giftname;
        private String giftprice;

        public String getGiftid() {
            return giftid;
        }

        public String getGiftimage() {
            return giftimage;
        }

        public String getGiftname() {
            return giftname;
        }

        public String getGiftprice() {
            return giftprice;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setGiftimage(String giftimage) {
            this.giftimage = giftimage;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public void setGiftprice(String giftprice) {
            this.giftprice = giftprice;
        }
    }
}
