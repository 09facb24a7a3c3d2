/*
 * Holds one public boolean flag, which stays false until assigned directly.
 */
package com.valbevo.live.bean;

public class MomoFaceNumBean {
    public boolean isHaveFace;//是否有人脸
}
