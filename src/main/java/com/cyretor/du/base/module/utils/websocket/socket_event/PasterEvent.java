/*
 * Describes a sticker action. One constructor takes only type and tid; the other also takes the
 * image, text and position list.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import java.util.ArrayList;

/**
 * AddPaster 添加贴纸
 */

public class PasterEvent {
    public String type;      //1上   2下   0删除全部
    public String tid;       //贴纸id
    public String img;        //图片地址
    public String text;       //文字
    public ArrayList<String> pos;    //长宽位置

    /**
     * img, text and pos are not set here and stay null.
     */
    public PasterEvent(String type, String tid) {
        this.type = type;
        this.tid = tid;
    }

    /**
     * The argument order differs from both the field order and the short constructor: img comes
     * first, then type.
     */
    public PasterEvent(String img, String type, ArrayList<String> pos, String text, String tid) {
        this.img = img;
        this.type = type;
        this.pos = pos;
        this.text = text;
        this.tid = tid;
    }
}
