/*
 * Abstract constructed element holding an optional tag, an optional integer part, optional content
 * and a tagged trailer with a tag mode of 0, 1 or 2. It is built either from explicit parts or by
 * walking a NatHash element list in order. In that walk each optional part is taken only if the
 * next element has the matching type, and the list must end with exactly one TaggedBase, whose tag
 * number becomes the mode. Equality and hashing cover the four parts but not the mode, and
 * toPrimitive converts to DerEncodedSequence.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.auth.security.core.types.ids.ConfigKey;
import app.strings.StringVault;

import java.io.IOException;

public abstract class EncodedSequence
    extends FieldElement2
{
    /**
     * Optional parts are null when absent; asn1Equals treats null on only one side as unequal.
     */
    public ConfigKey tag;
    public IntegerValue optionalPart;
    public FieldElement2   content;
    public FieldElement2   trailer;
    public int tagMode;

    public EncodedSequence(
        ConfigKey   tag,
        IntegerValue   optionalPart,
        FieldElement2   content,
        int         tagMode,
        FieldElement2   trailer)
    {
        this.tag = tag;
        this.optionalPart = optionalPart;
        this.content = content;
        this.setTagMode(tagMode);
        // setTagMode runs first and rejects modes outside 0 to 2; toElement is then called on
        // trailer, so this constructor needs a non-null trailer.
        this.trailer = trailer.toElement();
    }

    public EncodedSequence(NatHash v)
    {
        int         index = 0;
        FieldElement2      o = null;
        String decode = StringVault.decryptSafe("44043");

        // An empty list is rejected; each later step also checks that another element exists
        // before reading it, using the same message.
        if (v.elements.size() <= 0)
        {
            throw new IllegalArgumentException(decode);
        }

        // index always points at the next unread element, and o holds the element still to be
        // classified.
        o = ((ByteCodec)v.elements.elementAt(index++)).toElement();

        if (o instanceof ConfigKey)
        {
            this.tag = (ConfigKey)o;
            if (v.elements.size() <= index)
            {
                throw new IllegalArgumentException(decode);
            }
            o = ((ByteCodec)v.elements.elementAt(index++)).toElement();
        }

        if (o instanceof IntegerValue)
        {
            this.optionalPart = (IntegerValue)o;

            if (v.elements.size() <= index)
            {
                throw new IllegalArgumentException(decode);
            }
            o = ((ByteCodec)v.elements.elementAt(index++)).toElement();
        }

        // Any element that is not a TaggedBase at this point is taken as content, so [key,
        // integer, X, tagged] fills all four parts, while [tagged] alone fills only the trailer.
        if (!(o instanceof TaggedBase))
        {
            content = o;
            if (v.elements.size() <= index)
            {
                throw new IllegalArgumentException(decode);
            }
            o = ((ByteCodec)v.elements.elementAt(index++)).toElement();
        }

        // The TaggedBase must be the last element; for example, five elements where only four were
        // consumed fail here.
        if (v.elements.size() != index)
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("44045"));
        }

        if (!(o instanceof TaggedBase))
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("44044"));
        }
        TaggedBase  tagged = (TaggedBase)o;

        // The tagged element's tag number doubles as the mode, so a tag number above 2 makes
        // setTagMode throw.
        this.setTagMode(tagged.tagNo);
        // Unlike the first constructor, a missing base object leaves trailer null.
        this.trailer = tagged.baseObject != null ? tagged.baseObject.toElement() : null;
    }

    public final ConfigKey getTag()
    {
        return this.tag;
    }

    public final int getTagMode()
    {
        return this.tagMode;
    }

    public final IntegerValue getOptionalPart()
    {
        return this.optionalPart;
    }

    public final FieldElement2 getContent()
    {
        return this.content;
    }

    public final FieldElement2 getTrailer()
    {
        return this.trailer;
    }

    @Override
    public final boolean isConstructed()
    {
        return true;
    }

    @Override
    public int encodedLength()
        throws IOException
    {
        // The length is taken from the byte array that getEncoded returns, not computed from the
        // parts.
        return getEncoded().length;
    }

    @Override
    public final boolean asn1Equals(
        FieldElement2 o)
    {
        if (!(o instanceof EncodedSequence))
        {
            return false;
        }

        EncodedSequence other = (EncodedSequence)o;

        if (this == other)
        {
            return true;
        }

        // A field set on either side must be set and equal on both. tagMode takes no part in equality.
        if (tag != null)
        {
            if (other.tag == null || !other.tag.equals(this.tag))
            {
                return false;
            }
        }
        else if (other.tag != null)
        {
            return false;
        }
        if (optionalPart != null)
        {
            if (other.optionalPart == null || !other.optionalPart.equals(optionalPart))
            {
                return false;
            }
        }
        else if (other.optionalPart != null)
        {
            return false;
        }
        if (content != null)
        {
            if (other.content == null || !other.content.equals(content))
            {
                return false;
            }
        }
        else if (other.content != null)
        {
            return false;
        }

        return this.trailer.equals(other.trailer);
    }

    @Override
    public int hashCode()
    {
        // XORs the hashes of whichever of tag, optional part and content are set, then the
        // trailer's; like asn1Equals it ignores tagMode, so objects that are equal there hash
        // alike.
        int             code = 0;

        if (tag != null)
        {
            code = tag.hashCode();
        }
        if (optionalPart != null)
        {
            code ^= optionalPart.hashCode();
        }
        if (content != null)
        {
            code ^= content.hashCode();
        }

        return code ^ trailer.hashCode();
    }

    public final void setTagMode(int tagMode)
    {
        // only the modes 0, 1 and 2 are valid
        if (tagMode < 0 || tagMode > 2)
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("44046").concat(String.valueOf(tagMode)));
        }
        this.tagMode = tagMode;
    }

    @Override
    public final FieldElement2 toPrimitive()
    {
        // Returns this when it is already a DerEncodedSequence; otherwise it builds one from the
        // same parts through the explicit-parts constructor and its tag-mode check.
        if (this instanceof DerEncodedSequence)
        {
            return this;
        }
        return new DerEncodedSequence(tag, optionalPart, content, tagMode, trailer);

    }

}
