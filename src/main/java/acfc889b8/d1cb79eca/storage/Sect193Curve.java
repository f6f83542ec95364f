/*
 * Defines a binary-field curve of field size 193 whose a, b and order come from hex strings
 * decoded at construction, with cofactor 2 and coordinate system 6, which is the only system
 * supportsCoordinateSystem() accepts. Its field elements and points are Sect193FieldElement and
 * Sect193Point, and getInfinity() returns one shared infinity point built in the constructor.
 * createCacheSafeLookupTable() packs points into a flat long array. The returned table's
 * getPoint() reads every entry whatever index is asked for, and it picks the wanted entry with a
 * mask instead of a branch.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

/**
 * Elliptic curve over a binary field of size 193
 */
public final class Sect193Curve extends ECCurve.AbstractBinaryCurve
{
    public Sect193Point infinity;

    public Sect193Curve()
    {
        super(193, 15, 0, 0);
        // Made with null coordinates right after the base constructor and before a and b are set;
        // every getInfinity() call returns this same instance.
        this.infinity = new Sect193Point(this, null, null);

        this.a = new Sect193FieldElement(new BigInteger(1, HexCodec.decodeHex(StringVault.decryptSafe("44155"))));
        this.b = new Sect193FieldElement(new BigInteger(1, HexCodec.decodeHex(StringVault.decryptSafe("44156"))));
        this.order = new BigInteger(1, HexCodec.decodeHex(StringVault.decryptSafe("44157")));
        this.cofactor = BigInteger.valueOf(0x2);
        this.coord = 6;
    }

    @Override
    public final int getFieldSize()
    {
        return 193;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x)
    {
        return new Sect193FieldElement(x);
    }

    @Override
    public final ECPointBase createRawPoint(FieldElement x, FieldElement y, boolean withCompression)
    {
        return new Sect193Point(this, x, y, withCompression);
    }

    @Override
    public final ECPointBase createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression)
    {
        return new Sect193Point(this, x, y, zs, withCompression);
    }

    @Override
    public final boolean isKoblitz()
    {
        return false;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord)
    {
        switch (coord)
        {
        case 6:
            return true;
        default:
            return false;
        }
    }

    @Override
    public final ECCurve copy()
    {
        return new Sect193Curve();
    }

    @Override
    public final ECPointBase getInfinity()
    {
        return infinity;
    }

    @Override
    public final PointLookupTable createCacheSafeLookupTable(final ECPointBase[] points, int size) {
        // Eight longs per point, four x words then four y words, so size 3 needs 24 longs and
        // point i starts at 8*i; size must not exceed points.length.
        final long[] table = new long[size << 2 << 1];
        int hoff = 0;
        for (int i = 0; i < size; i++) {
            ECPointBase p = points[i];

            long[] x = ((Sect193FieldElement)p.cleanup()).getInstance;
            table[hoff + 0] = x[0];
            table[hoff + 1] = x[1];
            table[hoff + 2] = x[2];
            table[hoff + 3] = x[3];
            hoff += 4;

            long[] y = ((Sect193FieldElement)p.getAffineY()).getInstance;
            table[hoff + 0] = y[0];
            table[hoff + 1] = y[1];
            table[hoff + 2] = y[2];
            table[hoff + 3] = y[3];
            hoff += 4;
        }

        return new PointLookupTable()
        {
            public Sect193Curve curve;
            public int tableSize;
            public long[] tableData;

            {
                curve = Sect193Curve.this;
                tableSize = size;
                tableData = table;
            }

            @Override
            public final int getSize()
            {
                return tableSize;
            }

            @Override
            public final ECPointBase getPoint(int index)
            {
                long[] x = new long[4], y = new long[4];
                for (int i = 0, hoff = 0; i < tableSize; ++i)
                {
                    // all ones only for the requested entry, so every entry is read
                    long MASK = (((i ^ index) - 1) >> 31);
                    for (int j = 0; j < 4; ++j)
                    {
                        x[j] ^= tableData[hoff + 0 + j] & MASK;
                        y[j] ^= tableData[hoff + 4 + j] & MASK;
                    }
                    hoff += 8;
                }

                return new Sect193Point(curve, new Sect193FieldElement(x), new Sect193FieldElement(y), false);
            }
        };
    }
}
