/*
 * Serializable holder with the same fields as NotificationContent; NotificationMsg keeps one as
 * its opUser entry.
 */
package com.cyretor.du.im.model.msg;

import java.io.Serializable;

public class NotificationHead implements Serializable {
    public String groupID;
    public String ownerUserID;
    public long createTime;
    public String notification;
    public int memberCount;
    public String creatorUserID;
}
