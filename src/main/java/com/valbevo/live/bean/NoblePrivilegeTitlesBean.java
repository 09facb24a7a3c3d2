/*
 * Models a response that pairs a few top-level string settings with a list of tiers. Each tier is
 * a DataDTO holding plain string fields, an optional CarDTO and three NoblePrivilegeTxt text
 * blocks. Field names match the JSON keys, so a Gson parse fills the objects directly, except
 * center_txt, whose key is remapped. The three classes shown each implement Serializable.
 * Numeric-looking values such as level or god_discount stay strings, and callers parse them.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoblePrivilegeTitlesBean implements Serializable {

    /**
     * The outer values are kept as raw strings with no validation; the getters and setters only
     * read and write the fields.
     */
    private String androidwxtype;
    private String androidalitype;
    private String god_discount;
    /**
     * Holds the tiers in parsed order. It stays null if the source has no list, so callers must
     * check it before iterating.
     */
    private List<DataDTO> list;

    public String getAndroidwxtype() {
        return androidwxtype;
    }

    public String getAndroidalitype() {
        return androidalitype;
    }

    public String getGod_discount() {
        return god_discount;
    }

    public List<DataDTO> getList() {
        return list;
    }

    public void setAndroidwxtype(String androidwxtype) {
        this.androidwxtype = androidwxtype;
    }

    public void setAndroidalitype(String androidalitype) {
        this.androidalitype = androidalitype;
    }

    public void setGod_discount(String god_discount) {
        this.god_discount = god_discount;
    }

    public void setList(List<DataDTO> list) {
        this.list = list;
    }

    /**
     * One tier entry. The getters return the stored references directly, so changing a returned
     * CarDTO also changes this entry.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String xufei;
        private String giftname;
        private String intr;
        private String level;
        private String isusing;
        private String shouyue;
        /**
         * Null when the tier carries no car object, so check it before calling needCustomHorse.
         */
        private CarDTO car;
        private NoblePrivilegeTxt up_txt;
        private NoblePrivilegeTxt down_txt;
        /**
         * Gson fills center_txt from the JSON key rule instead of the field name, so a payload
         * that uses center_txt as its key leaves this field null.
         */
        @SerializedName("rule")
        private NoblePrivilegeTxt center_txt;
        private String shouyue_id;
        private String xufei_id;
        /**
         * Starts as the literal "123" and keeps it when the parsed data lacks the key, because
         * DataDTO's implicit no-argument constructor runs this initializer; setFanli replaces it.
         */
        private String fanli = "123";

        public CarDTO getCar() {
            return car;
        }

        public NoblePrivilegeTxt getCenter_txt() {
            return center_txt;
        }

        public NoblePrivilegeTxt getDown_txt() {
            return down_txt;
        }

        public String getFanli() {
            return fanli;
        }

        public String getGiftname() {
            return giftname;
        }

        public String getId() {
            return id;
        }

        public String getIntr() {
            return intr;
        }

        public String getIsusing() {
            return isusing;
        }

        public String getLevel() {
            return level;
        }

        public String getShouyue() {
            return shouyue;
        }

        public String getShouyue_id() {
            return shouyue_id;
        }

        public NoblePrivilegeTxt getUp_txt() {
            return up_txt;
        }

        public String getXufei() {
            return xufei;
        }

        public String getXufei_id() {
            return xufei_id;
        }

        public void setCar(CarDTO car) {
            this.car = car;
        }

        public void setCenter_txt(NoblePrivilegeTxt center_txt) {
            this.center_txt = center_txt;
        }

        public void setDown_txt(NoblePrivilegeTxt down_txt) {
            this.down_txt = down_txt;
        }

        public void setFanli(String fanli) {
            this.fanli = fanli;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntr(String intr) {
            this.intr = intr;
        }

        public void setIsusing(String isusing) {
            this.isusing = isusing;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setShouyue(String shouyue) {
            this.shouyue = shouyue;
        }

        public void setShouyue_id(String shouyue_id) {
            this.shouyue_id = shouyue_id;
        }

        public void setUp_txt(NoblePrivilegeTxt up_txt) {
            this.up_txt = up_txt;
        }

        public void setXufei(String xufei) {
            this.xufei = xufei;
        }

        public void setXufei_id(String xufei_id) {
            this.xufei_id = xufei_id;
        }

        /**
         * The car attached to a tier; all five fields are plain strings with simple getters and
         * setters.
         */
        public static class CarDTO implements Serializable {

            private String giftid;
            private String name;
            private String customized;
            private String info;
            private String img;

            public String getCustomized() {
                return customized;
            }

            public String getGiftid() {
                return giftid;
            }

            public String getImg() {
                return img;
            }

            public String getInfo() {
                return info;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns true for every value except the exact string "0", including null and an
             * empty string. For example, customized "0" gives false, while "1" or a missing value
             * gives true.
             */
            public boolean needCustomHorse() {
                return !"0".equals(customized);
            }

            public void setCustomized(String customized) {
                this.customized = customized;
            }

            public void setGiftid(String giftid) {
                this.giftid = giftid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
