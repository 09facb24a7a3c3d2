/*
 * Holds a list of video items (id, thumbnail, title, video) along with its own action, code,
 * message and _v fields. It does not extend ResultBean. Only the nested DataDTO implements
 * Serializable, so single items can be serialized, while writing the outer object with Java
 * serialization throws NotSerializableException.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

public class TeenModeHomeBean {


    private String action;
    /**
     * An int that defaults to 0 when never set, so a missing code reads the same as a code of 0.
     */
    private int api_code;
    private String api_msg;
    /**
     * Null until set. Items are stored by reference in the given order.
     */
    private List<DataDTO> data;
    private String _v;

    public String getAction() {
        return action;
    }

    public int getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * The accessor names get_v and set_v follow the field's leading underscore as written.
     */
    public String get_v() {
        return _v;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void set_v(String _v) {
        this._v = _v;
    }

    /**
     * One video entry. It is Serializable on its own, and all four of its fields are strings that
     * may be null.
     */
    public static class DataDTO  implements Serializable {

        private String id;
        private String thumb;
        private String title;
        private String video;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
