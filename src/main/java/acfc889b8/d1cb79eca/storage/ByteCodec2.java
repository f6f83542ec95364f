/*
 * Static helpers that pack and unpack 32-bit ints, 64-bit longs and 16-bit shorts to and from byte
 * arrays in little- or big-endian order, starting at the given offset.
 */
package acfc889b8.d1cb79eca.storage;

public abstract class ByteCodec2 {
    public static int readIntLittleEndian(byte[] input, int inOff) {
        // Each byte is masked with 255 so the sign extension of a negative byte cannot spill into
        // higher bits; bytes 04 03 02 01 give 0x01020304.
        return ((input[inOff + 3] & 255) << 24) | (input[inOff] & 255) | ((input[inOff + 1] & 255) << 8) | ((input[inOff + 2] & 255) << 16);
    }

    public static void writeIntLittleEndian(int value, byte[] out, int outOff) {
        out[outOff] = (byte) value;
        out[outOff + 1] = (byte) (value >>> 8);
        out[outOff + 2] = (byte) (value >>> 16);
        out[outOff + 3] = (byte) (value >>> 24);
    }

    public static int readIntBigEndian(byte[] input, int inOff) {
        // The top byte needs no mask because its sign-extended bits are shifted out past bit 31.
        return (input[inOff] << 24) | (input[inOff + 3] & 255) | ((input[inOff + 1] & 255) << 16) | ((input[inOff + 2] & 255) << 8);
    }

    public static void writeIntBigEndian(int value, byte[] out, int outOff) {
        out[outOff] = (byte) (value >>> 24);
        out[outOff + 1] = (byte) (value >>> 16);
        out[outOff + 2] = (byte) (value >>> 8);
        out[outOff + 3] = (byte) value;
    }

    public static byte[] intToBytesBigEndian(int value) {
        byte[] out = new byte[4];
        writeIntBigEndian(value, out, 0);
        return out;
    }

    public static byte[] longToBytesLittleEndian(long value) {
        byte[] out = new byte[8];
        writeIntLittleEndian((int) value, out, 0);
        // The low 32 bits go to offsets 0-3 and the high 32 bits to offsets 4-7, so the whole long
        // comes out little-endian.
        writeIntLittleEndian((int) (value >>> 32), out, 4);
        return out;
    }

    public static byte[] intToBytesLittleEndian(int value) {
        byte[] out = new byte[4];
        writeIntLittleEndian(value, out, 0);
        return out;
    }

    public static short readShortLittleEndian(byte[] input, int inOff) {
        return (short) (((input[inOff + 1] & 255) << 8) | (input[inOff] & 255));
    }
}
