package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.bean.login.User;
import java.util.List;

/**
 * A page of the user's blacklist; target is the blocked user.
 */
public class BlacklistBean extends ResultBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        public User target;

        public String getId() {
            return id;
        }

        public User getTarget() {
            return target;
        }
    }
}
