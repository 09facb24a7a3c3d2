/*
 * Serializable pair of a NotificationHead as opUser and a NotificationContent as group.
 */
package com.cyretor.du.im.model.msg;

import java.io.Serializable;

public class NotificationMsg implements Serializable {
    public NotificationHead opUser;
    public NotificationContent group;
}
