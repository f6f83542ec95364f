/*
 * Turns text into a reversed hex string of bit-complemented bytes and back again. decode restores
 * what encode produced, provided every byte of the original text is below 128.
 */
package app.session;

public class HexReverseCodec {
    public HexReverseCodec() { }

    // reverses the text, then reads it as hex pairs of bit-complemented bytes
    public static String decode(String text) {
        StringBuilder reversed = new StringBuilder();

        int index;
        for(index = text.length(); index > 0; --index) {
            reversed.append(text.charAt(index - 1));
        }

        StringBuilder result = new StringBuilder();

        for(index = 0; index < reversed.length(); index += 2) {
            // Needs an even length, or substring runs past the end. Pairs 80 to ff come back as
            // chars 127 down to 0 (ff gives 0), while lower pairs give chars at or above 0xFF00.
            int value = Integer.parseInt(reversed.substring(index, index + 2), 16);
            result.append((char) ~(byte) (value - 256));
        }

        return result.toString();
    }

    // writes each bit-complemented byte as hex, then reverses the text
    public static String encode(String text) {
        StringBuilder hex = new StringBuilder();
        // The bytes come from the platform default charset.
        byte[] bytes = text.getBytes();

        for(int i = 0; i < bytes.length; ++i) {
            int value = Byte.valueOf(bytes[i]).byteValue();
            // For bytes 0 to 127 this is 255 minus the byte, always two hex digits. Negative bytes
            // give three digits, so only bytes 0 to 127 encode to the two-digit pairs that decode
            // reads.
            hex.append(Integer.toHexString(~value + 256));
        }

        StringBuilder reversed = new StringBuilder();

        for(int index = hex.length(); index > 0; --index) {
            reversed.append(hex.charAt(index - 1));
        }

        return reversed.toString();
    }
}
