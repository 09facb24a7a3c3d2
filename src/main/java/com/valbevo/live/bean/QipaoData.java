/*
 * Holds a list of DataBean items; id is read through getId, while user_chat_bubbles_id is a public
 * field read directly.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The user's chat bubbles.
 */
public class QipaoData extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        public String user_chat_bubbles_id;

        public String getId() {
            return id;
        }
    }
}
