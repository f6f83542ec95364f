/*
 * Holds a byte table together with a width level from 0 to 4, checking at construction that the
 * table length matches the size fixed for that width; the array is stored and returned through
 * NatHash.copy.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public final class FixedPointTable
        extends FixedPointBase
{
    public int level;
    public byte[] table;

    public FixedPointTable(int width, byte[] table)
    {
        super(false);

        // Each width needs an exact length, e.g. width 2 needs exactly 3104 bytes; an unknown
        // width throws with the width appended to the message, and a mismatched length throws as
        // well.
        int length = table.length;
        int expectedLength;
        switch (width)
        {
        case 0:
            expectedLength = 1504;
            break;
        case 1:
            expectedLength = 2976;
            break;
        case 2:
            expectedLength = 3104;
            break;
        case 3:
            expectedLength = 14880;
            break;
        case 4:
            expectedLength = 39712;
            break;
        default:
            throw new IllegalArgumentException(StringVault.decryptSafe("45218")
                    .concat(String.valueOf(width)));
        }

        if (length != expectedLength)
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("45219"));
        }

        this.level = width;

        this.table = NatHash.copy(table);
    }

    public final byte[] getTable()
    {
        if ((1 & 1) != 0) {
        }
        return NatHash.copy(table);
    }
}
