/*
 * Wraps a byte array as a storage element. It encodes as type marker 26, then the length, then the
 * raw bytes. It compares and hashes by content through NatHash and prints its text through
 * ByteFormat.
 */
package acfc889b8.d1cb79eca.storage;

import java.io.IOException;

public final class BytesValue extends Element implements Encodable {
    /**
     * The constructor keeps the caller's array itself, so later writes to that array change this
     * value and its hash.
     */
    public final byte[] bytes;

    @Override
    public final void encode(EncodingWriter writer) throws IOException {
        byte[] bytes = this.bytes;
        writer.writeType(26);
        writer.writeLength(bytes.length);
        writer.output.write(bytes);
    }

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equalsValue(Element other) {
        // Any other element kind, including one holding equal bytes in another form, is unequal.
        if (!(other instanceof BytesValue)) {
            return false;
        }
        return NatHash.areEqual(bytes, ((BytesValue) other).bytes);
    }

    @Override
    public final String asText() {
        return ByteFormat.format(bytes);
    }

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final int hashCode() {
        return NatHash.hash(bytes);
    }

    @Override
    public final int encodedLength() {
        // Mirrors encode. For 3 bytes the result is LengthCalculator.sizeOf(3) + 1 + 3, where the
        // 1 is counted for the type marker written ahead of the length.
        return LengthCalculator.sizeOf(bytes.length) + 1 + bytes.length;
    }

    @Override
    public final String toString() {
        return asText();
    }
}
