/*
 * Mutable extra state kept alongside a message: location, send progress, display flags, mention
 * data, tip text and parsed notification payloads, any of which may stay null or default.
 */
package com.cyretor.du.im.model.msg;

import android.text.SpannableStringBuilder;

import location.LocationInfo;

public class MsgExpand {
    public LocationInfo locationInfo;
    public long sendProgress = 0L;
    /**
     * Marked transient so Java serialization, and Gson with default settings, skip the built span
     * text.
     */
    public transient SpannableStringBuilder sequence;
    public boolean isShowTime;//显示时间
    public boolean isChoice; //是否选中
    public AtMsgInfo atMsgInfo;
    public String errorTips = "";
    public CharSequence tips;
    public NotificationMsg notificationMsg;
    public int readVanishNum;
    public OANotification oaNotification;
    public CustomEmojiEntity customEmoji;
}
