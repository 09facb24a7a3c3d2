package com.cyretor.du.base.module.utils;

/**
 * Ids derived from content: the same content always gets the same id.
 */
public class IdUtils {

    public static String generateId(String content) {
        return Md5Utils.md5String(content);
    }
}
