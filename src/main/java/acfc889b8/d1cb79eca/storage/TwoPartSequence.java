/*
 * Represents a versioned record holding two byte arrays, laid out as version, first part, second
 * part. The ItemSource constructor reads those three items by index and rejects any version but 0.
 * toElement writes the same three items in the same order with version 0. Arrays going in through
 * both constructors and coming out of the getters pass through NatHash.copy.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringDecoder;

import java.math.BigInteger;

public final class TwoPartSequence extends BaseMessage {
    public final byte[] firstPart;
    public final byte[] secondPart;

    public TwoPartSequence(
            ItemSource source
    ) {
        // The version in item 0 is checked before items 1 and 2 are read, so for example a version
        // of 1 throws IllegalArgumentException without touching the byte items.
        IntegerValue integerValue = IntegerValue.from(source.getItem(0));
        BigInteger value = new BigInteger(integerValue.value);
        // Only version 0 is accepted.
        if (value.equals(BigInteger.valueOf(0))) {
            this.firstPart = NatHash.copy(ByteProvider.from(source.getItem(1)).getBytes());
            this.secondPart = NatHash.copy(ByteProvider.from(source.getItem(2)).getBytes());
        } else {
            throw new IllegalArgumentException(StringDecoder.decryptSafe("45525"));
        }
    }

    public final byte[] getSecondPart() {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        return NatHash.copy(secondPart);
    }

    public final byte[] getFirstPart() {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        return NatHash.copy(firstPart);
    }

    public TwoPartSequence(
            byte[] first,
            byte[] second
    ) {
        this.firstPart = NatHash.copy(first);
        this.secondPart = NatHash.copy(second);
    }

    @Override
    public final Element toElement() {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        // Unlike the getters, this hands the stored arrays to ByteArrayValue directly, without
        // NatHash.copy. The leading 0 matches the only version the parsing constructor accepts.
        NatHash vector = new NatHash();
        vector.elements.addElement(
                new IntegerValue(0L)
        );
        vector.elements.addElement(
                new ByteArrayValue(firstPart)
        );
        vector.elements.addElement(
                new ByteArrayValue(secondPart)
        );
        return new ResultHolder(vector);
    }
}
