/*
 * Holds one cover entry's String fields with Lombok getters and setters, plus an isPhoto flag that
 * Lombok is told to skip.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class LiveCoverBean implements Serializable {

    private String id;
    private String img;
    private String _img;
    private String c_time;
    private String status;
    private String status_remark;
    private String is_used;
    // accessors written out to keep the getIsPhoto/setIsPhoto names
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean isPhoto = true;

    /**
     * isPhoto starts true, so a new instance reports a photo until setIsPhoto(false) is called.
     */
    public boolean getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }
}
