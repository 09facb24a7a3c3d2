/*
 * Holds three public string fields describing one video, with no accessors or logic.
 */
package com.valbevo.live.bean;

public class HomeVideoTagBean {
    public String download_video_add;
    //视频封面图片地址
    public String roomCover;
    //视频号码
    public String roomNumber;
}
