/*
 * Computes MD5 digests of a string or a byte array and renders each as 32 lowercase hex
 * characters, two per digest byte, by passing every byte through toHex inside bytesToHex.
 */
package com.cyretor.du.base.module.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private static final String HEX_DIGITS[] = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public Md5Utils() {
    }

    private static String toHex(byte cByte) {
        int iRet = cByte;
        // Java bytes are signed, so adding 256 maps -1 to 255 and -128 to 128, giving the 0..255
        // range the hex split needs.
        if (iRet < 0) {
            iRet += 256;
        }

        // Splits into high and low nibble: 171 gives 10 and 11, so the pair is "ab"; 5 gives 0 and
        // 5, so "05", keeping two digits per byte.
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;

        return HEX_DIGITS[iD1] + HEX_DIGITS[iD2];

    }

    private static String toUnsignedString(byte cByte) {
        int iRet = cByte;
        System.out.println("iRet1=" + iRet);
        if (iRet < 0) {
            iRet += 256;
        }
        return String.valueOf(iRet);
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(toHex(bytes[i]));
        }
        return md5str.toString();
    }

    public static String encode(String str) {
        return md5String(str);
    }

    public static String md5String(String str) {
        String md5String = null;
        try {
            // The result starts as a copy of the input, so if MD5 is unavailable the method
            // returns the original text rather than a digest; str must not be null.
            md5String = new String(str);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text is hashed as encoded
            // by that charset.
            byte[] bytes = messageDigest.digest(str.getBytes());
            md5String = bytesToHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5String;
    }

    public static String md5Bytes(byte[] data) {
        String md5String = null;
        try {
            // Unlike md5String, a missing MD5 algorithm yields an empty string here.
            md5String = "";
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(data);
            md5String = bytesToHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5String;
    }

}
