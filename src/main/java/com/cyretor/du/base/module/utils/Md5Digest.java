/*
 * Computes MD5 digests of UTF-8 strings in plain Java and formats them as lowercase hex, with a
 * JDK MessageDigest path as an alternative. computeMd5Hex32 resets the shared state and feeds the
 * bytes through update, which buffers partial 64-byte blocks and hands full ones to transform. It
 * then appends padding and the encoded bit length and writes the state words out as the digest.
 * The static helpers all go through one shared instance whose count, state and buffer fields
 * change on each call, so the 32-character method is synchronized and the 8- and 16-character
 * forms cut substrings from its result.
 */
package com.cyretor.du.base.module.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Digest {

    /**
     * Indexed by a nibble value 0..15, so output letters are lowercase.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * computeMd5Hex32 feeds only the first padLen bytes of this table, and padLen is always
     * between 1 and 64.
     */
    private static final byte[] PADDING = new byte[] {
            (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Message length in bits: update adds inputLen * 8 to count[0], and encodeLongs later writes
     * the low 32 bits of count[0] and then count[1] as the 8-byte length.
     */
    private long[] count = new long[2];

    /**
     * The four running digest words; they are held in longs and can grow past 32 bits after
     * additions, but the round functions and encodeLongs read only their low 32 bits.
     */
    private long[] state = new long[4];

    /**
     * Holds the bytes of an incomplete 64-byte block between update calls; its filled length is
     * (count[0] >>> 3) & 0x3f.
     */
    private byte[] buffer  = new byte[64];

    /**
     * Result bytes, 4 per state word in little-endian order.
     */
    private byte[] digest = new byte[16];

    private String digestHex;

    //-----------------------------------------------------------------
    // public static methods.
    //-----------------------------------------------------------------

    private static final Md5Digest INSTANCE = new Md5Digest();

    /**
     * Returns the same object the static helpers use, so calls on it share their lock and state.
     */
    public static Md5Digest getInstance() {
        return INSTANCE;
    }

    public static String md5Hex32(String string) {
        return INSTANCE.computeMd5Hex32(string);
    }

    public static String md5Hex16(String string) {
        return INSTANCE.computeMd5Hex16(string);
    }

    public static String md5Hex8(String string) {
        return INSTANCE.computeMd5Hex8(string);
    }

    //-----------------------------------------------------------------
    // public methods.
    //-----------------------------------------------------------------

    public String computeMd5Hex8(String string) {
        // First 8 hex characters, i.e. digest bytes 0..3.
        return computeMd5Hex32(string).substring(0, 8);
    }

    public String computeMd5Hex16(String string) {
        // Hex characters 8..23, i.e. the middle eight digest bytes 4..11.
        return computeMd5Hex32(string).substring(8, 24);
    }

    public synchronized String computeMd5Hex32(String string) {
        // Must come first because the fields still hold the previous call's values.
        reset();
        byte[] stringBytes = string.getBytes(Charset.forName("UTF-8"));
        update(stringBytes, stringBytes.length);
        byte[] bits = new byte[8];
        // The length is captured before padding, since the padding update below also increases
        // count.
        encodeLongs(bits, count, 8);
        int index = (int) ((count[0] >>> 3) & 0x3f);
        // Pads the buffered length up to 56 mod 64, leaving 8 bytes for the length; for "abc"
        // index is 3 and padLen is 53, and 3 + 53 + 8 = 64 fills exactly one block.
        int padLen = (index < 56) ? (56 - index) : (120 - index);
        update(PADDING, padLen);
        update(bits, 8);
        encodeLongs(digest, state, 16);
        // Each byte becomes two hex characters, so the 16 bytes give 32 characters.
        digestHex = "";
        for (int i = 0; i < 16; i++) {
            digestHex += byteToHex(digest[i]);
        }
        return digestHex;
    }

    /**
     * 使用jdk里自带的md5算法.
     */
    public String computeMd5WithJdk(String string) {
        // Touches no instance fields, so unlike computeMd5Hex32 it needs no lock.
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(string.getBytes(Charset.forName("UTF-8")));
        byte[] md5Bytes = md.digest();
        // bytesToHex gives the same lowercase format as computeMd5Hex32.
        return bytesToHex(md5Bytes);
    }

    //-----------------------------------------------------------------
    // private methods.
    //-----------------------------------------------------------------

    private Md5Digest() {
        reset();
    }

    private void reset() {
        count[0] = 0L;
        count[1] = 0L;
        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    private void transform(byte[] block) {

        long a = state[0];
        long b = state[1];
        long c = state[2];
        long d = state[3];

        long[] x = new long[16];

        int i, j;

        // Reads the 64-byte block as 16 little-endian 32-bit words, bytes j..j+3 going to bits
        // 0..31 of x[j / 4]; toUnsignedLong stops negative bytes from spreading sign bits into
        // higher positions.
        for (i = 0, j = 0; j < 64; i++, j += 4) {
            x[i] = toUnsignedLong(block[j]) |
            toUnsignedLong(block[j + 1]) << 8 |
            toUnsignedLong(block[j + 2]) << 16 |
            toUnsignedLong(block[j + 3]) << 24;
        }

        // Four groups of 16 steps, each group with its own round function, word order and shift
        // amounts; each result feeds the next step, so the order of these lines cannot change.
        a = roundF(a, b, c, d, x[ 0],  7, 0xd76aa478L);
        d = roundF(d, a, b, c, x[ 1], 12, 0xe8c7b756L);
        c = roundF(c, d, a, b, x[ 2], 17, 0x242070dbL);
        b = roundF(b, c, d, a, x[ 3], 22, 0xc1bdceeeL);
        a = roundF(a, b, c, d, x[ 4],  7, 0xf57c0fafL);
        d = roundF(d, a, b, c, x[ 5], 12, 0x4787c62aL);
        c = roundF(c, d, a, b, x[ 6], 17, 0xa8304613L);
        b = roundF(b, c, d, a, x[ 7], 22, 0xfd469501L);
        a = roundF(a, b, c, d, x[ 8],  7, 0x698098d8L);
        d = roundF(d, a, b, c, x[ 9], 12, 0x8b44f7afL);
        c = roundF(c, d, a, b, x[10], 17, 0xffff5bb1L);
        b = roundF(b, c, d, a, x[11], 22, 0x895cd7beL);
        a = roundF(a, b, c, d, x[12],7 , 0x6b901122L);
        d = roundF(d, a, b, c, x[13], 12, 0xfd987193L);
        c = roundF(c, d, a, b, x[14], 17, 0xa679438eL);
        b = roundF(b, c, d, a, x[15], 22, 0x49b40821L);

        a = roundG(a, b, c, d, x[ 1],  5, 0xf61e2562L);
        d = roundG(d, a, b, c, x[ 6],  9, 0xc040b340L);
        c = roundG(c, d, a, b, x[11], 14, 0x265e5a51L);
        b = roundG(b, c, d, a, x[ 0], 20, 0xe9b6c7aaL);
        a = roundG(a, b, c, d, x[ 5],  5, 0xd62f105dL);
        d = roundG(d, a, b, c, x[10],  9,  0x02441453L);
        c = roundG(c, d, a, b, x[15], 14, 0xd8a1e681L);
        b = roundG(b, c, d, a, x[ 4], 20, 0xe7d3fbc8L);
        a = roundG(a, b, c, d, x[ 9],  5, 0x21e1cde6L);
        d = roundG(d, a, b, c, x[14],  9, 0xc33707d6L);
        c = roundG(c, d, a, b, x[ 3], 14, 0xf4d50d87L);
        b = roundG(b, c, d, a, x[ 8], 20, 0x455a14edL);
        a = roundG(a, b, c, d, x[13],  5, 0xa9e3e905L);
        d = roundG(d, a, b, c, x[ 2],  9, 0xfcefa3f8L);
        c = roundG(c, d, a, b, x[ 7], 14, 0x676f02d9L);
        b = roundG(b, c, d, a, x[12], 20, 0x8d2a4c8aL);

        a = roundH(a, b, c, d, x[ 5],  4, 0xfffa3942L);
        d = roundH(d, a, b, c, x[ 8], 11, 0x8771f681L);
        c = roundH(c, d, a, b, x[11], 16, 0x6d9d6122L);
        b = roundH(b, c, d, a, x[14], 23, 0xfde5380cL);
        a = roundH(a, b, c, d, x[ 1],  4, 0xa4beea44L);
        d = roundH(d, a, b, c, x[ 4], 11, 0x4bdecfa9L);
        c = roundH(c, d, a, b, x[ 7], 16, 0xf6bb4b60L);
        b = roundH(b, c, d, a, x[10], 23, 0xbebfbc70L);
        a = roundH(a, b, c, d, x[13],  4, 0x289b7ec6L);
        d = roundH(d, a, b, c, x[ 0], 11, 0xeaa127faL);
        c = roundH(c, d, a, b, x[ 3], 16, 0xd4ef3085L);
        b = roundH(b, c, d, a, x[ 6], 23, 0x04881d05L);
        a = roundH(a, b, c, d, x[ 9],  4, 0xd9d4d039L);
        d = roundH(d, a, b, c, x[12], 11, 0xe6db99e5L);
        c = roundH(c, d, a, b, x[15], 16, 0x1fa27cf8L);
        b = roundH(b, c, d, a, x[ 2], 23, 0xc4ac5665L);

        a = roundI(a, b, c, d, x[ 0],  6, 0xf4292244L);
        d = roundI(d, a, b, c, x[ 7], 10, 0x432aff97L);
        c = roundI(c, d, a, b, x[14], 15, 0xab9423a7L);
        b = roundI(b, c, d, a, x[ 5], 21, 0xfc93a039L);
        a = roundI(a, b, c, d, x[12], 6, 0x655b59c3L);
        d = roundI(d, a, b, c, x[ 3], 10, 0x8f0ccc92L);
        c = roundI(c, d, a, b, x[10], 15, 0xffeff47dL);
        b = roundI(b, c, d, a, x[ 1], 21, 0x85845dd1L);
        a = roundI(a, b, c, d, x[ 8],  6, 0x6fa87e4fL);
        d = roundI(d, a, b, c, x[15], 10, 0xfe2ce6e0L);
        c = roundI(c, d, a, b, x[ 6], 15, 0xa3014314L);
        b = roundI(b, c, d, a, x[13], 21, 0x4e0811a1L);
        a = roundI(a, b, c, d, x[ 4],  6, 0xf7537e82L);
        d = roundI(d, a, b, c, x[11], 10, 0xbd3af235L);
        c = roundI(c, d, a, b, x[ 2], 15, 0x2ad7d2bbL);
        b = roundI(b, c, d, a, x[ 9], 21, 0xeb86d391L);

        // Adds this block's result into the running state; bits above 32 are dropped when the
        // state is next read.
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
    }

    // 各轮的运算在32位int上进行，循环左移也是32位的
    private static long roundF(long a, long b, long c, long d, long x,
            long s, long t) {
        // The cast keeps the low 32 bits of the sum, so the two shifts and the OR form a 32-bit
        // left rotation by s; for s = 7 the top 7 bits move to the bottom. Adding b promotes the
        // result back to long.
        int sum = (int) (a + (((c & b) | ((~b) & d)) + x + t));
        return ((sum >>> (int) (32 - s)) | (sum << (int) s)) + b;
    }

    private static long roundG(long a, long b, long c, long d, long x,
            long s, long t) {
        int sum = (int) (a + (((c & (~d)) | (b & d)) + x + t));
        return ((sum >>> (int) (32 - s)) | (sum << (int) s)) + b;
    }

    private static long roundH(long a, long b, long c, long d, long x,
                               long s, long t) {
        int sum = (int) (a + ((c ^ b ^ d) + x + t));
        return ((sum >>> (int) (32 - s)) | (sum << (int) s)) + b;
    }

    private static long roundI(long a, long b, long c, long d, long x,
                               long s, long t) {
        int sum = (int) (a + ((c ^ (b | (~d))) + x + t));
        return ((sum >>> (int) (32 - s)) | (sum << (int) s)) + b;
    }

    private void update(byte[] input, int inputLen) {

        int i, index, partLen;

        byte[] block = new byte[64];

        // Byte offset already filled in buffer, taken before count grows.
        index = (int) ((count[0] >>> 3) & 0x3F);

        if ((count[0] += (inputLen << 3)) < (inputLen << 3)) {
            count[1]++;
        }
        count[1] += (inputLen >>> 29);

        partLen = 64 - index;

        // When the input completes the buffered block: for index 60 and inputLen 10, partLen is 4,
        // so 4 bytes finish and transform the buffer, the loop finds no further whole block (4 +
        // 63 < 10 is false), and the last 6 bytes are stored at buffer offset 0.
        if (inputLen >= partLen) {
            copyBytes(buffer, input, index, 0, partLen);
            transform(buffer);
            // Whole blocks are copied from the input into a temporary block rather than passing
            // through buffer.
            for (i = partLen; i + 63 < inputLen; i += 64) {
                copyBytes(block, input, 0, i, 64);
                transform(block);
            }
            index = 0;
        } else {
            i = 0;
        }
        // The remainder, under 64 bytes, is appended at index, which is 0 after a flush.
        copyBytes(buffer, input, index, i, inputLen - i);
    }

    private static void copyBytes(byte[] tgt, byte[] src,
            int tgtIndex, int srcIndex, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            tgt[tgtIndex + i] = src[srcIndex + i];
        }
    }

    /**
     * Writes each long as 4 little-endian bytes of its low 32 bits; tgtLen is 4 times the number
     * of longs written, 8 for count and 16 for state.
     */
    private static void encodeLongs(byte[] tgt, long[] src, int tgtLen) {
        for (int i = 0, j = 0; j < tgtLen; i++, j += 4) {
            tgt[j] = (byte) (src[i] & 0xff);
            tgt[j + 1] = (byte) ((src[i] >>> 8) & 0xff);
            tgt[j + 2] = (byte) ((src[i] >>> 16) & 0xff);
            tgt[j + 3] = (byte) ((src[i] >>> 24) & 0xff);
        }
    }

    //-----------------------------------------------------------------
    // static methods.
    //-----------------------------------------------------------------

    public static long toUnsignedLong(byte byt) {
        // Maps a signed byte to 0..255, e.g. -1 becomes 255.
        return (byt >= 0) ? byt : 256 + byt;
    }

    public static String byteToHex(byte b) {
        // The byte is sign-extended when promoted, but each 0x0f mask keeps a single nibble;
        // (byte) 0xAB gives "ab".
        char[] array = {
            HEX_DIGITS[(b >>> 4) & 0x0f],
            HEX_DIGITS[b & 0x0f]
        };
        return new String(array);
    }

    public static String bytesToHex(byte[] bytes) {
        // Two characters per byte, so the capacity is exact.
        StringBuilder hexBuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            hexBuilder.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            hexBuilder.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return hexBuilder.toString();
    }
}
