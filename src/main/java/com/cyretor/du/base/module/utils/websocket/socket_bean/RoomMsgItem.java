/*
 * A mutable, serializable item that holds every kind of room message in one flat shape: user and
 * gift data, colours, prebuilt styled text, click and display flags, and a time tag. All fields
 * are public and set directly, and nothing in the class checks which fields go with which kind.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import android.text.SpannableString;

import java.io.Serializable;

/**
 * 数据集合中的每一项
 */

public class RoomMsgItem implements Serializable {

    /**
     * Ten kind codes, 0 to 9; nothing here ties them to type, which starts at 0, the value of PUB.
     */
    public static final int PUB = 0;
    public static final int SYS = 1;
    public static final int ALERT = 2;
    public static final int SKK = 3;
    public static final int SGG = 4;
    public static final int SFM = 5;
    public static final int SAN = 6;
    public static final int WELCOME = 7;
    public static final int BYE = 8;
    public static final int PUB_EMOJI = 9;

    public String carname;
    public String notice;
    public String userName;
    public String at;
    public String to;
    public String group_img;
    public String group_name;
    public String group_level;
    public String userid;
    public String level;
    public String bkcolor;
    public String user_chat_bubbles_id; // 气泡id
    public String bgcolor;
    public String emoji_url;
    public String usercate;
    public String toid;
    // 用戶送出禮物的人的用戶昵称
    public String giftNickname;
    // 用戶接收到禮物的人的用戶昵称
    public String giftToNickname;
    public String reallyFromid;
    public String giftid;
    public String giftTypeId;

    /**
     * costumImgh starts at 0 until set.
     */
    public float costumImgh;
    public boolean isHelper = false;
    public boolean ishideuser;
    public int type;
    public int s3CountTag = 0;
    public String content;
    public String content1;
    /**
     * SpannableString does not implement Serializable, so context, context1 and content3 must be
     * null when an item goes through Java serialization, or writing it throws
     * NotSerializableException.
     */
    public SpannableString context;
    public SpannableString context1;
    public SpannableString content3;
    /**
     * canclick starts true and stays so until a caller clears it.
     */
    public boolean canclick = true;
    public String decolor;
    public String endcolor;
    public String isShow;
    public String gift_Name;
    public String left;
    public String right;
    public String textColor;
    public String jumpkey;
    public String sysType;
    public String link;
    public String giftCount;
    public String costumImg;
    /**
     * urlKey starts as an empty string rather than null, so it can be compared without a null
     * check.
     */
    public String urlKey = "";
    public String roomUserId;
    public int iconType;
    /**
     * timeTag starts at 0 until set.
     */
    public long timeTag = 0;

    public RoomMsgItem() {
    }

    /**
     * Leaves out several fields, among them notice, sysType, timeTag, iconType and urlKey; the
     * SpannableString fields print as their plain text.
     */
    @Override
    public String toString() {
        return "RoomMsgItem{" +
                "isHelper=" + isHelper +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", context=" + context +
                ", context1=" + context1 +
                ", content3=" + content3 +
                ", content1='" + content1 + '\'' +
                ", canclick=" + canclick +
                ", userid='" + userid + '\'' +
                ", toid='" + toid + '\'' +
                ", giftid='" + giftid + '\'' +
                ", giftTypeId='" + giftTypeId + '\'' +
                ", costumImg='" + costumImg + '\'' +
                ", usercate='" + usercate + '\'' +
                ", emoji_url='" + emoji_url + '\'' +
                ", costumImgh=" + costumImgh +
                ", level='" + level + '\'' +
                ", link='" + link + '\'' +
                ", user_chat_bubbles_id='" + user_chat_bubbles_id + '\'' +
                ", group_img='" + group_img + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_level='" + group_level + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", bkcolor='" + bkcolor + '\'' +
                ", carname='" + carname + '\'' +
                ", userName='" + userName + '\'' +
                ", at='" + at + '\'' +
                ", to='" + to + '\'' +
                ", giftNickname='" + giftNickname + '\'' +
                ", giftToNickname='" + giftToNickname + '\'' +
                ", giftCount='" + giftCount + '\'' +
                ", gift_Name='" + gift_Name + '\'' +
                ", ishideuser=" + ishideuser +
                ", roomUserId='" + roomUserId + '\'' +
                '}';
    }
}
