/*
 * Holds configuration values: a category list, notice and title text, the current background as
 * both an image string and an id, a cover id and image, and a list of background entries. Every
 * accessor only returns or replaces its field. Lists are kept by reference, and no value is parsed
 * or checked.
 */
package com.valbevo.live.bean;

import java.util.List;

public class VideoLiveConfig {

    private List<CateDTO> cate;
    private String notice;
    /**
     * now_bg and now_bg_id are set separately. Nothing here checks that they match each other or
     * any entry of bg_image.
     */
    private String now_bg;
    private String title;
    /**
     * showcover_id and showcover_img form another id and image pair with no consistency check
     * between them.
     */
    private String showcover_id;
    private String showcover_img;
    /**
     * Holds RoomBackPic entries and is null until setBg_image is called; the setter keeps the
     * given list by reference.
     */
    private List<RoomBackPic> bg_image;
    private String now_bg_id;

    public List<RoomBackPic> getBg_image() {
        return bg_image;
    }

    public void setBg_image(List<RoomBackPic> bg_image) {
        this.bg_image = bg_image;
    }

    public String getNow_bg_id() {
        return now_bg_id;
    }

    public void setNow_bg_id(String now_bg_id) {
        this.now_bg_id = now_bg_id;
    }

    public List<CateDTO> getCate() {
        return cate;
    }

    public void setCate(List<CateDTO> cate) {
        this.cate = cate;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNow_bg() {
        return now_bg;
    }

    public void setNow_bg(String now_bg) {
        this.now_bg = now_bg;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowcover_id() {
        return showcover_id;
    }

    public void setShowcover_id(String showcover_id) {
        this.showcover_id = showcover_id;
    }

    public String getShowcover_img() {
        return showcover_img;
    }

    public void setShowcover_img(String showcover_img) {
        this.showcover_img = showcover_img;
    }

    /**
     * One category entry with id, name and image text; no field is checked or parsed.
     */
    public static class CateDTO {

        private String id;
        private String name;
        private String img;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }


    /**
     * Id and image pair, both text, with plain accessors.
     */
    public static class BgImageDTO {

        private String img;
        private String id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
