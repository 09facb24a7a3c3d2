/*
 * Holds the reply's list of anchors, each with user id, nickname, avatar, gender and total points.
 * All are strings with getters only, so the points need parsing before any arithmetic.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The anchors of a family.
 */
public class FamilyAnchorListBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String userid;
        private String nickname;
        private String avatar;
        private String gender;
        private String totalpoint;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getTotalpoint() {
            return totalpoint;
        }
    }
}
