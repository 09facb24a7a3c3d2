/*
 * Holds one DataBean with two lists, tuan and wenzi, both typed List<TuanBean>, so one element
 * class serves both kinds; data or either list stays null if never filled.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * The room stickers: image stickers (tuan) and text stickers (wenzi).
 */
public class PasterBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TuanBean> tuan;
        private List<TuanBean> wenzi;

        public List<TuanBean> getTuan() {
            return tuan;
        }

        public List<TuanBean> getWenzi() {
            return wenzi;
        }

        /**
         * Serializable lets a TuanBean pass as one object through a Bundle or Intent extra; tid
         * and text are public fields read directly, and img alone has a setter.
         */
        public static class TuanBean implements Serializable {
            public String tid;
            public String text;
            private String type;
            private String img;

            public String getType() {
                return type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
