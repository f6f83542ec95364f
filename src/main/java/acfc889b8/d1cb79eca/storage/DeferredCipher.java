/*
 * Defers parsing of one encoded element: it remembers whether the element is constructed, its tag
 * number and the stream parser, and reads the element from the parser only when parse or toElement
 * is called. toElement turns any IOException from that read into a CryptoStateException that
 * carries only the message.
 */
package acfc889b8.d1cb79eca.storage;

import java.io.IOException;

public final class DeferredCipher
    implements FieldElementOps, ByteCodec
{
    public boolean isConstructed;
    public int tagNumber;
    public StreamParser baseParser;

    public DeferredCipher(boolean isConstructed, int tagNumber, StreamParser baseParser)
    {
        this.isConstructed = isConstructed;
        this.tagNumber = tagNumber;
        this.baseParser = baseParser;
    }

    @Override
    public final FieldElement2 parse()
        throws IOException
    {
        return baseParser.readObject(isConstructed, tagNumber);
    }

    @Override
    public final FieldElement2 toElement()
    {
        try
        {
            return parse();
        }
        catch (IOException e)
        {
            throw new CryptoStateException(e.getMessage());
        }
    }
}
