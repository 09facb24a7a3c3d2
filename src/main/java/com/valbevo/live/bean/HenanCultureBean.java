/*
 * Holds one culture post: its id, type, title and text, a thumbnail, an image list or a video, and
 * the like count and liked flag. Because it is Serializable, it can be put into an Intent or
 * Bundle. Only zan_num and is_zan have setters, so a like can be shown by updating those two in
 * place.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A culture post (images or a video) with its likes.
 */
public class HenanCultureBean implements Serializable {
    private String id;
    private String type;
    private String title;
    private String desc;
    private String thumb;
    private List<String> imgs;
    private String video;
    private String zan_num;
    private String is_zan;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getVideo() {
        return video;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }
}
