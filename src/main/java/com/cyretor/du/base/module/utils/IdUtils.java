package com.cyretor.du.base.module.utils;

/**
 * Ids derived from content: the same content always gets the same id.
 */
public class IdUtils {

    public static String generateId(String content) {
        return Md5Utils.md5String(content);
    }

    /**
     * Whether the id names a room rather than a user: room ids carry an "@", as the chat lists
     * tell them apart.
     */
    public static boolean isRoomNumberId(String id) {
        return id != null && id.contains("@");
    }
}
