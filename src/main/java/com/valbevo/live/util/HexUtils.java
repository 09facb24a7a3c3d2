package com.valbevo.live.util;

/**
 * Hex text of numbers, as the signed live URLs carry their expiry.
 */
public class HexUtils {

    public static String toHex(int value) {
        return Integer.toHexString(value);
    }
}
