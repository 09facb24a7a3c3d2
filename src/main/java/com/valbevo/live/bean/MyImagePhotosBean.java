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

    /** A photo as MyPhotoBean holds it (picture, review status, id); the image photos screen reads it under this name. */
    public static class DataDTO extends MyPhotoBean.Data {
    }
}
