package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The user's image photos with their review status.
 */
public class MyImagePhotosBean extends ResultBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String img_path;
        private int status;

        public String getImg_path() {
            return img_path;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private String id;

        public String getId() {
            return id;
        }
    }
}
