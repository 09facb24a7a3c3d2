/*
 * Converts between bytes and standard Base64 text using the A–Z, a–z, 0–9, + and / alphabet with =
 * padding. A static block fills a 128-entry decode table and a 64-entry encode table once; decode
 * and encode only read them. decode removes space, tab, CR and LF, requires whole four-character
 * groups, and checks padding and unused bits in the last group, returning null on malformed input.
 * encode turns every three bytes into four characters and pads the final group.
 */
package com.valbevo.live.aliapi;

public final class Base642
{

    /**
     * This is the bit count of two leftover bytes; encode compares its remainder against it to
     * choose the one-pad case.
     */
    private static final int NIBBLE_BITS = 16;

    private static final int BYTE_BITS = 8;

    /** 负的8所占数据位。10000000 */
    private static final int NEG_BYTE_MASK = -0x80;

    private static final int BASE64_RADIX = 64;

    private static final int ASCII_LIMIT = 128;

    private static final int BYTES_PER_GROUP = 4;

    private static final int BITS_PER_GROUP = 24;

    /** padding字符 */
    private static char PAD = '=';

    /**
     * The table is indexed by character code, so only characters below ASCII_LIMIT may be looked
     * up; isBase64Char checks that first.
     */
    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

    private static char[] ENCODE_TABLE = new char[BASE64_RADIX];

    static
    {
        for (int i = 0; i < ASCII_LIMIT; i++)
        {
            // Every entry starts at -1, so '=' and any other symbol fail isBase64Char.
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--)
        {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++)
        {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++)
        {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++)
        {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 解码
     * @param base64Data Base64编码的数据
     * @return 解码后的数据
     */
    public static byte[] decode(String base64Data)
    {
        if (base64Data == null)
        {
            return null;
        }
        char[] data = base64Data.toCharArray();
        // Remove whitespace characters.
        int len = removeWhitespace(data);

        if (len % BYTES_PER_GROUP != 0)
        {
            return null;
        }
        // For example, 8 characters left after whitespace removal give 2 groups and room for 6
        // bytes, which is trimmed later if padding appears.
        int numberQuadruple = ((len) / BYTES_PER_GROUP);

        if (numberQuadruple == 0)
        {
            return new byte[0];
        }

        byte decodedData[] = null;
        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;

        char d1 = 0;
        char d2 = 0;
        char d3 = 0;
        char d4 = 0;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;

        decodedData = new byte[numberQuadruple * 3];

        // All groups except the last one, which may contain padding
        for (i = 0; i < numberQuadruple - 1; i++)
        {
            d1 = data[dataIndex++];
            d2 = data[dataIndex++];
            d3 = data[dataIndex++];
            d4 = data[dataIndex++];

            // Padding or any foreign character inside a non-final group rejects the whole input.
            if (!isBase64Char(d1) || !isBase64Char(d2) || !isBase64Char(d3) || !isBase64Char(d4))
            {
                return null;
            }
            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            // Four 6-bit values become three bytes: b1's 6 bits with b2's top 2, b2's low 4 with
            // b3's top 4, and b3's low 2 with all of b4. Because & binds tighter than |, the
            // second line masks only b3>>2.
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
        }

        d1 = data[dataIndex++];
        d2 = data[dataIndex++];

        if (!isBase64Char(d1) || !isBase64Char(d2))
        {
            return null;
        }
        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        d3 = data[dataIndex++];
        d4 = data[dataIndex++];
        if (!isBase64Char(d3) || !isBase64Char(d4))
        {
            if (isPad(d3) && isPad(d4))
            { // Check for two padding characters
                // Two pads leave 12 bits of which 8 are used, so b2's low 4 bits must be zero. For
                // example, b1=19 and b2=16 pass and give (19<<2)|(16>>4) = 77.
                if ((b2 & 0xF) != 0)
                {
                    return null;
                }
                // After the loop, i equals the number of full groups, so i*3 bytes are kept and
                // one more is written at encodedIndex, which also equals i*3.
                byte[] tmp = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
                return tmp;
            }

            if (!isPad(d3) && isPad(d4))
            { // Check for one padding character
                b3 = DECODE_TABLE[d3];
                // One pad leaves 18 bits of which 16 are used, so b3's low 2 bits must be zero.
                if ((b3 & 3) != 0)
                {
                    return null;
                }
                byte[] tmp = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[encodedIndex] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
                return tmp;
            }

            // A pad in third place followed by a data character in fourth place is rejected.
            return null;
        }
        else
        { // No padding
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
            decodedData[encodedIndex] = (byte) (b3 << 6 | b4);
        }

        return decodedData;
    }

    /**
     * 编码
     * @param    binaryData
     * @return String
     */
    public static String encode(byte[] binaryData)
    {
        if (binaryData == null)
        {
            return null;
        }

        // Counting in bits makes the remainder 0, 8 or 16. For example, 4 bytes give 32 bits: one
        // full triplet with a remainder of 8, so 2 quartets and 8 output characters.
        int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0)
        {
            return "";
        }

        int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = null;

        encodedData = new char[numberQuartet * 4];

        byte k = 0;
        byte l = 0;
        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;
        int i = 0;

        for (i = 0; i < numberTriplets; i++)
        {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0xF);
            k = (byte) (b1 & 3);

            // Java bytes are signed and >> copies the sign bit, so for negative bytes the XOR
            // clears the filled-in high bits. For example, b1 = -1 gives -1>>2 = -1, and -1 ^ 0xC0
            // cast to byte is 63.
            b1 = (b1 & NEG_BYTE_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            b2 = (b2 & NEG_BYTE_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xF0);
            byte val3 = (b3 & NEG_BYTE_MASK) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xFC);

            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            // k holds b1's low 2 bits and l holds b2's low 4 bits, both saved before the shifts;
            // each is shifted up to join the next 6-bit index.
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3F];
        }

        // One leftover byte gives two characters and two pads, two leftover bytes give three
        // characters and one pad, and a remainder of 0 adds nothing.
        if (fewerThan24bits == BYTE_BITS)
        {
            b1 = binaryData[dataIndex++];
            k = (byte) (b1 & 3);

            b1 = (b1 & NEG_BYTE_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD;
            encodedData[encodedIndex++] = PAD;
        }

        else if (fewerThan24bits == NIBBLE_BITS)
        {

            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];

            l = (byte) (b2 & 0xF);
            k = (byte) (b1 & 3);

            b1 = (b1 & NEG_BYTE_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            b2 = (b2 & NEG_BYTE_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xF0);

            encodedData[encodedIndex++] = ENCODE_TABLE[b1];
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD;
        }

        return new String(encodedData);
    }

    private static boolean isBase64Char(char c)
    {
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    private static boolean isPad(char c)
    {
        return (c == PAD);
    }

    /**
     * Moves the non-whitespace characters to the front of the same array and returns their count;
     * decode ignores anything past that count.
     */
    private static int removeWhitespace(char[] data)
    {
        if (data == null)
        {
            return 0;
        }
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++)
        {
            if (!isWhitespace(data[i]))
            {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    private static boolean isWhitespace(char octect)
    {
        // Only space, CR, LF and tab count as whitespace; any other control character makes decode
        // return null.
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }
}
