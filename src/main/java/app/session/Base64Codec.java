/*
 * Encodes bytes as standard Base64 text, using the A–Z, a–z, 0–9, '+', '/' alphabet built in the
 * static block, and pads the last group with '='. The decode table is filled as the inverse of
 * that alphabet.
 */
package app.session;

public class Base64Codec {
    public static final String lineSeparator = System.getProperty("line.separator");

    public static char[] encodeTable = new char[64];
    /**
     * Indexed by ASCII code: each of the 64 alphabet characters maps to its 6-bit value, and every
     * other code below 128 holds -1.
     */
    public static byte[] decodeTable = new byte[128];

    static {
        int i, j;
        for (i = 'A', j = 0; i <= 'Z'; i++, j++) {
            encodeTable[j] = (char) i;
        }

        for (i = 'a'; i <= 'z'; i++, j++) {
            encodeTable[j] = (char) i;
        }

        for (i = '0'; i <= '9'; i++, j++) {
            encodeTable[j] = (char) i;
        }

        encodeTable[j] = '+';
        encodeTable[j + 1] = '/';

        for (i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }

        for (i = 0; i < 64; i++) {
            decodeTable[encodeTable[i]] = (byte) i;
        }
    }


    public static char[] encodeBytes(byte[] srcBytes, int offset, int len) {
        int byte1;
        int byte2;
        int byte3;
        int sixBit1;
        int sixBit2;
        int sixBit3;
        int sixBit4;
        // destLen is the count of characters that carry data, ceil(len*4/3): for len 1 it is 2,
        // for len 2 it is 3, and for len 3 it is 4.
        int sixBitsLeft = len * 4 + 2;
        int destLen = sixBitsLeft / 3;
        // Output size rounds up to whole 4-character groups, so 1 byte gives 4 chars with two '='
        // and 2 bytes give 4 chars with one '='.
        char[] dest = new char[(len + 2) / 3 * 4];
        // From here sixBitsLeft is reused as the end index in srcBytes, and len is reused as the
        // write position in dest.
        sixBitsLeft = offset + len;
        len = 0;

        for (int srcIndex = offset; srcIndex < sixBitsLeft; len += 4) {
            // Missing second or third bytes read as zero, so the last group can still be split
            // into four 6-bit values.
            byte1 = srcBytes[srcIndex++] & 255;
            if (srcIndex < sixBitsLeft) {
                byte2 = srcBytes[srcIndex++] & 255;
            } else {
                byte2 = 0;
            }

            if (srcIndex < sixBitsLeft) {
                byte3 = srcBytes[srcIndex++] & 255;
            } else {
                byte3 = 0;
            }

            sixBit1 = byte1 >>> 2;
            sixBit2 = (byte1 & 3) << 4 | byte2 >>> 4;
            sixBit3 = (byte2 & 15) << 2 | byte3 >>> 6;
            sixBit4 = byte3 & 63;
            dest[len] = encodeTable[sixBit1];
            dest[len + 1] = encodeTable[sixBit2];
            // positions past the encoded data length are padded with '='
            dest[len + 2] = len + 2 < destLen ? encodeTable[sixBit3] : 61;
            dest[len + 3] = len + 3 < destLen ? encodeTable[sixBit4] : 61;
        }

        return dest;
    }


    public static char[] encode(byte[] srcBytes){
        return encodeBytes(srcBytes, 0, srcBytes.length);
    }

    public static String encodeString(String s){
        // The bytes come from the platform default charset.
        return new String(encode(s.getBytes()));
    }

}
