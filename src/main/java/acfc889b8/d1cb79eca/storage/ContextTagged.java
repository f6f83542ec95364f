/*
 * Writes a context-specific tagged wrapper around an inner object's primitive form in one of two
 * layouts. The explicit layout is a constructed tag with its own length, followed by the full
 * inner encoding. The implicit layout writes this tag in place of the inner one. encodedLength
 * mirrors the same two layouts, so callers can size output before encode runs.
 */
package acfc889b8.d1cb79eca.storage;

import java.io.IOException;

public final class ContextTagged extends TaggedBase
{
    @Override
    public final void encode(final EncodingWriter encodingWriter) throws IOException
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        final FieldElement2 primitive = this.taggedObject.getObject().toPrimitive();
        if (this.explicit)
        {
            // 160 is 0xA0, the context-specific class with the constructed bit; explicit tagging
            // always uses it, because the content is a whole nested encoding.
            encodingWriter.writeTag(160, this.tagNo);
            encodingWriter.writeLength(primitive.encodedLength());
            encodingWriter.writeObject(primitive);
            return;
        }
        // Implicit tagging keeps the inner object's form: 0xA0 when it is constructed, 0x80 when
        // it is primitive.
        encodingWriter.writeTag(primitive.isConstructed() ? 160 : 128, this.tagNo);
        primitive.encode(new EncodingWriter.Position(encodingWriter.buffer));
    }

    public ContextTagged(final boolean explicit, final int tagNo, final ByteCodec byteCodec)
    {
        super(explicit, tagNo, byteCodec);
    }

    @Override
    public final boolean isConstructed()
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // An explicit wrapper counts as constructed whatever the inner object is.
        return this.explicit || this.taggedObject.getObject().toPrimitive().isConstructed();
    }

    @Override
    public final int encodedLength() throws IOException
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        int encodedLength = this.taggedObject.getObject().toPrimitive().encodedLength();
        int headerLength;
        if (this.explicit)
        {
            headerLength = LengthCalculator.tagLength(this.tagNo) + LengthCalculator.lengthOf(encodedLength);
        }
        else
        {
            // The implicit layout counts one byte fewer than the inner encodedLength and adds no
            // length field; an inner length of 10 contributes 9 plus tagLength(tagNo).
            encodedLength--;
            headerLength = LengthCalculator.tagLength(this.tagNo);
        }
        return headerLength + encodedLength;
    }

}
