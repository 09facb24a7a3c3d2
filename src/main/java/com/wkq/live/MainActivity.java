package com.wkq.live;

/**
 * Source of the AES key and IV with which DecryptInterceptor opens the encrypted user-list and
 * room-info replies. They come from the settings app.aes.key and app.aes.iv (empty when unset:
 * such replies then fail to decrypt; the backend stand-in sets both for its run when they are
 * unset).
 */
public class MainActivity {

    public static String getDecryptedString1() {
        return System.getProperty("app.aes.key", "");
    }

    public static String getDecryptedString2() {
        return System.getProperty("app.aes.iv", "");
    }
}
