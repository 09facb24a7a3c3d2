/*
 * Extends LocalMedia with an isPhoto flag. The path constructor stores the path through setPath
 * and sets the flag to true, while the no-argument constructor leaves it false.
 */
package com.valbevo.live.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class PhotoDataItem extends LocalMedia implements Serializable {

    private boolean isPhoto = false;

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public boolean getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(boolean photo) {
        isPhoto = photo;
    }

    public PhotoDataItem() {
    }

    public PhotoDataItem(String path) {
        setPath(path);
        isPhoto = true;
    }
}
