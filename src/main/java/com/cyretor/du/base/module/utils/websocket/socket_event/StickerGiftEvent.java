/*
 * Describes a sticker (paster) message: an action2 tag, an is_sys string, a time string and one
 * nested PasterDTO with id, name, icon and two resource paths. Both types are getter/setter beans
 * that implement Serializable, so an instance can go through Java serialization as a whole.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import java.io.Serializable;

public class StickerGiftEvent implements Serializable {

    private String action2;
    /**
     * Null until setPaster is called, so callers reading getPaster must handle a null result.
     */
    private PasterDTO paster;
    /**
     * is_sys and time are kept as raw strings; nothing here parses or checks them.
     */
    private String is_sys;
    private String time;

    public String getAction2() {
        return action2;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public PasterDTO getPaster() {
        return paster;
    }

    public void setPaster(PasterDTO paster) {
        this.paster = paster;
    }

    public String getIs_sys() {
        return is_sys;
    }

    public void setIs_sys(String is_sys) {
        this.is_sys = is_sys;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Implements Serializable too because the outer class holds it in a non-transient field;
     * otherwise serializing a StickerGiftEvent would throw NotSerializableException.
     */
    public static class PasterDTO  implements Serializable {

        private String id;
        private String name;
        private String icon;
        private String resourc_path;
        private String resourc_path2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getResourc_path() {
            return resourc_path;
        }

        public void setResourc_path(String resourc_path) {
            this.resourc_path = resourc_path;
        }

        public String getResourc_path2() {
            return resourc_path2;
        }

        public void setResourc_path2(String resourc_path2) {
            this.resourc_path2 = resourc_path2;
        }
    }
}
